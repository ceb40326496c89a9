package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CISupplyChainEventType type (no content read).
 */
public class CISupplyChainEventType
{
}
