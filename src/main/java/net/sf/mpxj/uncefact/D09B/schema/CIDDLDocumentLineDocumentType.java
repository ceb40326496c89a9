package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CIDDLDocumentLineDocumentType type (no content read).
 */
public class CIDDLDocumentLineDocumentType
{
}
