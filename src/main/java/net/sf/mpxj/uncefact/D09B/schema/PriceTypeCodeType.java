package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for PriceTypeCodeType type (no content read).
 */
public class PriceTypeCodeType
{
}
