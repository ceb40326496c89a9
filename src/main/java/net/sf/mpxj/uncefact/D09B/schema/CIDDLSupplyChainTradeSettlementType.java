package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CIDDLSupplyChainTradeSettlementType type (no content read).
 */
public class CIDDLSupplyChainTradeSettlementType
{
}
