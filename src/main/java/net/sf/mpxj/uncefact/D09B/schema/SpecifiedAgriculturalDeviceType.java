package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for SpecifiedAgriculturalDeviceType type (no content read).
 */
public class SpecifiedAgriculturalDeviceType
{
}
