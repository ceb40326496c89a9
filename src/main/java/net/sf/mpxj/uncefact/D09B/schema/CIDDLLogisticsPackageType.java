package net.sf.mpxj.uncefact.D09B.schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *          Details of package.
 *         
 * <p>Java class for CIDDLLogisticsPackageType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CIDDLLogisticsPackageType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}ID" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}GlobalID" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}ParentID" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}SeriesStartID" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}SeriesEndID" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}LevelCode" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}TypeCode" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}Type" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}ItemQuantity" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}GrossWeightMeasure" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}NominalGrossWeightMeasure" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}NetWeightMeasure" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}GrossVolumeMeasure" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}NominalGrossVolumeMeasure" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}SequenceNumeric" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}Description" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}Information" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}IncludedCIDDLSupplyChainTradeLineItem" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}UsedCISupplyChainPackaging" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}PhysicalLogisticsShippingMarks" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}LinearCISpatialDimension" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}DespatchNoteAssociatedCIReferencedDocument" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CIDDLLogisticsPackageType", propOrder = {
    "id",
    "globalID",
    "parentID",
    "seriesStartID",
    "seriesEndID",
    "levelCode",
    "typeCode",
    "type",
    "itemQuantity",
    "grossWeightMeasure",
    "nominalGrossWeightMeasure",
    "netWeightMeasure",
    "grossVolumeMeasure",
    "nominalGrossVolumeMeasure",
    "sequenceNumeric",
    "description",
    "information",
    "includedCIDDLSupplyChainTradeLineItem",
    "usedCISupplyChainPackaging",
    "physicalLogisticsShippingMarks",
    "linearCISpatialDimension",
    "despatchNoteAssociatedCIReferencedDocument"
})
public class CIDDLLogisticsPackageType {

    // The class uses field access, so JAXB reads and writes these fields directly and never calls
    // the getters or setters below. The XML element order comes from propOrder, not from the order
    // of the fields here. Each field name must match its propOrder entry exactly, or building the
    // JAXBContext fails.
    @XmlElement(name = "ID")
    protected IDType id;
    // GlobalID, ParentID, SeriesStartID and SeriesEndID all use the same IDType as ID. Only the
    // element name on each annotation tells them apart in the XML, so swapping two annotations
    // would swap the values without any error.
    @XmlElement(name = "GlobalID")
    protected IDType globalID;
    @XmlElement(name = "ParentID")
    protected IDType parentID;
    @XmlElement(name = "SeriesStartID")
    protected IDType seriesStartID;
    @XmlElement(name = "SeriesEndID")
    protected IDType seriesEndID;
    // LevelCode has its own code type while TypeCode uses the general CodeType, so the compiler
    // will not let a value be moved from one to the other.
    @XmlElement(name = "LevelCode")
    protected PackagingLevelCodeType levelCode;
    @XmlElement(name = "TypeCode")
    protected CodeType typeCode;
    // Type is free text beside the TypeCode code. Both are optional, and neither is derived from
    // the other here.
    @XmlElement(name = "Type")
    protected TextType type;
    @XmlElement(name = "ItemQuantity")
    protected QuantityType itemQuantity;
    // The five weight and volume measures are independent and optional. Nothing here checks that
    // net weight is no more than gross weight, or that nominal and actual values agree.
    @XmlElement(name = "GrossWeightMeasure")
    protected MeasureType grossWeightMeasure;
    @XmlElement(name = "NominalGrossWeightMeasure")
    protected MeasureType nominalGrossWeightMeasure;
    @XmlElement(name = "NetWeightMeasure")
    protected MeasureType netWeightMeasure;
    @XmlElement(name = "GrossVolumeMeasure")
    protected MeasureType grossVolumeMeasure;
    @XmlElement(name = "NominalGrossVolumeMeasure")
    protected MeasureType nominalGrossVolumeMeasure;
    // This is a BigDecimal rather than a double, so decimal text keeps its exact digits and scale.
    // For example, 1.10 and 1.1 are equal under compareTo but not under equals.
    @XmlElement(name = "SequenceNumeric")
    protected BigDecimal sequenceNumeric;
    @XmlElement(name = "Description")
    protected TextType description;
    // The list fields start as null and are only created by their getters. An absent element and
    // an empty list both marshal to no output, so the two states look the same once written.
    @XmlElement(name = "Information")
    protected List<TextType> information;
    @XmlElement(name = "IncludedCIDDLSupplyChainTradeLineItem")
    protected List<CIDDLSupplyChainTradeLineItemType> includedCIDDLSupplyChainTradeLineItem;
    @XmlElement(name = "UsedCISupplyChainPackaging")
    protected List<CISupplyChainPackagingType> usedCISupplyChainPackaging;
    @XmlElement(name = "PhysicalLogisticsShippingMarks")
    protected List<LogisticsShippingMarksType> physicalLogisticsShippingMarks;
    // Unlike the lists around it, this holds at most one dimension, and setting it replaces any
    // earlier value.
    @XmlElement(name = "LinearCISpatialDimension")
    protected CISpatialDimensionType linearCISpatialDimension;
    // This is last in propOrder, so these documents are written after every other child of the
    // package.
    @XmlElement(name = "DespatchNoteAssociatedCIReferencedDocument")
    protected List<CIReferencedDocumentType> despatchNoteAssociatedCIReferencedDocument;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link IDType }
     *     
     */
    public IDType getID() {
        // Returns null when ID was absent from the input or was never set, so callers must check
        // before use.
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
        // Passing null clears the value, and the ID element is then left out when marshalled.
        this.id = value;
    }

    /**
     * Gets the value of the globalID property.
     * 
     * @return
     *     possible object is
     *     {@link IDType }
     *     
     */
    public IDType getGlobalID() {
        return globalID;
    }

    /**
     * Sets the value of the globalID property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDType }
     *     
     */
    public void setGlobalID(IDType value) {
        this.globalID = value;
    }

    /**
     * Gets the value of the parentID property.
     * 
     * @return
     *     possible object is
     *     {@link IDType }
     *     
     */
    public IDType getParentID() {
        return parentID;
    }

    /**
     * Sets the value of the parentID property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDType }
     *     
     */
    public void setParentID(IDType value) {
        this.parentID = value;
    }

    /**
     * Gets the value of the seriesStartID property.
     * 
     * @return
     *     possible object is
     *     {@link IDType }
     *     
     */
    public IDType getSeriesStartID() {
        return seriesStartID;
    }

    /**
     * Sets the value of the seriesStartID property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDType }
     *     
     */
    public void setSeriesStartID(IDType value) {
        this.seriesStartID = value;
    }

    /**
     * Gets the value of the seriesEndID property.
     * 
     * @return
     *     possible object is
     *     {@link IDType }
     *     
     */
    public IDType getSeriesEndID() {
        return seriesEndID;
    }

    /**
     * Sets the value of the seriesEndID property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDType }
     *     
     */
    public void setSeriesEndID(IDType value) {
        this.seriesEndID = value;
    }

    /**
     * Gets the value of the levelCode property.
     * 
     * @return
     *     possible object is
     *     {@link PackagingLevelCodeType }
     *     
     */
    public PackagingLevelCodeType getLevelCode() {
        return levelCode;
    }

    /**
     * Sets the value of the levelCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link PackagingLevelCodeType }
     *     
     */
    public void setLevelCode(PackagingLevelCodeType value) {
        this.levelCode = value;
    }

    /**
     * Gets the value of the typeCode property.
     * 
     * @return
     *     possible object is
     *     {@link CodeType }
     *     
     */
    public CodeType getTypeCode() {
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
    public void setTypeCode(CodeType value) {
        this.typeCode = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link TextType }
     *     
     */
    public TextType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextType }
     *     
     */
    public void setType(TextType value) {
        this.type = value;
    }

    /**
     * Gets the value of the itemQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link QuantityType }
     *     
     */
    public QuantityType getItemQuantity() {
        return itemQuantity;
    }

    /**
     * Sets the value of the itemQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link QuantityType }
     *     
     */
    public void setItemQuantity(QuantityType value) {
        this.itemQuantity = value;
    }

    /**
     * Gets the value of the grossWeightMeasure property.
     * 
     * @return
     *     possible object is
     *     {@link MeasureType }
     *     
     */
    public MeasureType getGrossWeightMeasure() {
        return grossWeightMeasure;
    }

    /**
     * Sets the value of the grossWeightMeasure property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasureType }
     *     
     */
    public void setGrossWeightMeasure(MeasureType value) {
        this.grossWeightMeasure = value;
    }

    /**
     * Gets the value of the nominalGrossWeightMeasure property.
     * 
     * @return
     *     possible object is
     *     {@link MeasureType }
     *     
     */
    public MeasureType getNominalGrossWeightMeasure() {
        return nominalGrossWeightMeasure;
    }

    /**
     * Sets the value of the nominalGrossWeightMeasure property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasureType }
     *     
     */
    public void setNominalGrossWeightMeasure(MeasureType value) {
        this.nominalGrossWeightMeasure = value;
    }

    /**
     * Gets the value of the netWeightMeasure property.
     * 
     * @return
     *     possible object is
     *     {@link MeasureType }
     *     
     */
    public MeasureType getNetWeightMeasure() {
        return netWeightMeasure;
    }

    /**
     * Sets the value of the netWeightMeasure property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasureType }
     *     
     */
    public void setNetWeightMeasure(MeasureType value) {
        this.netWeightMeasure = value;
    }

    /**
     * Gets the value of the grossVolumeMeasure property.
     * 
     * @return
     *     possible object is
     *     {@link MeasureType }
     *     
     */
    public MeasureType getGrossVolumeMeasure() {
        return grossVolumeMeasure;
    }

    /**
     * Sets the value of the grossVolumeMeasure property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasureType }
     *     
     */
    public void setGrossVolumeMeasure(MeasureType value) {
        this.grossVolumeMeasure = value;
    }

    /**
     * Gets the value of the nominalGrossVolumeMeasure property.
     * 
     * @return
     *     possible object is
     *     {@link MeasureType }
     *     
     */
    public MeasureType getNominalGrossVolumeMeasure() {
        return nominalGrossVolumeMeasure;
    }

    /**
     * Sets the value of the nominalGrossVolumeMeasure property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasureType }
     *     
     */
    public void setNominalGrossVolumeMeasure(MeasureType value) {
        this.nominalGrossVolumeMeasure = value;
    }

    /**
     * Gets the value of the sequenceNumeric property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequenceNumeric() {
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
    public void setSequenceNumeric(BigDecimal value) {
        this.sequenceNumeric = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link TextType }
     *     
     */
    public TextType getDescription() {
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
    public void setDescription(TextType value) {
        this.description = value;
    }

    /**
     * Gets the value of the information property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the information property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getInformation().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link TextType }
     * 
     * 
     */
    public List<TextType> getInformation() {
        // Created on first call so the getter never returns null. Even a read-only call leaves an
        // empty list in the field.
        if (information == null) {
            information = new ArrayList<TextType>();
        }
        // This is the live list, not a copy, so adds, removals and clear() all change what gets
        // marshalled. There is no setter; to replace the contents, call clear() and then addAll().
        return this.information;
    }

    /**
     * Gets the value of the includedCIDDLSupplyChainTradeLineItem property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the includedCIDDLSupplyChainTradeLineItem property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getIncludedCIDDLSupplyChainTradeLineItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CIDDLSupplyChainTradeLineItemType }
     * 
     * 
     */
    public List<CIDDLSupplyChainTradeLineItemType> getIncludedCIDDLSupplyChainTradeLineItem() {
        // The same lazy creation applies here. Input with no IncludedCIDDLSupplyChainTradeLineItem
        // elements gives an empty list, never null.
        if (includedCIDDLSupplyChainTradeLineItem == null) {
            includedCIDDLSupplyChainTradeLineItem = new ArrayList<CIDDLSupplyChainTradeLineItemType>();
        }
        // Entries keep their list order, and that is the order they are written in.
        return this.includedCIDDLSupplyChainTradeLineItem;
    }

    /**
     * Gets the value of the usedCISupplyChainPackaging property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the usedCISupplyChainPackaging property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getUsedCISupplyChainPackaging().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CISupplyChainPackagingType }
     * 
     * 
     */
    public List<CISupplyChainPackagingType> getUsedCISupplyChainPackaging() {
        // Uses the same element type as IncludedCISupplyChainPackaging on
        // CIDDLSupplyChainTradeDeliveryType. If one object is put in both lists, a change made
        // through either list shows in both.
        if (usedCISupplyChainPackaging == null) {
            usedCISupplyChainPackaging = new ArrayList<CISupplyChainPackagingType>();
        }
        // Changes to the returned list go straight into this object; nothing is copied.
        return this.usedCISupplyChainPackaging;
    }

    /**
     * Gets the value of the physicalLogisticsShippingMarks property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the physicalLogisticsShippingMarks property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPhysicalLogisticsShippingMarks().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link LogisticsShippingMarksType }
     * 
     * 
     */
    public List<LogisticsShippingMarksType> getPhysicalLogisticsShippingMarks() {
        // Created empty on the first call and kept from then on.
        if (physicalLogisticsShippingMarks == null) {
            physicalLogisticsShippingMarks = new ArrayList<LogisticsShippingMarksType>();
        }
        // Live list; entries are written in list order.
        return this.physicalLogisticsShippingMarks;
    }

    /**
     * Gets the value of the linearCISpatialDimension property.
     * 
     * @return
     *     possible object is
     *     {@link CISpatialDimensionType }
     *     
     */
    public CISpatialDimensionType getLinearCISpatialDimension() {
        // Returns null when the element was absent or never set.
        return linearCISpatialDimension;
    }

    /**
     * Sets the value of the linearCISpatialDimension property.
     * 
     * @param value
     *     allowed object is
     *     {@link CISpatialDimensionType }
     *     
     */
    public void setLinearCISpatialDimension(CISpatialDimensionType value) {
        // Null removes the element from marshalled output.
        this.linearCISpatialDimension = value;
    }

    /**
     * Gets the value of the despatchNoteAssociatedCIReferencedDocument property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the despatchNoteAssociatedCIReferencedDocument property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDespatchNoteAssociatedCIReferencedDocument().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CIReferencedDocumentType }
     * 
     * 
     */
    public List<CIReferencedDocumentType> getDespatchNoteAssociatedCIReferencedDocument() {
        // Created empty on first use, so callers can add to it without a null check.
        if (despatchNoteAssociatedCIReferencedDocument == null) {
            despatchNoteAssociatedCIReferencedDocument = new ArrayList<CIReferencedDocumentType>();
        }
        // Live list with no setter; clear() and addAll() replace its contents.
        return this.despatchNoteAssociatedCIReferencedDocument;
    }

}
