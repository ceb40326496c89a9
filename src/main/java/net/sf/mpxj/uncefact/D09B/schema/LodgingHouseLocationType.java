package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for LodgingHouseLocationType type (no content read).
 */
public class LodgingHouseLocationType
{
}
