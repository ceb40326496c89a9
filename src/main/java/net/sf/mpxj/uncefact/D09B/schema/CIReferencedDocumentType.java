package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CIReferencedDocumentType type (no content read).
 */
public class CIReferencedDocumentType
{
}
