package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for TravelProductPeriodType type (no content read).
 */
public class TravelProductPeriodType
{
}
