package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for UnstructuredAddressType type (no content read).
 */
public class UnstructuredAddressType
{
}
