package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for AgriculturalProcessCropInputType type (no content read).
 */
public class AgriculturalProcessCropInputType
{
}
