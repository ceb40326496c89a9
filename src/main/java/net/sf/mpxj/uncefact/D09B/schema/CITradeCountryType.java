package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CITradeCountryType type (no content read).
 */
public class CITradeCountryType
{
}
