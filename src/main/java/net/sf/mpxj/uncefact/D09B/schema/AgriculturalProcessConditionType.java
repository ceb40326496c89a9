package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for AgriculturalProcessConditionType type (no content read).
 */
public class AgriculturalProcessConditionType
{
}
