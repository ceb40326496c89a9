package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CountryIDType type (no content read).
 */
public class CountryIDType
{
}
