/*
 * Lists the four codes a task relationship may carry.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ScheduleTaskRelationshipTypeContentType simple type.
 */
@XmlType(name = "ScheduleTaskRelationshipTypeContentType")
@XmlEnum
public enum ScheduleTaskRelationshipTypeContentType
{

   /**
    * XmlEnumValue binds the text F2S to this constant; the Java names insert underscores, so
    * name() never equals the XML text.
    */
   @XmlEnumValue("F2S")
   F_2_S,
   @XmlEnumValue("F2F")
   F_2_F,
   @XmlEnumValue("S2F")
   S_2_F,
   @XmlEnumValue("S2S")
   S_2_S

}
