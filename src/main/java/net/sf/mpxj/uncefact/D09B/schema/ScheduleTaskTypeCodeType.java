/*
 * Wraps a task type read from element text into an enum constant; JAXB fills the field directly,
 * and the getter returns it as stored, or null.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for ScheduleTaskTypeCodeType simple content type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleTaskTypeCodeType", propOrder = {
   "value"
})
public class ScheduleTaskTypeCodeType
{

   @XmlValue
   protected ScheduleTaskTypeContentType value;

   public ScheduleTaskTypeContentType getValue()
   {
      return value;
   }

}
