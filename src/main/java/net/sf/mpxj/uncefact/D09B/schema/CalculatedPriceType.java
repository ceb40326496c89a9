package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CalculatedPriceType type (no content read).
 */
public class CalculatedPriceType
{
}
