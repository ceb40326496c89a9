/*
 * Lists the four task type codes; each constant's name is matched exactly to the XML text.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ScheduleTaskTypeContentType simple type.
 */
@XmlType(name = "ScheduleTaskTypeContentType")
@XmlEnum
public enum ScheduleTaskTypeContentType
{

   CM,
   HAM,
   MS,
   SUM;

   public String value()
   {
      return name();
   }

}
