/*
 * Wraps one enumerated value taken from an XML element's text content. JAXB fills the field
 * directly because access is by field, and the getter only reads it back without checking or
 * converting it.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for EarnedValueCalculationMethodCodeType simple content type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EarnedValueCalculationMethodCodeType", propOrder = {
   "value"
})
public class EarnedValueCalculationMethodCodeType
{

   @XmlValue
   protected EarnedValueCalculationMethodContentType value;

   public EarnedValueCalculationMethodContentType getValue()
   {
      return value;
   }

}
