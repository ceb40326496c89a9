package net.sf.mpxj.uncefact.D09B.schema;

import java.math.BigDecimal;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for PortionedMonetaryInstalmentType complex type"
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="PortionedMonetaryInstalmentType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}PaymentAmount"/>
 *         &lt;element ref="{}DueDateDateTime" minOccurs="0"/>
 *         &lt;element ref="{}RankingNumeric" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortionedMonetaryInstalmentType", propOrder =
{
   "paymentAmount",
   "dueDateDateTime",
   "rankingNumeric"
})
public class PortionedMonetaryInstalmentType
{
   // PaymentAmount is the only required element here. A null value omits it and invalidates the
   // output.
   @XmlElement(name = "PaymentAmount", required = true)
   protected AmountType paymentAmount;
   // The XML text is converted through Adapter1 to and from this Calendar. The element is
   // optional, and null omits DueDateDateTime.
   @XmlElement(name = "DueDateDateTime", type = String.class)
   @XmlJavaTypeAdapter(Adapter1 .class)
   protected Calendar dueDateDateTime;
   @XmlElement(name = "RankingNumeric")
   protected BigDecimal rankingNumeric;

   /**
    * Gets the value of the paymentAmount property.
    * 
    * @return
    *     possible object is
    *     {@link AmountType }
    *     
    */
   public AmountType getPaymentAmount()
   {
      return paymentAmount;
   }

   /**
    * Sets the value of the paymentAmount property.
    * 
    * @param value
    *     allowed object is
    *     {@link AmountType }
    *     
    */
   public void setPaymentAmount(AmountType value)
   {
      this.paymentAmount = value;
   }

   /**
    * Gets the value of the dueDateDateTime property.
    * 
    * @return
    *     possible object is
    *     {@link Calendar }
    *     
    */
   public Calendar getDueDateDateTime()
   {
      return dueDateDateTime;
   }

   /**
    * Sets the value of the dueDateDateTime property.
    * 
    * @param value
    *     allowed object is
    *     {@link Calendar }
    *     
    */
   public void setDueDateDateTime(Calendar value)
   {
      // The mutable Calendar is stored by reference, so later changes to it alter the marshalled
      // due date.
      this.dueDateDateTime = value;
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
}
