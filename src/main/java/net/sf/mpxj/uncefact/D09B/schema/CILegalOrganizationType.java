package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CILegalOrganizationType type (no content read).
 */
public class CILegalOrganizationType
{
}
