package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for LogisticsShippingMarksType type (no content read).
 */
public class LogisticsShippingMarksType
{
}
