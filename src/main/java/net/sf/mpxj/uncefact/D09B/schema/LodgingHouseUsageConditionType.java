package net.sf.mpxj.uncefact.D09B.schema;

/**
 * <p>Java class for LodgingHouseUsageConditionType type (no content read).
 */
public class LodgingHouseUsageConditionType
{
}
