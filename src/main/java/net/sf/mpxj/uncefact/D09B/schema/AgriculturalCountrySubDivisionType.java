package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for AgriculturalCountrySubDivisionType type (no content read).
 */
public class AgriculturalCountrySubDivisionType
{
}
