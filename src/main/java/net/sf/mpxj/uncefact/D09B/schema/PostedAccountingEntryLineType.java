package net.sf.mpxj.uncefact.D09B.schema;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for PostedAccountingEntryLineType complex type"
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="PostedAccountingEntryLineType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Comment" minOccurs="0"/>
 *         &lt;element ref="{}CategoryCode" minOccurs="0"/>
 *         &lt;element ref="{}SourceCode" minOccurs="0"/>
 *         &lt;element ref="{}LastChangeDateTime" minOccurs="0"/>
 *         &lt;element ref="{}LastChangeResponsiblePersonName" minOccurs="0"/>
 *         &lt;element ref="{}ActualQuantity" minOccurs="0"/>
 *         &lt;element ref="{}SpecifiedReferenceAccountingLineIndex" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}RepeatedPortionedMonetaryAllocation" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}RepeatedPortionedMonetaryInstalment" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}RelatedPostedAccountingLineMonetaryValue" maxOccurs="unbounded"/>
 *         &lt;element ref="{}RelatedFiscalTax" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PostedAccountingEntryLineType", propOrder =
{
   "comment",
   "categoryCode",
   "sourceCode",
   "lastChangeDateTime",
   "lastChangeResponsiblePersonName",
   "actualQuantity",
   "specifiedReferenceAccountingLineIndex",
   "repeatedPortionedMonetaryAllocation",
   "repeatedPortionedMonetaryInstalment",
   "relatedPostedAccountingLineMonetaryValue",
   "relatedFiscalTax"
})
public class PostedAccountingEntryLineType
{
   // FIELD access means JAXB bypasses these accessors. Only
   // RelatedPostedAccountingLineMonetaryValue is mandatory, and every other element may be null or
   // empty.
   @XmlElement(name = "Comment")
   protected TextType comment;
   @XmlElement(name = "CategoryCode")
   protected AccountingEntryLineCategoryCodeType categoryCode;
   @XmlElement(name = "SourceCode")
   protected AccountingEntryLineSourceCodeType sourceCode;
   // Converted through Adapter1 between the XML string and Calendar. A null value omits
   // LastChangeDateTime.
   @XmlElement(name = "LastChangeDateTime", type = String.class)
   @XmlJavaTypeAdapter(Adapter1 .class)
   protected Calendar lastChangeDateTime;
   // Nothing links this to lastChangeDateTime. Setting one never sets or clears the other.
   @XmlElement(name = "LastChangeResponsiblePersonName")
   protected TextType lastChangeResponsiblePersonName;
   @XmlElement(name = "ActualQuantity")
   protected QuantityType actualQuantity;
   @XmlElement(name = "SpecifiedReferenceAccountingLineIndex")
   protected List<ReferenceAccountingLineIndexType> specifiedReferenceAccountingLineIndex;
   // Each entry is a PortionedMonetaryAllocationType, which needs its own amount and period to be
   // schema-valid.
   @XmlElement(name = "RepeatedPortionedMonetaryAllocation")
   protected List<PortionedMonetaryAllocationType> repeatedPortionedMonetaryAllocation;
   @XmlElement(name = "RepeatedPortionedMonetaryInstalment")
   protected List<PortionedMonetaryInstalmentType> repeatedPortionedMonetaryInstalment;
   // The schema gives no minOccurs here, so at least one element is needed. The getter starts with
   // an empty list, so callers must add one or more entries before marshalling, or the output
   // fails validation.
   @XmlElement(name = "RelatedPostedAccountingLineMonetaryValue", required = true)
   protected List<PostedAccountingLineMonetaryValueType> relatedPostedAccountingLineMonetaryValue;
   @XmlElement(name = "RelatedFiscalTax")
   protected List<FiscalTaxType> relatedFiscalTax;

   /**
    * Gets the value of the comment property.
    * 
    * @return
    *     possible object is
    *     {@link TextType }
    *     
    */
   public TextType getComment()
   {
      return comment;
   }

   /**
    * Sets the value of the comment property.
    * 
    * @param value
    *     allowed object is
    *     {@link TextType }
    *     
    */
   public void setComment(TextType value)
   {
      this.comment = value;
   }

   /**
    * Gets the value of the categoryCode property.
    * 
    * @return
    *     possible object is
    *     {@link AccountingEntryLineCategoryCodeType }
    *     
    */
   public AccountingEntryLineCategoryCodeType getCategoryCode()
   {
      return categoryCode;
   }

   /**
    * Sets the value of the categoryCode property.
    * 
    * @param value
    *     allowed object is
    *     {@link AccountingEntryLineCategoryCodeType }
    *     
    */
   public void setCategoryCode(AccountingEntryLineCategoryCodeType value)
   {
      this.categoryCode = value;
   }

   /**
    * Gets the value of the sourceCode property.
    * 
    * @return
    *     possible object is
    *     {@link AccountingEntryLineSourceCodeType }
    *     
    */
   public AccountingEntryLineSourceCodeType getSourceCode()
   {
      return sourceCode;
   }

   /**
    * Sets the value of the sourceCode property.
    * 
    * @param value
    *     allowed object is
    *     {@link AccountingEntryLineSourceCodeType }
    *     
    */
   public void setSourceCode(AccountingEntryLineSourceCodeType value)
   {
      this.sourceCode = value;
   }

   /**
    * Gets the value of the lastChangeDateTime property.
    * 
    * @return
    *     possible object is
    *     {@link Calendar }
    *     
    */
   public Calendar getLastChangeDateTime()
   {
      return lastChangeDateTime;
   }

   /**
    * Sets the value of the lastChangeDateTime property.
    * 
    * @param value
    *     allowed object is
    *     {@link Calendar }
    *     
    */
   public void setLastChangeDateTime(Calendar value)
   {
      // The reference is stored as passed. Later mutation of that Calendar changes the written
      // value.
      this.lastChangeDateTime = value;
   }

   /**
    * Gets the value of the lastChangeResponsiblePersonName property.
    * 
    * @return
    *     possible object is
    *     {@link TextType }
    *     
    */
   public TextType getLastChangeResponsiblePersonName()
   {
      return lastChangeResponsiblePersonName;
   }

   /**
    * Sets the value of the lastChangeResponsiblePersonName property.
    * 
    * @param value
    *     allowed object is
    *     {@link TextType }
    *     
    */
   public void setLastChangeResponsiblePersonName(TextType value)
   {
      this.lastChangeResponsiblePersonName = value;
   }

   /**
    * Gets the value of the actualQuantity property.
    * 
    * @return
    *     possible object is
    *     {@link QuantityType }
    *     
    */
   public QuantityType getActualQuantity()
   {
      return actualQuantity;
   }

   /**
    * Sets the value of the actualQuantity property.
    * 
    * @param value
    *     allowed object is
    *     {@link QuantityType }
    *     
    */
   public void setActualQuantity(QuantityType value)
   {
      this.actualQuantity = value;
   }

   /**
    * Gets the value of the specifiedReferenceAccountingLineIndex property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the specifiedReferenceAccountingLineIndex property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getSpecifiedReferenceAccountingLineIndex().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link ReferenceAccountingLineIndexType }
    * 
    * 
    */
   public List<ReferenceAccountingLineIndexType> getSpecifiedReferenceAccountingLineIndex()
   {
      // The list is created on first call and reused afterwards, so this never returns null. An
      // empty list writes no elements.
      if (specifiedReferenceAccountingLineIndex == null)
      {
         specifiedReferenceAccountingLineIndex = new ArrayList<ReferenceAccountingLineIndexType>();
      }
      return this.specifiedReferenceAccountingLineIndex;
   }

   /**
    * Gets the value of the repeatedPortionedMonetaryAllocation property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the repeatedPortionedMonetaryAllocation property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getRepeatedPortionedMonetaryAllocation().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link PortionedMonetaryAllocationType }
    * 
    * 
    */
   public List<PortionedMonetaryAllocationType> getRepeatedPortionedMonetaryAllocation()
   {
      // Same lazy creation. Allocations are written in list order.
      if (repeatedPortionedMonetaryAllocation == null)
      {
         repeatedPortionedMonetaryAllocation = new ArrayList<PortionedMonetaryAllocationType>();
      }
      return this.repeatedPortionedMonetaryAllocation;
   }

   /**
    * Gets the value of the repeatedPortionedMonetaryInstalment property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the repeatedPortionedMonetaryInstalment property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getRepeatedPortionedMonetaryInstalment().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link PortionedMonetaryInstalmentType }
    * 
    * 
    */
   public List<PortionedMonetaryInstalmentType> getRepeatedPortionedMonetaryInstalment()
   {
      // Never null after this check. Duplicate instalments are kept.
      if (repeatedPortionedMonetaryInstalment == null)
      {
         repeatedPortionedMonetaryInstalment = new ArrayList<PortionedMonetaryInstalmentType>();
      }
      return this.repeatedPortionedMonetaryInstalment;
   }

   /**
    * Gets the value of the relatedPostedAccountingLineMonetaryValue property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the relatedPostedAccountingLineMonetaryValue property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getRelatedPostedAccountingLineMonetaryValue().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link PostedAccountingLineMonetaryValueType }
    * 
    * 
    */
   public List<PostedAccountingLineMonetaryValueType> getRelatedPostedAccountingLineMonetaryValue()
   {
      // Starts empty even though at least one entry is required. Callers must add values here
      // before marshalling.
      if (relatedPostedAccountingLineMonetaryValue == null)
      {
         relatedPostedAccountingLineMonetaryValue = new ArrayList<PostedAccountingLineMonetaryValueType>();
      }
      return this.relatedPostedAccountingLineMonetaryValue;
   }

   /**
    * Gets the value of the relatedFiscalTax property.
    * 
    * <p>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the relatedFiscalTax property.
    * 
    * <p>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getRelatedFiscalTax().add(newItem);
    * </pre>
    * 
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list
    * {@link FiscalTaxType }
    * 
    * 
    */
   public List<FiscalTaxType> getRelatedFiscalTax()
   {
      // This is the last element in propOrder, so tax entries always follow the monetary values in
      // the output.
      if (relatedFiscalTax == null)
      {
         relatedFiscalTax = new ArrayList<FiscalTaxType>();
      }
      return this.relatedFiscalTax;
   }

}
