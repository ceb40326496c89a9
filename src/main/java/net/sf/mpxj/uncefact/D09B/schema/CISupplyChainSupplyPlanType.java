package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CISupplyChainSupplyPlanType type (no content read).
 */
public class CISupplyChainSupplyPlanType
{
}
