package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MeasurementUnitCommonCodeVolumeContentType simple type (no values read).
 */
@XmlType(name = "MeasurementUnitCommonCodeVolumeContentType")
@XmlEnum
public enum MeasurementUnitCommonCodeVolumeContentType
{
}
