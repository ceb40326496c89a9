/*
 * Holds a period's description and its start and end date-times, which are read from child
 * elements in the order description, start, end.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for BasePeriodType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BasePeriodType", propOrder = {
   "description",
   "startDateTime",
   "endDateTime"
})
public class BasePeriodType
{

   @XmlElement(name = "Description")
   protected TextType description;
   // The element text is bound as a String and Adapter1 converts it into a Calendar; an absent
   // element leaves the field null.
   @XmlElement(name = "StartDateTime", type = String.class)
   @XmlJavaTypeAdapter(Adapter1 .class)
   protected Calendar startDateTime;
   // The end date-time goes through the same String-to-Calendar conversion as the start.
   @XmlElement(name = "EndDateTime", type = String.class)
   @XmlJavaTypeAdapter(Adapter1 .class)
   protected Calendar endDateTime;

   public TextType getDescription()
   {
      return description;
   }

   public Calendar getStartDateTime()
   {
      return startDateTime;
   }

   public Calendar getEndDateTime()
   {
      return endDateTime;
   }

}
