package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for TravelProductNoteType type (no content read).
 */
public class TravelProductNoteType
{
}
