package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for ReferenceAccountingLineIndexType type (no content read).
 */
public class ReferenceAccountingLineIndexType
{
}
