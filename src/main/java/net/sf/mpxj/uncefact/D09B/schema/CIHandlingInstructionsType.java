package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CIHandlingInstructionsType type (no content read).
 */
public class CIHandlingInstructionsType
{
}
