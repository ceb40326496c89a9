package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CustomerClassType type (no content read).
 */
public class CustomerClassType
{
}
