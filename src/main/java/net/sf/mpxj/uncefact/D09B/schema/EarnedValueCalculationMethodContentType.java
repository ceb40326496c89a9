/*
 * Lists the values the earned value method code may carry; each constant name is matched exactly
 * against the XML text.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EarnedValueCalculationMethodContentType simple type.
 */
@XmlType(name = "EarnedValueCalculationMethodContentType")
@XmlEnum
public enum EarnedValueCalculationMethodContentType
{

   STD,
   PTC

}
