/*
 * Holds the decimal text content of an AmountType element, which JAXB writes straight into the
 * field because access is by field; getValue returns it unchanged.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for AmountType simple content type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmountType", propOrder = {
   "value"
})
public class AmountType
{

   @XmlValue
   protected BigDecimal value;

   public BigDecimal getValue()
   {
      return value;
   }

}
