package net.sf.mpxj.uncefact.D09B.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ProjectReportingCalendarType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ProjectReportingCalendarType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}ID"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}Name" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}Description" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}EndDate" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}SpecifiedProjectPeriod" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProjectReportingCalendarType", propOrder = {
   "id",
   "name",
   "description",
   "endDate",
   "specifiedProjectPeriod"
})
public class ProjectReportingCalendarType
{

   // required = true marks ID as mandatory, the only such element among these project types. setID
   // still accepts null.
   @XmlElement(name = "ID", required = true)
   protected IDType id;
   @XmlElement(name = "Name")
   protected TextType name;
   @XmlElement(name = "Description")
   protected TextType description;
   // Unlike the Calendar date-times in the other types, EndDate has no adapter and is bound as
   // XMLGregorianCalendar, so callers convert it themselves.
   @XmlElement(name = "EndDate")
   protected XMLGregorianCalendar endDate;
   // Stays null until it is read or unmarshalled. An empty list writes no SpecifiedProjectPeriod
   // elements.
   @XmlElement(name = "SpecifiedProjectPeriod")
   protected List<ProjectPeriodType> specifiedProjectPeriod;

   /**
    * Gets the value of the id property.
    *
    * @return possible object is
    *         {@link IDType }
    *
    */
   public IDType getID()
   {
      // This class does not guard against null here, even though the schema requires ID.
      return id;
   }

   /**
    * Sets the value of the id property.
    *
    * @param value allowed object is
    *              {@link IDType }
    *
    */
   public void setID(IDType value)
   {
      this.id = value;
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
    * Gets the value of the endDate property.
    *
    * @return possible object is
    *         {@link XMLGregorianCalendar }
    *
    */
   public XMLGregorianCalendar getEndDate()
   {
      return endDate;
   }

   /**
    * Sets the value of the endDate property.
    *
    * @param value allowed object is
    *              {@link XMLGregorianCalendar }
    *
    */
   public void setEndDate(XMLGregorianCalendar value)
   {
      this.endDate = value;
   }

   /**
    * Gets the value of the specifiedProjectPeriod property.
    *
    * <p>This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the specifiedProjectPeriod property.
    *
    * <p>For example, to add a new item, do as follows:
    * <pre>
    *    getSpecifiedProjectPeriod().add(newItem);
    * </pre>
    *
    *
    * <p>Objects of the following type(s) are allowed in the list
    * {@link ProjectPeriodType }
    *
    *
    */
   public List<ProjectPeriodType> getSpecifiedProjectPeriod()
   {
      // Created on first call, so callers can add periods without a null check.
      if (specifiedProjectPeriod == null)
      {
         specifiedProjectPeriod = new ArrayList<>();
      }
      // The live list is returned, so periods keep the order in which they are added.
      return this.specifiedProjectPeriod;
   }

}
