package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CIMaterialGoodsCharacteristicType type (no content read).
 */
public class CIMaterialGoodsCharacteristicType
{
}
