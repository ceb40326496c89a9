package net.sf.mpxj.uncefact.D09B.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PlotAgriculturalProcessType complex type"
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="PlotAgriculturalProcessType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}TypeCode" minOccurs="0"/>
 *         &lt;element ref="{}SubordinateTypeCode" minOccurs="0"/>
 *         &lt;element ref="{}Description" minOccurs="0"/>
 *         &lt;element ref="{}OccurrenceDelimitedPeriod" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}PerformedAgriculturalProcessWorkItem" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}SpecifiedAgriculturalProcessReason" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}InternalOperatorCropDataSheetParty" minOccurs="0"/>
 *         &lt;element ref="{}ExternalOperatorCropDataSheetParty" minOccurs="0"/>
 *         &lt;element ref="{}UsedSpecifiedAgriculturalDevice" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}OccurrenceAgriculturalArea" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}UsedAgriculturalProcessCropInput" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}HarvestedAgriculturalProduce" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}ApplicableTechnicalCharacteristic" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}SpecifiedAgriculturalProcessTargetObject" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}SpecifiedAgriculturalProcessCropStage" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}SpecifiedAgriculturalProcessCondition" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlotAgriculturalProcessType", propOrder =
{
   "typeCode",
   "subordinateTypeCode",
   "description",
   "occurrenceDelimitedPeriod",
   "performedAgriculturalProcessWorkItem",
   "specifiedAgriculturalProcessReason",
   "internalOperatorCropDataSheetParty",
   "externalOperatorCropDataSheetParty",
   "usedSpecifiedAgriculturalDevice",
   "occurrenceAgriculturalArea",
   "usedAgriculturalProcessCropInput",
   "harvestedAgriculturalProduce",
   "applicableTechnicalCharacteristic",
   "specifiedAgriculturalProcessTargetObject",
   "specifiedAgriculturalProcessCropStage",
   "specifiedAgriculturalProcessCondition"
})
public class PlotAgriculturalProcessType
{
   // JAXB reads and writes these fields directly because of FIELD access, so the getters and
   // setters below are not used during marshalling or unmarshalling. Elements are written in the
   // propOrder sequence, not in field order. Every element here is optional, and a null field is
   // simply left out of the output.
   @XmlElement(name = "TypeCode")
   protected CodeType typeCode;
   // This has the same CodeType as typeCode. Only the element name tells the two apart, so
   // swapping the two values still produces well-formed output with the meaning reversed.
   @XmlElement(name = "SubordinateTypeCode")
   protected CodeType subordinateTypeCode;
   @XmlElement(name = "Description")
   protected TextType description;
   // For every list field here, a null list and an empty list both produce no elements. Items are
   // written in list order, one element per entry, with no wrapper element.
   @XmlElement(name = "OccurrenceDelimitedPeriod")
   protected List<DelimitedPeriodType> occurrenceDelimitedPeriod;
   @XmlElement(name = "PerformedAgriculturalProcessWorkItem")
   protected List<AgriculturalProcessWorkItemType> performedAgriculturalProcessWorkItem;
   @XmlElement(name = "SpecifiedAgriculturalProcessReason")
   protected List<AgriculturalProcessReasonType> specifiedAgriculturalProcessReason;
   // The internal and external operator parties share CropDataSheetPartyType and differ only by
   // element name. If the same instance is assigned to both, it is written twice.
   @XmlElement(name = "InternalOperatorCropDataSheetParty")
   protected CropDataSheetPartyType internalOperatorCropDataSheetParty;
   @XmlElement(name = "ExternalOperatorCropDataSheetParty")
   protected CropDataSheetPartyType externalOperatorCropDataSheetParty;
   @XmlElement(name = "UsedSpecifiedAgriculturalDevice")
   protected List<SpecifiedAgriculturalDeviceType> usedSpecifiedAgriculturalDevice;
   // AgriculturalAreaType is also the item type of usedAgriculturalArea in PlotSoilOccupationType,
   // so the same objects can be placed in either list.
   @XmlElement(name = "OccurrenceAgriculturalArea")
   protected List<AgriculturalAreaType> occurrenceAgriculturalArea;
   @XmlElement(name = "UsedAgriculturalProcessCropInput")
   protected List<AgriculturalProcessCropInputType> usedAgriculturalProcessCropInput;
   @XmlElement(name = "HarvestedAgriculturalProduce")
   protected List<AgriculturalProduceType> harvestedAgriculturalProduce;
   @XmlElement(name = "ApplicableTechnicalCharacteristic")
   protected List<TechnicalCharacteristicType> applicableTechnicalCharacteristic;
   @XmlElement(name = "SpecifiedAgriculturalProcessTargetObject")
   protected List<AgriculturalProcessTargetObjectType> specifiedAgriculturalProcessTargetObject;
   @XmlElement(name = "SpecifiedAgriculturalProcessCropStage")
   protected List<AgriculturalProcessCropStageType> specifiedAgriculturalProcessCropStage;
   @XmlElement(name = "SpecifiedAgriculturalProcessCondition")
   protected List<AgriculturalProcessConditionType> specifiedAgriculturalProcessCondition;

   /**
    * Gets the value of the typeCode property.
    * 
    * @return
    *     possible object is
    *     {@link CodeType }
    *     
    */
   public CodeType getTypeCode()
   {
      // Returns null when the element was absent from the input or was never set.
      return typeCode;
   }

   /**
    * Sets the value of the typeCode property.
    * 
    * @param value
    *     allowed object is
    *     {@link CodeType }
    *     
    */
   public void setTypeCode(CodeType value)
   {
      // Stores the reference as given, so later changes to the passed object appear here. Passing
      // null removes TypeCode from the output.
      this.typeCode = value;
   }

   /**
    * Gets the value of the subordinateTypeCode property.
    * 
    * @return
    *     possible object is
    *     {@link CodeType }
    *     
    */
   public CodeType getSubordinateTypeCode()
   {
      return subordinateTypeCode;
   }

   /**
    * Sets the value of the subordinateTypeCode property.
    * 
    * @param value
    *     allowed object is
    *     {@link CodeType }
    *     
    */
   public void setSubordinateTypeCode(CodeType value)
   {
      this.subordinateTypeCode = value;
   }

   /**
    * Gets the value of the description property.
    * 
    * @return
    *     possible object is
    *     {@link TextType }
    *     
    */
   public TextType getDescription()
   {
      return description;
   }

   /**
    * Sets the value of the description property.
    * 
    * @param value
    *     allowed object is
    *     {@link TextType }
    *     
    */
   public void setDescription(TextType value)
   {
      this.description = value;
   }

   /**
    * Gets the value of the occurrenceDelimitedPeriod property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the occurrenceDelimitedPeriod property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getOccurrenceDelimitedPeriod().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link DelimitedPeriodType }
    * 
    * 
    */
   public List<DelimitedPeriodType> getOccurrenceDelimitedPeriod()
   {
      // The list is created on first call only, so this getter never returns null. Just calling it
      // turns a null field into an empty list, which marshals the same way: no
      // OccurrenceDelimitedPeriod elements.
      if (occurrenceDelimitedPeriod == null)
      {
         occurrenceDelimitedPeriod = new ArrayList<DelimitedPeriodType>();
      }
      // Every later call returns this same instance until the object is discarded, since no setter
      // can replace it.
      return this.occurrenceDelimitedPeriod;
   }

   /**
    * Gets the value of the performedAgriculturalProcessWorkItem property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the performedAgriculturalProcessWorkItem property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getPerformedAgriculturalProcessWorkItem().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link AgriculturalProcessWorkItemType }
    * 
    * 
    */
   public List<AgriculturalProcessWorkItemType> getPerformedAgriculturalProcessWorkItem()
   {
      // Lazily created, like the other list getters. Each work item added here becomes one
      // PerformedAgriculturalProcessWorkItem element, in insertion order.
      if (performedAgriculturalProcessWorkItem == null)
      {
         performedAgriculturalProcessWorkItem = new ArrayList<AgriculturalProcessWorkItemType>();
      }
      return this.performedAgriculturalProcessWorkItem;
   }

   /**
    * Gets the value of the specifiedAgriculturalProcessReason property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the specifiedAgriculturalProcessReason property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getSpecifiedAgriculturalProcessReason().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link AgriculturalProcessReasonType }
    * 
    * 
    */
   public List<AgriculturalProcessReasonType> getSpecifiedAgriculturalProcessReason()
   {
      // Never null after this check. Clearing the returned list removes all
      // SpecifiedAgriculturalProcessReason elements from the next marshal.
      if (specifiedAgriculturalProcessReason == null)
      {
         specifiedAgriculturalProcessReason = new ArrayList<AgriculturalProcessReasonType>();
      }
      return this.specifiedAgriculturalProcessReason;
   }

   /**
    * Gets the value of the internalOperatorCropDataSheetParty property.
    * 
    * @return
    *     possible object is
    *     {@link CropDataSheetPartyType }
    *     
    */
   public CropDataSheetPartyType getInternalOperatorCropDataSheetParty()
   {
      return internalOperatorCropDataSheetParty;
   }

   /**
    * Sets the value of the internalOperatorCropDataSheetParty property.
    * 
    * @param value
    *     allowed object is
    *     {@link CropDataSheetPartyType }
    *     
    */
   public void setInternalOperatorCropDataSheetParty(CropDataSheetPartyType value)
   {
      this.internalOperatorCropDataSheetParty = value;
   }

   /**
    * Gets the value of the externalOperatorCropDataSheetParty property.
    * 
    * @return
    *     possible object is
    *     {@link CropDataSheetPartyType }
    *     
    */
   public CropDataSheetPartyType getExternalOperatorCropDataSheetParty()
   {
      return externalOperatorCropDataSheetParty;
   }

   /**
    * Sets the value of the externalOperatorCropDataSheetParty property.
    * 
    * @param value
    *     allowed object is
    *     {@link CropDataSheetPartyType }
    *     
    */
   public void setExternalOperatorCropDataSheetParty(CropDataSheetPartyType value)
   {
      this.externalOperatorCropDataSheetParty = value;
   }

   /**
    * Gets the value of the usedSpecifiedAgriculturalDevice property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the usedSpecifiedAgriculturalDevice property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getUsedSpecifiedAgriculturalDevice().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link SpecifiedAgriculturalDeviceType }
    * 
    * 
    */
   public List<SpecifiedAgriculturalDeviceType> getUsedSpecifiedAgriculturalDevice()
   {
      // The same create-once rule applies. Duplicate entries are kept, and each is written as its
      // own element.
      if (usedSpecifiedAgriculturalDevice == null)
      {
         usedSpecifiedAgriculturalDevice = new ArrayList<SpecifiedAgriculturalDeviceType>();
      }
      return this.usedSpecifiedAgriculturalDevice;
   }

   /**
    * Gets the value of the occurrenceAgriculturalArea property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the occurrenceAgriculturalArea property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getOccurrenceAgriculturalArea().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link AgriculturalAreaType }
    * 
    * 
    */
   public List<AgriculturalAreaType> getOccurrenceAgriculturalArea()
   {
      // Created empty on first access. Items added through an earlier reference to this list are
      // still present, because the same list object is returned each time.
      if (occurrenceAgriculturalArea == null)
      {
         occurrenceAgriculturalArea = new ArrayList<AgriculturalAreaType>();
      }
      return this.occurrenceAgriculturalArea;
   }

   /**
    * Gets the value of the usedAgriculturalProcessCropInput property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the usedAgriculturalProcessCropInput property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getUsedAgriculturalProcessCropInput().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link AgriculturalProcessCropInputType }
    * 
    * 
    */
   public List<AgriculturalProcessCropInputType> getUsedAgriculturalProcessCropInput()
   {
      // Never null after this point. The order of crop inputs in the list is the order they appear
      // in the XML.
      if (usedAgriculturalProcessCropInput == null)
      {
         usedAgriculturalProcessCropInput = new ArrayList<AgriculturalProcessCropInputType>();
      }
      return this.usedAgriculturalProcessCropInput;
   }

   /**
    * Gets the value of the harvestedAgriculturalProduce property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the harvestedAgriculturalProduce property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getHarvestedAgriculturalProduce().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link AgriculturalProduceType }
    * 
    * 
    */
   public List<AgriculturalProduceType> getHarvestedAgriculturalProduce()
   {
      // Lazily created. An empty list here is indistinguishable in the output from a process that
      // was never given harvested produce.
      if (harvestedAgriculturalProduce == null)
      {
         harvestedAgriculturalProduce = new ArrayList<AgriculturalProduceType>();
      }
      return this.harvestedAgriculturalProduce;
   }

   /**
    * Gets the value of the applicableTechnicalCharacteristic property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the applicableTechnicalCharacteristic property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getApplicableTechnicalCharacteristic().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link TechnicalCharacteristicType }
    * 
    * 
    */
   public List<TechnicalCharacteristicType> getApplicableTechnicalCharacteristic()
   {
      // The same element name and item type appear in PlotSoilOccupationType. Only the enclosing
      // element tells the two lists apart.
      if (applicableTechnicalCharacteristic == null)
      {
         applicableTechnicalCharacteristic = new ArrayList<TechnicalCharacteristicType>();
      }
      return this.applicableTechnicalCharacteristic;
   }

   /**
    * Gets the value of the specifiedAgriculturalProcessTargetObject property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the specifiedAgriculturalProcessTargetObject property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getSpecifiedAgriculturalProcessTargetObject().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link AgriculturalProcessTargetObjectType }
    * 
    * 
    */
   public List<AgriculturalProcessTargetObjectType> getSpecifiedAgriculturalProcessTargetObject()
   {
      // Created on first access and then reused. A null entry added to the list has no element to
      // represent it.
      if (specifiedAgriculturalProcessTargetObject == null)
      {
         specifiedAgriculturalProcessTargetObject = new ArrayList<AgriculturalProcessTargetObjectType>();
      }
      return this.specifiedAgriculturalProcessTargetObject;
   }

   /**
    * Gets the value of the specifiedAgriculturalProcessCropStage property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the specifiedAgriculturalProcessCropStage property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getSpecifiedAgriculturalProcessCropStage().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link AgriculturalProcessCropStageType }
    * 
    * 
    */
   public List<AgriculturalProcessCropStageType> getSpecifiedAgriculturalProcessCropStage()
   {
      // Lazily created, and never null after this check. Insertion order is kept in the output.
      if (specifiedAgriculturalProcessCropStage == null)
      {
         specifiedAgriculturalProcessCropStage = new ArrayList<AgriculturalProcessCropStageType>();
      }
      return this.specifiedAgriculturalProcessCropStage;
   }

   /**
    * Gets the value of the specifiedAgriculturalProcessCondition property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the specifiedAgriculturalProcessCondition property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getSpecifiedAgriculturalProcessCondition().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link AgriculturalProcessConditionType }
    * 
    * 
    */
   public List<AgriculturalProcessConditionType> getSpecifiedAgriculturalProcessCondition()
   {
      // This is the last element in propOrder, so its entries are always written after every other
      // child, whatever order the lists were filled in.
      if (specifiedAgriculturalProcessCondition == null)
      {
         specifiedAgriculturalProcessCondition = new ArrayList<AgriculturalProcessConditionType>();
      }
      return this.specifiedAgriculturalProcessCondition;
   }

}
