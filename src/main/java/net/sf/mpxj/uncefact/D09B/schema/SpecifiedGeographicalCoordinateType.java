package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for SpecifiedGeographicalCoordinateType type (no content read).
 */
public class SpecifiedGeographicalCoordinateType
{
}
