package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for LodgingHousePictureType type (no content read).
 */
public class LodgingHousePictureType
{
}
