package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for LocalOrganizationType type (no content read).
 */
public class LocalOrganizationType
{
}
