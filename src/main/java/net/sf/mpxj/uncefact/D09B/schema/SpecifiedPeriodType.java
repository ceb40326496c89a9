package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for SpecifiedPeriodType type (no content read).
 */
public class SpecifiedPeriodType
{
}
