package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for AgriculturalAreaType type (no content read).
 */
public class AgriculturalAreaType
{
}
