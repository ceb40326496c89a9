package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for FiscalTaxType type (no content read).
 */
public class FiscalTaxType
{
}
