package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for SpecifiedSoilSupplementType type (no content read).
 */
public class SpecifiedSoilSupplementType
{
}
