package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for AgriculturalProcessCropStageType type (no content read).
 */
public class AgriculturalProcessCropStageType
{
}
