package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CISpatialDimensionType type (no content read).
 */
public class CISpatialDimensionType
{
}
