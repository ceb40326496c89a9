package com.brabeza.ui;

/**
 * Which task relations the Gantt chart draws.
 */
public enum PredecessorType {
    RESOURCE_PREDECESSOR, CRITICAL_PREDECESSOR, SUCCESSOR_PREDECESSOR
}
