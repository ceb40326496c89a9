package net.sf.mpxj.uncefact.D09B.schema;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PortionedMonetaryAllocationType complex type"
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="PortionedMonetaryAllocationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}LocalCurrencyAmount"/>
 *         &lt;element ref="{}PeriodNumeric" minOccurs="0"/>
 *         &lt;element ref="{}RankingNumeric" minOccurs="0"/>
 *         &lt;element ref="{}RelatedDelimitedPeriod"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortionedMonetaryAllocationType", propOrder =
{
   "localCurrencyAmount",
   "periodNumeric",
   "rankingNumeric",
   "relatedDelimitedPeriod"
})
public class PortionedMonetaryAllocationType
{
   // LocalCurrencyAmount and RelatedDelimitedPeriod are required, yet they sit at either end of
   // propOrder with the optional numerics between them. A null in either required field omits that
   // element and makes the output schema-invalid.
   @XmlElement(name = "LocalCurrencyAmount", required = true)
   protected AmountType localCurrencyAmount;
   // PeriodNumeric and RankingNumeric are optional. Null leaves each one out, and BigDecimal keeps
   // the scale from the input, so "3" and "3.00" compare unequal under equals.
   @XmlElement(name = "PeriodNumeric")
   protected BigDecimal periodNumeric;
   @XmlElement(name = "RankingNumeric")
   protected BigDecimal rankingNumeric;
   // This holds a single DelimitedPeriodType, whereas PlotAgriculturalProcessType keeps a list of
   // the same type.
   @XmlElement(name = "RelatedDelimitedPeriod", required = true)
   protected DelimitedPeriodType relatedDelimitedPeriod;

   /**
    * Gets the value of the localCurrencyAmount property.
    * 
    * @return
    *     possible object is
    *     {@link AmountType }
    *     
    */
   public AmountType getLocalCurrencyAmount()
   {
      return localCurrencyAmount;
   }

   /**
    * Sets the value of the localCurrencyAmount property.
    * 
    * @param value
    *     allowed object is
    *     {@link AmountType }
    *     
    */
   public void setLocalCurrencyAmount(AmountType value)
   {
      this.localCurrencyAmount = value;
   }

   /**
    * Gets the value of the periodNumeric property.
    * 
    * @return
    *     possible object is
    *     {@link BigDecimal }
    *     
    */
   public BigDecimal getPeriodNumeric()
   {
      return periodNumeric;
   }

   /**
    * Sets the value of the periodNumeric property.
    * 
    * @param value
    *     allowed object is
    *     {@link BigDecimal }
    *     
    */
   public void setPeriodNumeric(BigDecimal value)
   {
      this.periodNumeric = value;
   }

   /**
    * Gets the value of the rankingNumeric property.
    * 
    * @return
    *     possible object is
    *     {@link BigDecimal }
    *     
    */
   public BigDecimal getRankingNumeric()
   {
      return rankingNumeric;
   }

   /**
    * Sets the value of the rankingNumeric property.
    * 
    * @param value
    *     allowed object is
    *     {@link BigDecimal }
    *     
    */
   public void setRankingNumeric(BigDecimal value)
   {
      this.rankingNumeric = value;
   }

   /**
    * Gets the value of the relatedDelimitedPeriod property.
    * 
    * @return
    *     possible object is
    *     {@link DelimitedPeriodType }
    *     
    */
   public DelimitedPeriodType getRelatedDelimitedPeriod()
   {
      return relatedDelimitedPeriod;
   }

   /**
    * Sets the value of the relatedDelimitedPeriod property.
    * 
    * @param value
    *     allowed object is
    *     {@link DelimitedPeriodType }
    *     
    */
   public void setRelatedDelimitedPeriod(DelimitedPeriodType value)
   {
      this.relatedDelimitedPeriod = value;
   }

}
