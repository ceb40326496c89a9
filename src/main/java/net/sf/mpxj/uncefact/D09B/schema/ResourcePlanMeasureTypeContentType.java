/*
 * Lists the two allowed plan measure codes, each matched against the XML text by its exact name.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourcePlanMeasureTypeContentType simple type.
 */
@XmlType(name = "ResourcePlanMeasureTypeContentType")
@XmlEnum
public enum ResourcePlanMeasureTypeContentType
{

   DC,
   HR

}
