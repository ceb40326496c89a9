package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for LodgingHouseFeatureType type (no content read).
 */
public class LodgingHouseFeatureType
{
}
