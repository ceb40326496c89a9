package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CurrencyCodeType type (no content read).
 */
public class CurrencyCodeType
{
}
