package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for ReferencedLogisticsPackageType type (no content read).
 */
public class ReferencedLogisticsPackageType
{
}
