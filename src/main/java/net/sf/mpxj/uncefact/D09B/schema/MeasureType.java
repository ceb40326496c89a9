package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for MeasureType type (no content read).
 */
public class MeasureType
{
}
