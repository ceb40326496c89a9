/*
 * Holds the text content of an identifier element as a plain string, filled by JAXB through the
 * field; the getter returns it unchanged, or null if nothing was bound.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for IDType simple content type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDType", propOrder = {
   "value"
})
public class IDType
{

   @XmlValue
   protected String value;

   public String getValue()
   {
      return value;
   }

}
