package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for AgriculturalCropType type (no content read).
 */
public class AgriculturalCropType
{
}
