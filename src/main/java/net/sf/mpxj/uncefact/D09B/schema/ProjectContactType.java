package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for ProjectContactType type (no content read).
 */
public class ProjectContactType
{
}
