package net.sf.mpxj.uncefact.D09B.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ProjectResourceType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ProjectResourceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}ID" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}Name" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}Description" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}PlanMeasureTypeCode" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}AvailabilityQuantity" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}UnitCostAmount" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}UnitCostMeasureCode" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}CostCategoryCode" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}CrossReferenceID" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}AvailabilityProjectPeriod" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}ScheduleProjectScheduleCalendar" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProjectResourceType", propOrder = {
   "id",
   "name",
   "description",
   "planMeasureTypeCode",
   "availabilityQuantity",
   "unitCostAmount",
   "unitCostMeasureCode",
   "costCategoryCode",
   "crossReferenceID",
   "availabilityProjectPeriod",
   "scheduleProjectScheduleCalendar"
})
public class ProjectResourceType
{

   // Field access is used, so JAXB reads these fields directly. propOrder fixes the order of all
   // eleven elements.
   @XmlElement(name = "ID")
   protected IDType id;
   @XmlElement(name = "Name")
   protected TextType name;
   @XmlElement(name = "Description")
   protected TextType description;
   // PlanMeasureTypeCode and CostCategoryCode use their own code types, not the general CodeType
   // used by UnitCostMeasureCode.
   @XmlElement(name = "PlanMeasureTypeCode")
   protected ResourcePlanMeasureTypeCodeType planMeasureTypeCode;
   // Stored as given, with no check against the availability periods.
   @XmlElement(name = "AvailabilityQuantity")
   protected QuantityType availabilityQuantity;
   // The cost amount and its measure code are separate elements. Nothing here requires one when
   // the other is set.
   @XmlElement(name = "UnitCostAmount")
   protected AmountType unitCostAmount;
   @XmlElement(name = "UnitCostMeasureCode")
   protected CodeType unitCostMeasureCode;
   @XmlElement(name = "CostCategoryCode")
   protected ResourceCostCategoryCodeType costCategoryCode;
   // The three list fields stay null until read or unmarshalled. Null and empty both marshal as no
   // elements.
   @XmlElement(name = "CrossReferenceID")
   protected List<IDType> crossReferenceID;
   // Reuses ProjectPeriodType, so each availability period carries its own start, end and
   // inclusive flag.
   @XmlElement(name = "AvailabilityProjectPeriod")
   protected List<ProjectPeriodType> availabilityProjectPeriod;
   @XmlElement(name = "ScheduleProjectScheduleCalendar")
   protected List<ProjectScheduleCalendarType> scheduleProjectScheduleCalendar;

   /**
    * Gets the value of the id property.
    *
    * @return possible object is
    *         {@link IDType }
    *
    */
   public IDType getID()
   {
      // May be null, since ID is optional for a resource.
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
    * Gets the value of the planMeasureTypeCode property.
    *
    * @return possible object is
    *         {@link ResourcePlanMeasureTypeCodeType }
    *
    */
   public ResourcePlanMeasureTypeCodeType getPlanMeasureTypeCode()
   {
      // Returns the dedicated code type, which cannot be swapped for a plain CodeType.
      return planMeasureTypeCode;
   }

   /**
    * Sets the value of the planMeasureTypeCode property.
    *
    * @param value allowed object is
    *              {@link ResourcePlanMeasureTypeCodeType }
    *
    */
   public void setPlanMeasureTypeCode(ResourcePlanMeasureTypeCodeType value)
   {
      this.planMeasureTypeCode = value;
   }

   /**
    * Gets the value of the availabilityQuantity property.
    *
    * @return possible object is
    *         {@link QuantityType }
    *
    */
   public QuantityType getAvailabilityQuantity()
   {
      return availabilityQuantity;
   }

   /**
    * Sets the value of the availabilityQuantity property.
    *
    * @param value allowed object is
    *              {@link QuantityType }
    *
    */
   public void setAvailabilityQuantity(QuantityType value)
   {
      this.availabilityQuantity = value;
   }

   /**
    * Gets the value of the unitCostAmount property.
    *
    * @return possible object is
    *         {@link AmountType }
    *
    */
   public AmountType getUnitCostAmount()
   {
      return unitCostAmount;
   }

   /**
    * Sets the value of the unitCostAmount property.
    *
    * @param value allowed object is
    *              {@link AmountType }
    *
    */
   public void setUnitCostAmount(AmountType value)
   {
      this.unitCostAmount = value;
   }

   /**
    * Gets the value of the unitCostMeasureCode property.
    *
    * @return possible object is
    *         {@link CodeType }
    *
    */
   public CodeType getUnitCostMeasureCode()
   {
      return unitCostMeasureCode;
   }

   /**
    * Sets the value of the unitCostMeasureCode property.
    *
    * @param value allowed object is
    *              {@link CodeType }
    *
    */
   public void setUnitCostMeasureCode(CodeType value)
   {
      this.unitCostMeasureCode = value;
   }

   /**
    * Gets the value of the costCategoryCode property.
    *
    * @return possible object is
    *         {@link ResourceCostCategoryCodeType }
    *
    */
   public ResourceCostCategoryCodeType getCostCategoryCode()
   {
      return costCategoryCode;
   }

   /**
    * Sets the value of the costCategoryCode property.
    *
    * @param value allowed object is
    *              {@link ResourceCostCategoryCodeType }
    *
    */
   public void setCostCategoryCode(ResourceCostCategoryCodeType value)
   {
      this.costCategoryCode = value;
   }

   /**
    * Gets the value of the crossReferenceID property.
    *
    * <p>This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the crossReferenceID property.
    *
    * <p>For example, to add a new item, do as follows:
    * <pre>
    *    getCrossReferenceID().add(newItem);
    * </pre>
    *
    *
    * <p>Objects of the following type(s) are allowed in the list
    * {@link IDType }
    *
    *
    */
   public List<IDType> getCrossReferenceID()
   {
      // Created on first call, so the getter never returns null. Later calls return the same
      // instance.
      if (crossReferenceID == null)
      {
         crossReferenceID = new ArrayList<>();
      }
      // The live list is returned, and IDs are written in list order.
      return this.crossReferenceID;
   }

   /**
    * Gets the value of the availabilityProjectPeriod property.
    *
    * <p>This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the availabilityProjectPeriod property.
    *
    * <p>For example, to add a new item, do as follows:
    * <pre>
    *    getAvailabilityProjectPeriod().add(newItem);
    * </pre>
    *
    *
    * <p>Objects of the following type(s) are allowed in the list
    * {@link ProjectPeriodType }
    *
    *
    */
   public List<ProjectPeriodType> getAvailabilityProjectPeriod()
   {
      // Same lazy creation as the cross-reference list.
      if (availabilityProjectPeriod == null)
      {
         availabilityProjectPeriod = new ArrayList<>();
      }
      return this.availabilityProjectPeriod;
   }

   /**
    * Gets the value of the scheduleProjectScheduleCalendar property.
    *
    * <p>This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the scheduleProjectScheduleCalendar property.
    *
    * <p>For example, to add a new item, do as follows:
    * <pre>
    *    getScheduleProjectScheduleCalendar().add(newItem);
    * </pre>
    *
    *
    * <p>Objects of the following type(s) are allowed in the list
    * {@link ProjectScheduleCalendarType }
    *
    *
    */
   public List<ProjectScheduleCalendarType> getScheduleProjectScheduleCalendar()
   {
      // Same lazy creation. Changes to the returned list are what gets marshalled.
      if (scheduleProjectScheduleCalendar == null)
      {
         scheduleProjectScheduleCalendar = new ArrayList<>();
      }
      return this.scheduleProjectScheduleCalendar;
   }

}
