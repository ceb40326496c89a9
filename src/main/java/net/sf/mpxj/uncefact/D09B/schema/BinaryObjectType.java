package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for BinaryObjectType type (no content read).
 */
public class BinaryObjectType
{
}
