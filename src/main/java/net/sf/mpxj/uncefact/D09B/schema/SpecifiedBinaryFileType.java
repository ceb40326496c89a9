package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for SpecifiedBinaryFileType type (no content read).
 */
public class SpecifiedBinaryFileType
{
}
