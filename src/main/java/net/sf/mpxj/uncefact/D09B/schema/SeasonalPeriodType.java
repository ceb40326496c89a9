package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for SeasonalPeriodType type (no content read).
 */
public class SeasonalPeriodType
{
}
