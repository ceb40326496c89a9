/*
 * Binds the text content of a cost management code element to one of the enum constants ACP, BCP
 * or EST; JAXB sets it through the field, and getValue returns it unchanged.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for CostManagementCodeType simple content type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CostManagementCodeType", propOrder = {
   "value"
})
public class CostManagementCodeType
{

   @XmlValue
   protected CostManagementCodeContentType value;

   public CostManagementCodeContentType getValue()
   {
      return value;
   }

}
