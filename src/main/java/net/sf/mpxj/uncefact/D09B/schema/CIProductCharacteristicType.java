package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CIProductCharacteristicType type (no content read).
 */
public class CIProductCharacteristicType
{
}
