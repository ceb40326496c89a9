package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for AgriculturalProcessReasonType type (no content read).
 */
public class AgriculturalProcessReasonType
{
}
