package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for SupplementalServiceType type (no content read).
 */
public class SupplementalServiceType
{
}
