package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for IdentifiedBinaryFileType type (no content read).
 */
public class IdentifiedBinaryFileType
{
}
