package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for BasicWorkItemType type (no content read).
 */
public class BasicWorkItemType
{
}
