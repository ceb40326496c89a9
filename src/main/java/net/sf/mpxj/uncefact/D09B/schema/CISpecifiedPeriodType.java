package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CISpecifiedPeriodType type (no content read).
 */
public class CISpecifiedPeriodType
{
}
