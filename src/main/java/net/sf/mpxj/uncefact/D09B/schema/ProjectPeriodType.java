package net.sf.mpxj.uncefact.D09B.schema;

import java.math.BigDecimal;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ProjectPeriodType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ProjectPeriodType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}DurationMeasure" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}InclusiveIndicator" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}Description" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}StartDateTime" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}EndDateTime" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}CompleteDateTime" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}SequenceNumeric" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}Name" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProjectPeriodType", propOrder = {
   "durationMeasure",
   "inclusiveIndicator",
   "description",
   "startDateTime",
   "endDateTime",
   "completeDateTime",
   "sequenceNumeric",
   "name"
})
public class ProjectPeriodType
{

   // Field access is used, and the eight optional elements are written in propOrder sequence.
   @XmlElement(name = "DurationMeasure")
   protected DurationMeasureType durationMeasure;
   // Kept as text in the XML and converted by Adapter4 to and from Boolean. Null means the element
   // is absent.
   @XmlElement(name = "InclusiveIndicator", type = String.class)
   @XmlJavaTypeAdapter(Adapter4 .class)
   protected Boolean inclusiveIndicator;
   @XmlElement(name = "Description")
   protected TextType description;
   // StartDateTime, EndDateTime and CompleteDateTime share Adapter1 with CreationDateTime in
   // ProjectNoteType, so all of them accept and produce the same text form.
   @XmlElement(name = "StartDateTime", type = String.class)
   @XmlJavaTypeAdapter(Adapter1 .class)
   protected Calendar startDateTime;
   @XmlElement(name = "EndDateTime", type = String.class)
   @XmlJavaTypeAdapter(Adapter1 .class)
   protected Calendar endDateTime;
   @XmlElement(name = "CompleteDateTime", type = String.class)
   @XmlJavaTypeAdapter(Adapter1 .class)
   protected Calendar completeDateTime;
   // Bound with no adapter, so JAXB's standard decimal mapping applies.
   @XmlElement(name = "SequenceNumeric")
   protected BigDecimal sequenceNumeric;
   @XmlElement(name = "Name")
   protected TextType name;

   /**
    * Gets the value of the durationMeasure property.
    *
    * @return possible object is
    *         {@link DurationMeasureType }
    *
    */
   public DurationMeasureType getDurationMeasure()
   {
      return durationMeasure;
   }

   /**
    * Sets the value of the durationMeasure property.
    *
    * @param value allowed object is
    *              {@link DurationMeasureType }
    *
    */
   public void setDurationMeasure(DurationMeasureType value)
   {
      this.durationMeasure = value;
   }

   /**
    * Gets the value of the inclusiveIndicator property.
    *
    * @return possible object is
    *         {@link Boolean }
    *
    */
   public Boolean isInclusiveIndicator()
   {
      // Returns a Boolean that is null when the element is absent. Unboxing that null to boolean
      // throws NullPointerException.
      return inclusiveIndicator;
   }

   /**
    * Sets the value of the inclusiveIndicator property.
    *
    * @param value allowed object is
    *              {@link Boolean }
    *
    */
   public void setInclusiveIndicator(Boolean value)
   {
      this.inclusiveIndicator = value;
   }

   /**
    * Gets the value of the description property.
    *
    * @return possible object is
    *         {@link TextType }
    *
    */
   public TextType getDescription()
   {
      return description;
   }

   /**
    * Sets the value of the description property.
    *
    * @param value allowed object is
    *              {@link TextType }
    *
    */
   public void setDescription(TextType value)
   {
      this.description = value;
   }

   /**
    * Gets the value of the startDateTime property.
    *
    * @return possible object is
    *         {@link Calendar }
    *
    */
   public Calendar getStartDateTime()
   {
      // Nothing here checks start against end or complete, so any combination is stored as given,
      // including an end before the start.
      return startDateTime;
   }

   /**
    * Sets the value of the startDateTime property.
    *
    * @param value allowed object is
    *              {@link Calendar }
    *
    */
   public void setStartDateTime(Calendar value)
   {
      this.startDateTime = value;
   }

   /**
    * Gets the value of the endDateTime property.
    *
    * @return possible object is
    *         {@link Calendar }
    *
    */
   public Calendar getEndDateTime()
   {
      return endDateTime;
   }

   /**
    * Sets the value of the endDateTime property.
    *
    * @param value allowed object is
    *              {@link Calendar }
    *
    */
   public void setEndDateTime(Calendar value)
   {
      this.endDateTime = value;
   }

   /**
    * Gets the value of the completeDateTime property.
    *
    * @return possible object is
    *         {@link Calendar }
    *
    */
   public Calendar getCompleteDateTime()
   {
      // Held apart from endDate, and neither one is derived from the other.
      return completeDateTime;
   }

   /**
    * Sets the value of the completeDateTime property.
    *
    * @param value allowed object is
    *              {@link Calendar }
    *
    */
   public void setCompleteDateTime(Calendar value)
   {
      this.completeDateTime = value;
   }

   /**
    * Gets the value of the sequenceNumeric property.
    *
    * @return possible object is
    *         {@link BigDecimal }
    *
    */
   public BigDecimal getSequenceNumeric()
   {
      // May be null. It is not computed from this period's position in any list.
      return sequenceNumeric;
   }

   /**
    * Sets the value of the sequenceNumeric property.
    *
    * @param value allowed object is
    *              {@link BigDecimal }
    *
    */
   public void setSequenceNumeric(BigDecimal value)
   {
      this.sequenceNumeric = value;
   }

   /**
    * Gets the value of the name property.
    *
    * @return possible object is
    *         {@link TextType }
    *
    */
   public TextType getName()
   {
      return name;
   }

   /**
    * Sets the value of the name property.
    *
    * @param value allowed object is
    *              {@link TextType }
    *
    */
   public void setName(TextType value)
   {
      this.name = value;
   }

}
