package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CostManagementCodeContentType simple type.
 */
@XmlType(name = "CostManagementCodeContentType")
@XmlEnum
public enum CostManagementCodeContentType
{

   /**
    * Constant names must match the schema's enumeration text exactly for unmarshalling.
    */
   ACP,
   BCP,
   EST

}
