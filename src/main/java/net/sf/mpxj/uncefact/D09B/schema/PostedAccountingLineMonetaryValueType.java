package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for PostedAccountingLineMonetaryValueType type (no content read).
 */
public class PostedAccountingLineMonetaryValueType
{
}
