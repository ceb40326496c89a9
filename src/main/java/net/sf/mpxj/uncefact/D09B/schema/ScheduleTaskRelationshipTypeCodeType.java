/*
 * Wraps the relationship kind read from element text into an enum constant; JAXB fills the field,
 * and the getter returns null when no value was bound.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for ScheduleTaskRelationshipTypeCodeType simple content type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleTaskRelationshipTypeCodeType", propOrder = {
   "value"
})
public class ScheduleTaskRelationshipTypeCodeType
{

   @XmlValue
   protected ScheduleTaskRelationshipTypeContentType value;

   public ScheduleTaskRelationshipTypeContentType getValue()
   {
      return value;
   }

}
