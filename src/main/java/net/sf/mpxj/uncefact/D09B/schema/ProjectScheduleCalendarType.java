/*
 * Describes a named calendar by identifier and a list of holiday dates. A task holds one in its
 * calendar field, and the project lists them as baseline calendars.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ProjectScheduleCalendarType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProjectScheduleCalendarType", propOrder = {
   "id",
   "name",
   "holidayDate"
})
public class ProjectScheduleCalendarType
{

   @XmlElement(name = "ID")
   protected IDType id;
   @XmlElement(name = "Name")
   protected TextType name;
   // The schema type date makes each holiday be written as a date alone, without a time of day.
   @XmlElement(name = "HolidayDate")
   @XmlSchemaType(name = "date")
   protected List<XMLGregorianCalendar> holidayDate;

   public IDType getID()
   {
      return id;
   }

   public TextType getName()
   {
      return name;
   }

   public List<XMLGregorianCalendar> getHolidayDate()
   {
      // Holidays are kept in input order; duplicates are not removed.
      if (holidayDate == null)
      {
         holidayDate = new ArrayList<XMLGregorianCalendar>();
      }
      return this.holidayDate;
   }

}
