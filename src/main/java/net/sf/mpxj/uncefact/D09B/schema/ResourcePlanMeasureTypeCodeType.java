/*
 * Wraps a plan measure type read from element text into an enum constant. JAXB sets the field
 * directly, and the getter returns it unchanged, or null when nothing was bound.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for ResourcePlanMeasureTypeCodeType simple content type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourcePlanMeasureTypeCodeType", propOrder = {
   "value"
})
public class ResourcePlanMeasureTypeCodeType
{

   @XmlValue
   protected ResourcePlanMeasureTypeContentType value;

   public ResourcePlanMeasureTypeContentType getValue()
   {
      return value;
   }

}
