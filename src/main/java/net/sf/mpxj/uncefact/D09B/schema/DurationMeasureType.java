/*
 * Holds a decimal duration and its unitCode attribute; DatatypeConverter.parseDuration reads both
 * and maps the code to a time unit when no unit is given, so value 3 with code DAY becomes 3 days.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for DurationMeasureType simple content type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DurationMeasureType", propOrder = {
   "value"
})
public class DurationMeasureType
{

   @XmlValue
   protected BigDecimal value;
   // A missing or unrecognised unitCode falls back to hours in DatatypeConverter.
   @XmlAttribute(name = "unitCode")
   protected String unitCode;

   public BigDecimal getValue()
   {
      return value;
   }

   public String getUnitCode()
   {
      return unitCode;
   }

}
