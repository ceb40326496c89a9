package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for AccountingEntryLineSourceCodeType type (no content read).
 */
public class AccountingEntryLineSourceCodeType
{
}
