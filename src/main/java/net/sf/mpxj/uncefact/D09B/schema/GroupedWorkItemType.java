package net.sf.mpxj.uncefact.D09B.schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GroupedWorkItemType. 
 * 
 * <p>Java class for GroupedWorkItemType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupedWorkItemType", propOrder = {
    "id",
    "primaryClassificationCode",
    "alternativeClassificationCode",
    "indexValue",
    "typeCode",
    "comment",
    "description",
    "referenceFileBinaryObject",
    "totalQuantity",
    "index",
    "requestedActionCode",
    "priceListItemID",
    "contractualLanguageCode",
    "subordinateGroupedWorkItem",
    "subordinateBasicWorkItem",
    "totalCalculatedPrice",
    "itemGroupedWorkItem",
    "itemBasicWorkItem",
    "changedRecordedStatus",
    "referencedIdentifiedBinaryFile",
    "actualWorkItemComplexDescription"
})
public class GroupedWorkItemType {

    // Of all the fields here, only ID is marked required. Every other field may stay null or
    // empty, and JAXB then leaves that element out. Field access means JAXB reads and writes these
    // fields directly and bypasses the getters and setters.
    @XmlElement(name = "ID", required = true)
    protected IDType id;
    // Repeating elements are held as lists that stay null until a getter or the unmarshaller fills
    // them. A null list and an empty list both produce no elements on output.
    @XmlElement(name = "PrimaryClassificationCode")
    protected List<CodeType> primaryClassificationCode;
    @XmlElement(name = "AlternativeClassificationCode")
    protected List<CodeType> alternativeClassificationCode;
    // This is kept as a BigDecimal so the decimal text round-trips exactly. For example, 0.1 stays
    // 0.1, where a double would hold a nearby binary value.
    @XmlElement(name = "IndexValue")
    protected BigDecimal indexValue;
    @XmlElement(name = "TypeCode")
    protected List<CodeType> typeCode;
    @XmlElement(name = "Comment")
    protected List<TextType> comment;
    @XmlElement(name = "Description")
    protected List<TextType> description;
    @XmlElement(name = "ReferenceFileBinaryObject")
    protected List<BinaryObjectType> referenceFileBinaryObject;
    // This is a single quantity, unlike the list fields around it, so a second TotalQuantity
    // cannot be stored here.
    @XmlElement(name = "TotalQuantity")
    protected QuantityType totalQuantity;
    // Index and IndexValue are separate elements, one text and one number. Setting one does not
    // affect the other.
    @XmlElement(name = "Index")
    protected TextType index;
    @XmlElement(name = "RequestedActionCode")
    protected List<CodeType> requestedActionCode;
    @XmlElement(name = "PriceListItemID")
    protected IDType priceListItemID;
    @XmlElement(name = "ContractualLanguageCode")
    protected CodeType contractualLanguageCode;
    // This type refers to itself, so groups can nest to any depth. The subordinate lists and the
    // item lists are distinct elements and can both be filled on the same group.
    @XmlElement(name = "SubordinateGroupedWorkItem")
    protected List<GroupedWorkItemType> subordinateGroupedWorkItem;
    @XmlElement(name = "SubordinateBasicWorkItem")
    protected List<BasicWorkItemType> subordinateBasicWorkItem;
    // Several totals may be carried. On output they follow all subordinate work items and come
    // before all item work items, as propOrder requires.
    @XmlElement(name = "TotalCalculatedPrice")
    protected List<CalculatedPriceType> totalCalculatedPrice;
    // This is a second self-referencing list, separate from subordinateGroupedWorkItem. Its
    // entries are written after TotalCalculatedPrice.
    @XmlElement(name = "ItemGroupedWorkItem")
    protected List<GroupedWorkItemType> itemGroupedWorkItem;
    @XmlElement(name = "ItemBasicWorkItem")
    protected List<BasicWorkItemType> itemBasicWorkItem;
    @XmlElement(name = "ChangedRecordedStatus")
    protected List<RecordedStatusType> changedRecordedStatus;
    @XmlElement(name = "ReferencedIdentifiedBinaryFile")
    protected List<IdentifiedBinaryFileType> referencedIdentifiedBinaryFile;
    @XmlElement(name = "ActualWorkItemComplexDescription")
    protected List<WorkItemComplexDescriptionType> actualWorkItemComplexDescription;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link IDType }
     *     
     */
    public IDType getID() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDType }
     *     
     */
    public void setID(IDType value) {
        // The setter accepts null even though the schema requires ID. A null ID just leaves the
        // element missing from the output.
        this.id = value;
    }

    /**
     * Gets the value of the primaryClassificationCode property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the primaryClassificationCode property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPrimaryClassificationCode().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CodeType }
     * 
     * 
     */
    public List<CodeType> getPrimaryClassificationCode() {
        // The list is created on first access, so callers can add to it without a null check.
        // Marshalling reads the field directly, so a list that was never requested stays null and
        // writes nothing.
        if (primaryClassificationCode == null) {
            primaryClassificationCode = new ArrayList<CodeType>();
        }
        // This returns the live list, not a copy. Adding or removing items here changes what this
        // object will marshal.
        return this.primaryClassificationCode;
    }

    /**
     * Gets the value of the alternativeClassificationCode property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the alternativeClassificationCode property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAlternativeClassificationCode().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CodeType }
     * 
     * 
     */
    public List<CodeType> getAlternativeClassificationCode() {
        if (alternativeClassificationCode == null) {
            alternativeClassificationCode = new ArrayList<CodeType>();
        }
        return this.alternativeClassificationCode;
    }

    /**
     * Gets the value of the indexValue property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getIndexValue() {
        return indexValue;
    }

    /**
     * Sets the value of the indexValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setIndexValue(BigDecimal value) {
        this.indexValue = value;
    }

    /**
     * Gets the value of the typeCode property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the typeCode property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTypeCode().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CodeType }
     * 
     * 
     */
    public List<CodeType> getTypeCode() {
        // TypeCode may repeat, so a group can carry several type codes at once. The list starts
        // empty, never null, after this call.
        if (typeCode == null) {
            typeCode = new ArrayList<CodeType>();
        }
        return this.typeCode;
    }

    /**
     * Gets the value of the comment property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the comment property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComment().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TextType }
     * 
     * 
     */
    public List<TextType> getComment() {
        if (comment == null) {
            comment = new ArrayList<TextType>();
        }
        return this.comment;
    }

    /**
     * Gets the value of the description property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the description property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDescription().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TextType }
     * 
     * 
     */
    public List<TextType> getDescription() {
        if (description == null) {
            description = new ArrayList<TextType>();
        }
        return this.description;
    }

    /**
     * Gets the value of the referenceFileBinaryObject property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the referenceFileBinaryObject property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReferenceFileBinaryObject().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BinaryObjectType }
     * 
     * 
     */
    public List<BinaryObjectType> getReferenceFileBinaryObject() {
        if (referenceFileBinaryObject == null) {
            referenceFileBinaryObject = new ArrayList<BinaryObjectType>();
        }
        return this.referenceFileBinaryObject;
    }

    /**
     * Gets the value of the totalQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link QuantityType }
     *     
     */
    public QuantityType getTotalQuantity() {
        return totalQuantity;
    }

    /**
     * Sets the value of the totalQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link QuantityType }
     *     
     */
    public void setTotalQuantity(QuantityType value) {
        this.totalQuantity = value;
    }

    /**
     * Gets the value of the index property.
     * 
     * @return
     *     possible object is
     *     {@link TextType }
     *     
     */
    public TextType getIndex() {
        return index;
    }

    /**
     * Sets the value of the index property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextType }
     *     
     */
    public void setIndex(TextType value) {
        this.index = value;
    }

    /**
     * Gets the value of the requestedActionCode property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the requestedActionCode property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRequestedActionCode().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CodeType }
     * 
     * 
     */
    public List<CodeType> getRequestedActionCode() {
        // This follows the same lazy pattern. An empty list means no RequestedActionCode elements,
        // not an element with no value.
        if (requestedActionCode == null) {
            requestedActionCode = new ArrayList<CodeType>();
        }
        return this.requestedActionCode;
    }

    /**
     * Gets the value of the priceListItemID property.
     * 
     * @return
     *     possible object is
     *     {@link IDType }
     *     
     */
    public IDType getPriceListItemID() {
        return priceListItemID;
    }

    /**
     * Sets the value of the priceListItemID property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDType }
     *     
     */
    public void setPriceListItemID(IDType value) {
        this.priceListItemID = value;
    }

    /**
     * Gets the value of the contractualLanguageCode property.
     * 
     * @return
     *     possible object is
     *     {@link CodeType }
     *     
     */
    public CodeType getContractualLanguageCode() {
        return contractualLanguageCode;
    }

    /**
     * Sets the value of the contractualLanguageCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link CodeType }
     *     
     */
    public void setContractualLanguageCode(CodeType value) {
        this.contractualLanguageCode = value;
    }

    /**
     * Gets the value of the subordinateGroupedWorkItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subordinateGroupedWorkItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSubordinateGroupedWorkItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GroupedWorkItemType }
     * 
     * 
     */
    public List<GroupedWorkItemType> getSubordinateGroupedWorkItem() {
        // The list holds children by reference. The same instance added under two parents is
        // written under both.
        if (subordinateGroupedWorkItem == null) {
            subordinateGroupedWorkItem = new ArrayList<GroupedWorkItemType>();
        }
        return this.subordinateGroupedWorkItem;
    }

    /**
     * Gets the value of the subordinateBasicWorkItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subordinateBasicWorkItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSubordinateBasicWorkItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BasicWorkItemType }
     * 
     * 
     */
    public List<BasicWorkItemType> getSubordinateBasicWorkItem() {
        // Basic work items nest here alongside grouped ones. The two lists are independent, and
        // their order on output follows propOrder, not the order of insertion.
        if (subordinateBasicWorkItem == null) {
            subordinateBasicWorkItem = new ArrayList<BasicWorkItemType>();
        }
        return this.subordinateBasicWorkItem;
    }

    /**
     * Gets the value of the totalCalculatedPrice property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the totalCalculatedPrice property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTotalCalculatedPrice().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CalculatedPriceType }
     * 
     * 
     */
    public List<CalculatedPriceType> getTotalCalculatedPrice() {
        if (totalCalculatedPrice == null) {
            totalCalculatedPrice = new ArrayList<CalculatedPriceType>();
        }
        return this.totalCalculatedPrice;
    }

    /**
     * Gets the value of the itemGroupedWorkItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the itemGroupedWorkItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItemGroupedWorkItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GroupedWorkItemType }
     * 
     * 
     */
    public List<GroupedWorkItemType> getItemGroupedWorkItem() {
        // This uses the same lazy creation as the subordinate lists. The returned list is the one
        // JAXB marshals.
        if (itemGroupedWorkItem == null) {
            itemGroupedWorkItem = new ArrayList<GroupedWorkItemType>();
        }
        return this.itemGroupedWorkItem;
    }

    /**
     * Gets the value of the itemBasicWorkItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the itemBasicWorkItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItemBasicWorkItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BasicWorkItemType }
     * 
     * 
     */
    public List<BasicWorkItemType> getItemBasicWorkItem() {
        if (itemBasicWorkItem == null) {
            itemBasicWorkItem = new ArrayList<BasicWorkItemType>();
        }
        return this.itemBasicWorkItem;
    }

    /**
     * Gets the value of the changedRecordedStatus property.
     * 
     * @return
     *     possible object is
     *     {@link RecordedStatusType }
     *     
     */
    public List<RecordedStatusType> getChangedRecordedStatus() {
        // This returns the whole list, never null. The first call replaces a null field with an
        // empty list.
        if (changedRecordedStatus == null) {
            changedRecordedStatus = new ArrayList<RecordedStatusType>();
        }
        return this.changedRecordedStatus;
    }

    /**
     * Gets the value of the referencedIdentifiedBinaryFile property.
     */
    public List<IdentifiedBinaryFileType> getReferencedIdentifiedBinaryFile() {
        // This behaves the same as the multi-line getters above: it creates the list once and
        // returns the same instance afterwards.
        if (referencedIdentifiedBinaryFile == null) {referencedIdentifiedBinaryFile = new ArrayList<IdentifiedBinaryFileType>();}
        return this.referencedIdentifiedBinaryFile;
    }

    /**
     * Gets the value of the actualWorkItemComplexDescription property.
     */
    public List<WorkItemComplexDescriptionType> getActualWorkItemComplexDescription() {
        // Only the first call allocates. Later calls return the instance already stored, including
        // anything the unmarshaller put there.
        if (actualWorkItemComplexDescription == null) {actualWorkItemComplexDescription = new ArrayList<WorkItemComplexDescriptionType>();}
        return this.actualWorkItemComplexDescription;
    }
    

}
