/*
 * JAXB adapter that turns xs:boolean text into a Boolean when reading and a Boolean back into text
 * when writing, through the JAXB DatatypeConverter.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts between xs:boolean text and Boolean.
 */
public class Adapter4 extends XmlAdapter<String, Boolean>
{

   public Boolean unmarshal(String value)
   {
      return (Boolean.valueOf(javax.xml.bind.DatatypeConverter.parseBoolean(value)));
   }

   public String marshal(Boolean value)
   {
      return (javax.xml.bind.DatatypeConverter.printBoolean(value.booleanValue()));
   }

}
