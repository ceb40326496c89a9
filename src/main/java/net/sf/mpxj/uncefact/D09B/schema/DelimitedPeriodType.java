package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for DelimitedPeriodType type (no content read).
 */
public class DelimitedPeriodType
{
}
