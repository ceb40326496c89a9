package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CITradeAddressType type (no content read).
 */
public class CITradeAddressType
{
}
