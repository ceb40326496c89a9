package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CIProductClassificationType type (no content read).
 */
public class CIProductClassificationType
{
}
