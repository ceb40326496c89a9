package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for SoilOccupationContractType type (no content read).
 */
public class SoilOccupationContractType
{
}
