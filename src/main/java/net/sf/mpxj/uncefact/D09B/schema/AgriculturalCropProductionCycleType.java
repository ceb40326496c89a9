package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for AgriculturalCropProductionCycleType type (no content read).
 */
public class AgriculturalCropProductionCycleType
{
}
