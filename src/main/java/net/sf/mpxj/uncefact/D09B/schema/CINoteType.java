package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CINoteType type (no content read).
 */
public class CINoteType
{
}
