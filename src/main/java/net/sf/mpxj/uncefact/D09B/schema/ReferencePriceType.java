package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for ReferencePriceType type (no content read).
 */
public class ReferencePriceType
{
}
