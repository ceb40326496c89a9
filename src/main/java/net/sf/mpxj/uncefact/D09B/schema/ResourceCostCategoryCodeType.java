/*
 * Wraps a resource cost category read from element text into an enum constant. The field is set by
 * JAXB directly, and the getter returns it without conversion or defaulting.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for ResourceCostCategoryCodeType simple content type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceCostCategoryCodeType", propOrder = {
   "value"
})
public class ResourceCostCategoryCodeType
{

   @XmlValue
   protected ResourceCostCategoryContentType value;

   public ResourceCostCategoryContentType getValue()
   {
      return value;
   }

}
