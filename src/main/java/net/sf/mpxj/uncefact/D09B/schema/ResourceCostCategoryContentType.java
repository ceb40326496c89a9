/*
 * Lists the allowed cost category codes; the XML text must equal a constant name.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceCostCategoryContentType simple type.
 */
@XmlType(name = "ResourceCostCategoryContentType")
@XmlEnum
public enum ResourceCostCategoryContentType
{

   LAB,
   MAT,
   ODC,
   SBC;

   /**
    * Returns the constant's name, which is also its XML text.
    */
   public String value()
   {
      return name();
   }

}
