package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for PackagingLevelCodeType type (no content read).
 */
public class PackagingLevelCodeType
{
}
