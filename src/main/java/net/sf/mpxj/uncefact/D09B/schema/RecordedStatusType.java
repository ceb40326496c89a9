package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for RecordedStatusType type (no content read).
 */
public class RecordedStatusType
{
}
