package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CITaxRegistrationType type (no content read).
 */
public class CITaxRegistrationType
{
}
