package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CITradeAllowanceChargeType type (no content read).
 */
public class CITradeAllowanceChargeType
{
}
