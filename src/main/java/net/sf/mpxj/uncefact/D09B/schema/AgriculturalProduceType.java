package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for AgriculturalProduceType type (no content read).
 */
public class AgriculturalProduceType
{
}
