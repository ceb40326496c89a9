package net.sf.mpxj.uncefact.D09B.schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for PlotSoilOccupationType complex type"
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="PlotSoilOccupationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}TypeCode"/>
 *         &lt;element ref="{}SequenceNumeric"/>
 *         &lt;element ref="{}StartDateTime" minOccurs="0"/>
 *         &lt;element ref="{}EndDateTime" minOccurs="0"/>
 *         &lt;element ref="{}SownAgriculturalCrop" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}PreviousSoilOccupationCropResidue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}OccurrenceAgriculturalCountrySubDivision" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}SpecifiedAgriculturalCropProductionCycle" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}ApplicableSoilOccupationContract" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}UsedAgriculturalArea" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}AppliedSpecifiedSoilSupplement" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}ApplicableTechnicalCharacteristic" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlotSoilOccupationType", propOrder =
{
   "typeCode",
   "sequenceNumeric",
   "startDateTime",
   "endDateTime",
   "sownAgriculturalCrop",
   "previousSoilOccupationCropResidue",
   "occurrenceAgriculturalCountrySubDivision",
   "specifiedAgriculturalCropProductionCycle",
   "applicableSoilOccupationContract",
   "usedAgriculturalArea",
   "appliedSpecifiedSoilSupplement",
   "applicableTechnicalCharacteristic"
})
public class PlotSoilOccupationType
{
   // TypeCode and SequenceNumeric are the only required elements. The required flag does not stop
   // either field from being null, and a null value leaves the element out, which makes the output
   // fail schema validation.
   @XmlElement(name = "TypeCode", required = true)
   protected CodeType typeCode;
   // BigDecimal keeps the scale read from the XML. For example, "2" and "2.0" are unequal under
   // equals, yet compareTo returns 0, so compare sequence values with compareTo.
   @XmlElement(name = "SequenceNumeric", required = true)
   protected BigDecimal sequenceNumeric;
   // With type = String.class, the XML text passes through Adapter1 on the way in and out, and
   // this field holds only the converted Calendar. A null value omits StartDateTime.
   @XmlElement(name = "StartDateTime", type = String.class)
   @XmlJavaTypeAdapter(Adapter1 .class)
   protected Calendar startDateTime;
   // Nothing here relates this to startDateTime. An end earlier than the start is stored and
   // written as given.
   @XmlElement(name = "EndDateTime", type = String.class)
   @XmlJavaTypeAdapter(Adapter1 .class)
   protected Calendar endDateTime;
   @XmlElement(name = "SownAgriculturalCrop")
   protected List<AgriculturalCropType> sownAgriculturalCrop;
   @XmlElement(name = "PreviousSoilOccupationCropResidue")
   protected List<SoilOccupationCropResidueType> previousSoilOccupationCropResidue;
   @XmlElement(name = "OccurrenceAgriculturalCountrySubDivision")
   protected List<AgriculturalCountrySubDivisionType> occurrenceAgriculturalCountrySubDivision;
   @XmlElement(name = "SpecifiedAgriculturalCropProductionCycle")
   protected List<AgriculturalCropProductionCycleType> specifiedAgriculturalCropProductionCycle;
   @XmlElement(name = "ApplicableSoilOccupationContract")
   protected List<SoilOccupationContractType> applicableSoilOccupationContract;
   // AgriculturalAreaType is shared with occurrenceAgriculturalArea in
   // PlotAgriculturalProcessType, so area objects can move between the two without conversion.
   @XmlElement(name = "UsedAgriculturalArea")
   protected List<AgriculturalAreaType> usedAgriculturalArea;
   @XmlElement(name = "AppliedSpecifiedSoilSupplement")
   protected List<SpecifiedSoilSupplementType> appliedSpecifiedSoilSupplement;
   @XmlElement(name = "ApplicableTechnicalCharacteristic")
   protected List<TechnicalCharacteristicType> applicableTechnicalCharacteristic;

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
      this.typeCode = value;
   }

   /**
    * Gets the value of the sequenceNumeric property.
    * 
    * @return
    *     possible object is
    *     {@link BigDecimal }
    *     
    */
   public BigDecimal getSequenceNumeric()
   {
      // Null until it is set or read from input, even though the schema requires SequenceNumeric.
      return sequenceNumeric;
   }

   /**
    * Sets the value of the sequenceNumeric property.
    * 
    * @param value
    *     allowed object is
    *     {@link BigDecimal }
    *     
    */
   public void setSequenceNumeric(BigDecimal value)
   {
      this.sequenceNumeric = value;
   }

   /**
    * Gets the value of the startDateTime property.
    * 
    * @return
    *     possible object is
    *     {@link Calendar }
    *     
    */
   public Calendar getStartDateTime()
   {
      return startDateTime;
   }

   /**
    * Sets the value of the startDateTime property.
    * 
    * @param value
    *     allowed object is
    *     {@link Calendar }
    *     
    */
   public void setStartDateTime(Calendar value)
   {
      // Calendar is mutable and the reference is stored as passed. Changing that Calendar later
      // changes what is marshalled.
      this.startDateTime = value;
   }

   /**
    * Gets the value of the endDateTime property.
    * 
    * @return
    *     possible object is
    *     {@link Calendar }
    *     
    */
   public Calendar getEndDateTime()
   {
      return endDateTime;
   }

   /**
    * Sets the value of the endDateTime property.
    * 
    * @param value
    *     allowed object is
    *     {@link Calendar }
    *     
    */
   public void setEndDateTime(Calendar value)
   {
      this.endDateTime = value;
   }

   /**
    * Gets the value of the sownAgriculturalCrop property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the sownAgriculturalCrop property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getSownAgriculturalCrop().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link AgriculturalCropType }
    * 
    * 
    */
   public List<AgriculturalCropType> getSownAgriculturalCrop()
   {
      // The list is created once, on first call, so this never returns null. An untouched empty
      // list produces no SownAgriculturalCrop elements.
      if (sownAgriculturalCrop == null)
      {
         sownAgriculturalCrop = new ArrayList<AgriculturalCropType>();
      }
      return this.sownAgriculturalCrop;
   }

   /**
    * Gets the value of the previousSoilOccupationCropResidue property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the previousSoilOccupationCropResidue property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getPreviousSoilOccupationCropResidue().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link SoilOccupationCropResidueType }
    * 
    * 
    */
   public List<SoilOccupationCropResidueType> getPreviousSoilOccupationCropResidue()
   {
      // Same lazy creation as above. Entries are written in list order.
      if (previousSoilOccupationCropResidue == null)
      {
         previousSoilOccupationCropResidue = new ArrayList<SoilOccupationCropResidueType>();
      }
      return this.previousSoilOccupationCropResidue;
   }

   /**
    * Gets the value of the occurrenceAgriculturalCountrySubDivision property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the occurrenceAgriculturalCountrySubDivision property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getOccurrenceAgriculturalCountrySubDivision().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link AgriculturalCountrySubDivisionType }
    * 
    * 
    */
   public List<AgriculturalCountrySubDivisionType> getOccurrenceAgriculturalCountrySubDivision()
   {
      // Never null after this check. Duplicate subdivisions are kept and written twice.
      if (occurrenceAgriculturalCountrySubDivision == null)
      {
         occurrenceAgriculturalCountrySubDivision = new ArrayList<AgriculturalCountrySubDivisionType>();
      }
      return this.occurrenceAgriculturalCountrySubDivision;
   }

   /**
    * Gets the value of the specifiedAgriculturalCropProductionCycle property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the specifiedAgriculturalCropProductionCycle property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getSpecifiedAgriculturalCropProductionCycle().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link AgriculturalCropProductionCycleType }
    * 
    * 
    */
   public List<AgriculturalCropProductionCycleType> getSpecifiedAgriculturalCropProductionCycle()
   {
      // Lazily created and reused on every later call.
      if (specifiedAgriculturalCropProductionCycle == null)
      {
         specifiedAgriculturalCropProductionCycle = new ArrayList<AgriculturalCropProductionCycleType>();
      }
      return this.specifiedAgriculturalCropProductionCycle;
   }

   /**
    * Gets the value of the applicableSoilOccupationContract property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the applicableSoilOccupationContract property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getApplicableSoilOccupationContract().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link SoilOccupationContractType }
    * 
    * 
    */
   public List<SoilOccupationContractType> getApplicableSoilOccupationContract()
   {
      // Created empty on first access. Clearing it removes every ApplicableSoilOccupationContract
      // element from the output.
      if (applicableSoilOccupationContract == null)
      {
         applicableSoilOccupationContract = new ArrayList<SoilOccupationContractType>();
      }
      return this.applicableSoilOccupationContract;
   }

   /**
    * Gets the value of the usedAgriculturalArea property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the usedAgriculturalArea property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getUsedAgriculturalArea().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link AgriculturalAreaType }
    * 
    * 
    */
   public List<AgriculturalAreaType> getUsedAgriculturalArea()
   {
      // Same lazy rule applies. Its item type matches occurrenceAgriculturalArea in
      // PlotAgriculturalProcessType.
      if (usedAgriculturalArea == null)
      {
         usedAgriculturalArea = new ArrayList<AgriculturalAreaType>();
      }
      return this.usedAgriculturalArea;
   }

   /**
    * Gets the value of the appliedSpecifiedSoilSupplement property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the appliedSpecifiedSoilSupplement property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getAppliedSpecifiedSoilSupplement().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link SpecifiedSoilSupplementType }
    * 
    * 
    */
   public List<SpecifiedSoilSupplementType> getAppliedSpecifiedSoilSupplement()
   {
      // Never null after this check. Insertion order is kept.
      if (appliedSpecifiedSoilSupplement == null)
      {
         appliedSpecifiedSoilSupplement = new ArrayList<SpecifiedSoilSupplementType>();
      }
      return this.appliedSpecifiedSoilSupplement;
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
      // This is the last element in propOrder, so its entries always follow every other child in
      // the output.
      if (applicableTechnicalCharacteristic == null)
      {
         applicableTechnicalCharacteristic = new ArrayList<TechnicalCharacteristicType>();
      }
      return this.applicableTechnicalCharacteristic;
   }

}
