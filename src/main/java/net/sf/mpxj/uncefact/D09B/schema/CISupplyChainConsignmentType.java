package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CISupplyChainConsignmentType type (no content read).
 */
public class CISupplyChainConsignmentType
{
}
