package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for TechnicalCharacteristicType type (no content read).
 */
public class TechnicalCharacteristicType
{
}
