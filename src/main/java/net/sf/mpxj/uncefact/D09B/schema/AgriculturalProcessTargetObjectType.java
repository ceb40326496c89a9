package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for AgriculturalProcessTargetObjectType type (no content read).
 */
public class AgriculturalProcessTargetObjectType
{
}
