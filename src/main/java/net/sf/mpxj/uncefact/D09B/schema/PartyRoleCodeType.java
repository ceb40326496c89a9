package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for PartyRoleCodeType type (no content read).
 */
public class PartyRoleCodeType
{
}
