package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for AccountingEntryLineCategoryCodeType type (no content read).
 */
public class AccountingEntryLineCategoryCodeType
{
}
