package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for CIDeliveryAdjustmentType type (no content read).
 */
public class CIDeliveryAdjustmentType
{
}
