/*
 * Kinds of labels, where DEFAULT is the only kind defined.
 */
package com.brabeza;

public enum LabelKind {
    DEFAULT
}
