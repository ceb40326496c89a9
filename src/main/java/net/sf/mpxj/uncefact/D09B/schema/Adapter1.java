/*
 * JAXB adapter for date-time fields such as those of BasePeriodType, converting xs:dateTime text
 * to a Calendar and back through the JAXB DatatypeConverter.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import java.util.Calendar;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts between xs:dateTime text and Calendar.
 */
public class Adapter1 extends XmlAdapter<String, Calendar>
{

   public Calendar unmarshal(String value)
   {
      return (javax.xml.bind.DatatypeConverter.parseDateTime(value));
   }

   public String marshal(Calendar value)
   {
      return (javax.xml.bind.DatatypeConverter.printDateTime(value));
   }

}
