/*
 * Pairs a constraint type code with a limit time for one task. The time passes as a string through
 * the adapter named on the field into a Calendar, and both parts are null when their element is
 * missing.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ScheduleTaskTimingConstraintType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleTaskTimingConstraintType", propOrder = {
   "typeCode",
   "limitDateTime"
})
public class ScheduleTaskTimingConstraintType
{

   @XmlElement(name = "TypeCode")
   protected CodeType typeCode;
   @XmlElement(name = "LimitDateTime", type = String.class)
   @XmlJavaTypeAdapter(Adapter1 .class)
   protected Calendar limitDateTime;

   public CodeType getTypeCode()
   {
      return typeCode;
   }

   public Calendar getLimitDateTime()
   {
      return limitDateTime;
   }

}
