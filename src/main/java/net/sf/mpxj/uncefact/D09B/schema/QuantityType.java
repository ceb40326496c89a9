/*
 * Holds a numeric quantity taken from the element's text as a BigDecimal, keeping its exact
 * decimal digits; the getter returns null when no value was read.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for QuantityType simple content type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuantityType", propOrder = {
   "value"
})
public class QuantityType
{

   @XmlValue
   protected BigDecimal value;

   public BigDecimal getValue()
   {
      return value;
   }

}
