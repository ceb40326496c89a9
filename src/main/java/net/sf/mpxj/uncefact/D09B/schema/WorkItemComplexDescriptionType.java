package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for WorkItemComplexDescriptionType type (no content read).
 */
public class WorkItemComplexDescriptionType
{
}
