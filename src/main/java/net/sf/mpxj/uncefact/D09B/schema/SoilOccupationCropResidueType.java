package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for SoilOccupationCropResidueType type (no content read).
 */
public class SoilOccupationCropResidueType
{
}
