package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for AgriculturalProcessWorkItemType type (no content read).
 */
public class AgriculturalProcessWorkItemType
{
}
