package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CISupplyChainPackagingType type (no content read).
 */
public class CISupplyChainPackagingType
{
}
