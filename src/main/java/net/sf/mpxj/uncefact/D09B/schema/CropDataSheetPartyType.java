package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CropDataSheetPartyType type (no content read).
 */
public class CropDataSheetPartyType
{
}
