package net.sf.mpxj.uncefact.D09B.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Designated product that is tradable. Both goods and services may be traded. The term product designates goods and/or services. Product characteristics are records specific to the goods/services and to the trade of the goods/ services.
 *             
 * 
 * <p>Java class for CITradeProductType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CITradeProductType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ID" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}IDType" minOccurs="0"/&gt;
 *         &lt;element name="GlobalID" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}IDType" minOccurs="0"/&gt;
 *         &lt;element name="SellerAssignedID" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}IDType" minOccurs="0"/&gt;
 *         &lt;element name="BuyerAssignedID" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}IDType" minOccurs="0"/&gt;
 *         &lt;element name="ManufacturerAssignedID" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}IDType" minOccurs="0"/&gt;
 *         &lt;element name="Name" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}TextType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="TradeName" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}TextType" minOccurs="0"/&gt;
 *         &lt;element name="Description" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}TextType" minOccurs="0"/&gt;
 *         &lt;element name="TypeCode" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}CodeType" minOccurs="0"/&gt;
 *         &lt;element name="NetWeightMeasure" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}MeasureType" minOccurs="0"/&gt;
 *         &lt;element name="GrossWeightMeasure" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}MeasureType" minOccurs="0"/&gt;
 *         &lt;element name="DrainedNetWeightMeasure" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}MeasureType" minOccurs="0"/&gt;
 *         &lt;element name="BrandName" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}TextType" minOccurs="0"/&gt;
 *         &lt;element name="SubBrandName" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}TextType" minOccurs="0"/&gt;
 *         &lt;element name="ApplicableCIProductCharacteristic" type="{urn:un:unece:uncefact:data:standard:CITradeProductAggregateComponents:30}CIProductCharacteristicType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="ApplicableCIMaterialGoodsCharacteristic" type="{urn:un:unece:uncefact:data:standard:CITradeProductAggregateComponents:30}CIMaterialGoodsCharacteristicType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="DesignatedCIProductClassification" type="{urn:un:unece:uncefact:data:standard:CITradeProductAggregateComponents:30}CIProductClassificationType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="IndividualCITradeProductInstance" type="{urn:un:unece:uncefact:data:standard:CITradeProductAggregateComponents:30}CITradeProductInstanceType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="CertificationEvidenceReferenceCIReferencedDocument" type="{urn:un:unece:uncefact:data:standard:CITradeProductAggregateComponents:30}CIReferencedDocumentType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="InspectionReferenceCIReferencedDocument" type="{urn:un:unece:uncefact:data:standard:CITradeProductAggregateComponents:30}CIReferencedDocumentType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="OriginCITradeCountry" type="{urn:un:unece:uncefact:data:standard:CITradeProductAggregateComponents:30}CITradeCountryType" minOccurs="0"/&gt;
 *         &lt;element name="LinearCISpatialDimension" type="{urn:un:unece:uncefact:data:standard:CITradeProductAggregateComponents:30}CISpatialDimensionType" minOccurs="0"/&gt;
 *         &lt;element name="MinimumLinearCISpatialDimension" type="{urn:un:unece:uncefact:data:standard:CITradeProductAggregateComponents:30}CISpatialDimensionType" minOccurs="0"/&gt;
 *         &lt;element name="MaximumLinearCISpatialDimension" type="{urn:un:unece:uncefact:data:standard:CITradeProductAggregateComponents:30}CISpatialDimensionType" minOccurs="0"/&gt;
 *         &lt;element name="ManufacturerCITradeParty" type="{urn:un:unece:uncefact:data:standard:CITradeProductAggregateComponents:30}CITradePartyType" minOccurs="0"/&gt;
 *         &lt;element name="MSDSReferenceCIReferencedDocument" type="{urn:un:unece:uncefact:data:standard:CITradeProductAggregateComponents:30}CIReferencedDocumentType" minOccurs="0"/&gt;
 *         &lt;element name="AdditionalReferenceCIReferencedDocument" type="{urn:un:unece:uncefact:data:standard:CITradeProductAggregateComponents:30}CIReferencedDocumentType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="InformationCINote" type="{urn:un:unece:uncefact:data:standard:CITradeProductAggregateComponents:30}CINoteType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CITradeProductType", propOrder = {
    "id",
    "globalID",
    "sellerAssignedID",
    "buyerAssignedID",
    "manufacturerAssignedID",
    "name",
    "tradeName",
    "description",
    "typeCode",
    "netWeightMeasure",
    "grossWeightMeasure",
    "drainedNetWeightMeasure",
    "brandName",
    "subBrandName",
    "applicableCIProductCharacteristic",
    "applicableCIMaterialGoodsCharacteristic",
    "designatedCIProductClassification",
    "individualCITradeProductInstance",
    "certificationEvidenceReferenceCIReferencedDocument",
    "inspectionReferenceCIReferencedDocument",
    "originCITradeCountry",
    "linearCISpatialDimension",
    "minimumLinearCISpatialDimension",
    "maximumLinearCISpatialDimension",
    "manufacturerCITradeParty",
    "msdsReferenceCIReferencedDocument",
    "additionalReferenceCIReferencedDocument",
    "informationCINote"
})
public class CITradeProductType {

    // The access type is FIELD, so JAXB binds these fields directly and bypasses the accessors.
    // propOrder is matched against field names as spelled, such as id and
    // msdsReferenceCIReferencedDocument, not against element names or getters. Its order is the
    // output order and follows the schema sequence. Adding or renaming a field without updating it
    // makes JAXB context creation fail.
    @XmlElement(name = "ID")
    protected IDType id;
    @XmlElement(name = "GlobalID")
    protected IDType globalID;
    @XmlElement(name = "SellerAssignedID")
    protected IDType sellerAssignedID;
    @XmlElement(name = "BuyerAssignedID")
    protected IDType buyerAssignedID;
    @XmlElement(name = "ManufacturerAssignedID")
    protected IDType manufacturerAssignedID;
    // Name may repeat, so it is a List, while TradeName and Description occur at most once and are
    // plain fields. The Name getter creates its list on demand; the other two getters return null
    // when the element is absent.
    @XmlElement(name = "Name")
    protected List<TextType> name;
    @XmlElement(name = "TradeName")
    protected TextType tradeName;
    @XmlElement(name = "Description")
    protected TextType description;
    @XmlElement(name = "TypeCode")
    protected CodeType typeCode;
    // The three weight measures are stored independently. Nothing here checks that the net weight
    // is at most the gross weight, or that their units match.
    @XmlElement(name = "NetWeightMeasure")
    protected MeasureType netWeightMeasure;
    @XmlElement(name = "GrossWeightMeasure")
    protected MeasureType grossWeightMeasure;
    @XmlElement(name = "DrainedNetWeightMeasure")
    protected MeasureType drainedNetWeightMeasure;
    @XmlElement(name = "BrandName")
    protected TextType brandName;
    @XmlElement(name = "SubBrandName")
    protected TextType subBrandName;
    // These are product-level characteristics. Characteristics of a single serial or batch are
    // held on the entries of individualCITradeProductInstance instead.
    @XmlElement(name = "ApplicableCIProductCharacteristic")
    protected List<CIProductCharacteristicType> applicableCIProductCharacteristic;
    @XmlElement(name = "ApplicableCIMaterialGoodsCharacteristic")
    protected List<CIMaterialGoodsCharacteristicType> applicableCIMaterialGoodsCharacteristic;
    @XmlElement(name = "DesignatedCIProductClassification")
    protected List<CIProductClassificationType> designatedCIProductClassification;
    // Each entry is a complete CITradeProductInstanceType with its own lazily created lists.
    // Entries are held by reference, so one instance added to two products is written under both.
    @XmlElement(name = "IndividualCITradeProductInstance")
    protected List<CITradeProductInstanceType> individualCITradeProductInstance;
    // Four document fields share CIReferencedDocumentType, and only the field a document sits in
    // decides its element name. Moving a document from one list to another changes how it is
    // written.
    @XmlElement(name = "CertificationEvidenceReferenceCIReferencedDocument")
    protected List<CIReferencedDocumentType> certificationEvidenceReferenceCIReferencedDocument;
    @XmlElement(name = "InspectionReferenceCIReferencedDocument")
    protected List<CIReferencedDocumentType> inspectionReferenceCIReferencedDocument;
    @XmlElement(name = "OriginCITradeCountry")
    protected CITradeCountryType originCITradeCountry;
    @XmlElement(name = "LinearCISpatialDimension")
    protected CISpatialDimensionType linearCISpatialDimension;
    // The minimum and maximum dimensions are separate optional fields. This class enforces no
    // relation between them, or between either of them and linearCISpatialDimension.
    @XmlElement(name = "MinimumLinearCISpatialDimension")
    protected CISpatialDimensionType minimumLinearCISpatialDimension;
    @XmlElement(name = "MaximumLinearCISpatialDimension")
    protected CISpatialDimensionType maximumLinearCISpatialDimension;
    @XmlElement(name = "ManufacturerCITradeParty")
    protected CITradePartyType manufacturerCITradeParty;
    // The field is spelled msdsReference... while the element and accessors use MSDS. propOrder
    // refers to the field spelling, so the two must stay in step. Unlike the other document
    // fields, this one is single-valued.
    @XmlElement(name = "MSDSReferenceCIReferencedDocument")
    protected CIReferencedDocumentType msdsReferenceCIReferencedDocument;
    @XmlElement(name = "AdditionalReferenceCIReferencedDocument")
    protected List<CIReferencedDocumentType> additionalReferenceCIReferencedDocument;
    // Notes may repeat and are written in list order.
    @XmlElement(name = "InformationCINote")
    protected List<CINoteType> informationCINote;

    /**
     * 
     * Product identifier assigned by the seller.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link IDType }
     *     
     */
    public IDType getID() {
        // Returns null when no ID element was read or set. The five identifier fields are
        // independent, and none is filled from another.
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
        // Stores the reference as passed. Null removes the ID element from the output.
        this.id = value;
    }

    /**
     * 
     * Product identifier registered by a trading partner or global agency.
     *                 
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
     * 
     * Product identifier assigned by a seller.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link IDType }
     *     
     */
    public IDType getSellerAssignedID() {
        return sellerAssignedID;
    }

    /**
     * Sets the value of the sellerAssignedID property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDType }
     *     
     */
    public void setSellerAssignedID(IDType value) {
        this.sellerAssignedID = value;
    }

    /**
     * 
     * Product identifier assigned by a buyer.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link IDType }
     *     
     */
    public IDType getBuyerAssignedID() {
        return buyerAssignedID;
    }

    /**
     * Sets the value of the buyerAssignedID property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDType }
     *     
     */
    public void setBuyerAssignedID(IDType value) {
        this.buyerAssignedID = value;
    }

    /**
     * 
     * Product identifier assigned by the product manufacturer.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link IDType }
     *     
     */
    public IDType getManufacturerAssignedID() {
        return manufacturerAssignedID;
    }

    /**
     * Sets the value of the manufacturerAssignedID property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDType }
     *     
     */
    public void setManufacturerAssignedID(IDType value) {
        this.manufacturerAssignedID = value;
    }

    /**
     * 
     * Gets the value of the name property.
     *                 
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the name property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TextType }
     * 
     * 
     */
    public List<TextType> getName() {
        // The list is created on first access, so this getter never returns null. An empty list
        // writes no Name elements, the same as a null field.
        if (name == null) {
            name = new ArrayList<TextType>();
        }
        return this.name;
    }

    /**
     * 
     * Commercial name of the product.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link TextType }
     *     
     */
    public TextType getTradeName() {
        // Returns null when the element is absent. Unlike getName, this getter does not create a
        // default.
        return tradeName;
    }

    /**
     * Sets the value of the tradeName property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextType }
     *     
     */
    public void setTradeName(TextType value) {
        this.tradeName = value;
    }

    /**
     * 
     * Textual description of the product.
     *                 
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
     * 
     * Code identifying the product type.
     *                 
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
     * 
     * Weight of the product excluding packaging and similar materials.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link MeasureType }
     *     
     */
    public MeasureType getNetWeightMeasure() {
        // Returns the stored MeasureType itself, so changes made to it show up when this product
        // is written.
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
     * 
     * Total weight of the product including packaging and similar materials.
     *                 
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
     * 
     * Weight of the drained pack.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link MeasureType }
     *     
     */
    public MeasureType getDrainedNetWeightMeasure() {
        return drainedNetWeightMeasure;
    }

    /**
     * Sets the value of the drainedNetWeightMeasure property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasureType }
     *     
     */
    public void setDrainedNetWeightMeasure(MeasureType value) {
        this.drainedNetWeightMeasure = value;
    }

    /**
     * 
     * Brand of the product.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link TextType }
     *     
     */
    public TextType getBrandName() {
        return brandName;
    }

    /**
     * Sets the value of the brandName property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextType }
     *     
     */
    public void setBrandName(TextType value) {
        this.brandName = value;
    }

    /**
     * 
     * Sub-brand of the product's brand.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link TextType }
     *     
     */
    public TextType getSubBrandName() {
        return subBrandName;
    }

    /**
     * Sets the value of the subBrandName property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextType }
     *     
     */
    public void setSubBrandName(TextType value) {
        this.subBrandName = value;
    }

    /**
     * 
     * Gets the value of the applicableCIProductCharacteristic property.
     *                 
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the applicableCIProductCharacteristic property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApplicableCIProductCharacteristic().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CIProductCharacteristicType }
     * 
     * 
     */
    public List<CIProductCharacteristicType> getApplicableCIProductCharacteristic() {
        if (applicableCIProductCharacteristic == null) {
            applicableCIProductCharacteristic = new ArrayList<CIProductCharacteristicType>();
        }
        return this.applicableCIProductCharacteristic;
    }

    /**
     * Gets the value of the applicableCIMaterialGoodsCharacteristic property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the applicableCIMaterialGoodsCharacteristic property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApplicableCIMaterialGoodsCharacteristic().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CIMaterialGoodsCharacteristicType }
     * 
     * 
     */
    public List<CIMaterialGoodsCharacteristicType> getApplicableCIMaterialGoodsCharacteristic() {
        if (applicableCIMaterialGoodsCharacteristic == null) {
            applicableCIMaterialGoodsCharacteristic = new ArrayList<CIMaterialGoodsCharacteristicType>();
        }
        return this.applicableCIMaterialGoodsCharacteristic;
    }

    /**
     * Gets the value of the designatedCIProductClassification property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the designatedCIProductClassification property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDesignatedCIProductClassification().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CIProductClassificationType }
     * 
     * 
     */
    public List<CIProductClassificationType> getDesignatedCIProductClassification() {
        // This uses the same lazy creation as the other lists. Reading through the getter leaves
        // an empty list in the field but does not change the output.
        if (designatedCIProductClassification == null) {
            designatedCIProductClassification = new ArrayList<CIProductClassificationType>();
        }
        return this.designatedCIProductClassification;
    }

    /**
     * Gets the value of the individualCITradeProductInstance property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the individualCITradeProductInstance property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIndividualCITradeProductInstance().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CITradeProductInstanceType }
     * 
     * 
     */
    public List<CITradeProductInstanceType> getIndividualCITradeProductInstance() {
        // There is no setter, so replacing all instances means calling clear() and then addAll()
        // on the returned list.
        if (individualCITradeProductInstance == null) {
            individualCITradeProductInstance = new ArrayList<CITradeProductInstanceType>();
        }
        return this.individualCITradeProductInstance;
    }

    /**
     * Gets the value of the certificationEvidenceReferenceCIReferencedDocument property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the certificationEvidenceReferenceCIReferencedDocument property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCertificationEvidenceReferenceCIReferencedDocument().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CIReferencedDocumentType }
     * 
     * 
     */
    public List<CIReferencedDocumentType> getCertificationEvidenceReferenceCIReferencedDocument() {
        // Certification and inspection documents are kept in separate lists even though they share
        // a type. Each list is created lazily on its own.
        if (certificationEvidenceReferenceCIReferencedDocument == null) {
            certificationEvidenceReferenceCIReferencedDocument = new ArrayList<CIReferencedDocumentType>();
        }
        return this.certificationEvidenceReferenceCIReferencedDocument;
    }

    /**
     * Gets the value of the inspectionReferenceCIReferencedDocument property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the inspectionReferenceCIReferencedDocument property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInspectionReferenceCIReferencedDocument().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CIReferencedDocumentType }
     * 
     * 
     */
    public List<CIReferencedDocumentType> getInspectionReferenceCIReferencedDocument() {
        if (inspectionReferenceCIReferencedDocument == null) {
            inspectionReferenceCIReferencedDocument = new ArrayList<CIReferencedDocumentType>();
        }
        return this.inspectionReferenceCIReferencedDocument;
    }

    /**
     * 
     * Country of origin of the product.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link CITradeCountryType }
     *     
     */
    public CITradeCountryType getOriginCITradeCountry() {
        return originCITradeCountry;
    }

    /**
     * Sets the value of the originCITradeCountry property.
     * 
     * @param value
     *     allowed object is
     *     {@link CITradeCountryType }
     *     
     */
    public void setOriginCITradeCountry(CITradeCountryType value) {
        this.originCITradeCountry = value;
    }

    /**
     * 
     * One dimension of the product (length, width, or height).
     *                 
     * 
     * @return
     *     possible object is
     *     {@link CISpatialDimensionType }
     *     
     */
    public CISpatialDimensionType getLinearCISpatialDimension() {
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
        this.linearCISpatialDimension = value;
    }

    /**
     * 
     * One dimension (length, width, or height) of the smallest possible shape in which a product may be configured.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link CISpatialDimensionType }
     *     
     */
    public CISpatialDimensionType getMinimumLinearCISpatialDimension() {
        // Returns null when the element is absent. Callers comparing the minimum with the maximum
        // must handle either side being null.
        return minimumLinearCISpatialDimension;
    }

    /**
     * Sets the value of the minimumLinearCISpatialDimension property.
     * 
     * @param value
     *     allowed object is
     *     {@link CISpatialDimensionType }
     *     
     */
    public void setMinimumLinearCISpatialDimension(CISpatialDimensionType value) {
        this.minimumLinearCISpatialDimension = value;
    }

    /**
     * 
     * One dimension (length, width, or height) of the largest possible shape in which a product may be configured.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link CISpatialDimensionType }
     *     
     */
    public CISpatialDimensionType getMaximumLinearCISpatialDimension() {
        return maximumLinearCISpatialDimension;
    }

    /**
     * Sets the value of the maximumLinearCISpatialDimension property.
     * 
     * @param value
     *     allowed object is
     *     {@link CISpatialDimensionType }
     *     
     */
    public void setMaximumLinearCISpatialDimension(CISpatialDimensionType value) {
        // Setting a maximum does not adjust the minimum, and setting a minimum does not adjust the
        // maximum.
        this.maximumLinearCISpatialDimension = value;
    }

    /**
     * 
     * Details about the manufacturer of the product.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link CITradePartyType }
     *     
     */
    public CITradePartyType getManufacturerCITradeParty() {
        return manufacturerCITradeParty;
    }

    /**
     * Sets the value of the manufacturerCITradeParty property.
     * 
     * @param value
     *     allowed object is
     *     {@link CITradePartyType }
     *     
     */
    public void setManufacturerCITradeParty(CITradePartyType value) {
        this.manufacturerCITradeParty = value;
    }

    /**
     * 
     * Material Safety Data Sheet for the product
     *                 
     * 
     * @return
     *     possible object is
     *     {@link CIReferencedDocumentType }
     *     
     */
    public CIReferencedDocumentType getMSDSReferenceCIReferencedDocument() {
        // This reference is single-valued, unlike the other document references. Null means no
        // MSDS document was given.
        return msdsReferenceCIReferencedDocument;
    }

    /**
     * Sets the value of the msdsReferenceCIReferencedDocument property.
     * 
     * @param value
     *     allowed object is
     *     {@link CIReferencedDocumentType }
     *     
     */
    public void setMSDSReferenceCIReferencedDocument(CIReferencedDocumentType value) {
        // Stores the reference as passed. A document object set here and also added to
        // additionalReferenceCIReferencedDocument is written twice.
        this.msdsReferenceCIReferencedDocument = value;
    }

    /**
     * Gets the value of the additionalReferenceCIReferencedDocument property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the additionalReferenceCIReferencedDocument property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAdditionalReferenceCIReferencedDocument().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CIReferencedDocumentType }
     * 
     * 
     */
    public List<CIReferencedDocumentType> getAdditionalReferenceCIReferencedDocument() {
        if (additionalReferenceCIReferencedDocument == null) {
            additionalReferenceCIReferencedDocument = new ArrayList<CIReferencedDocumentType>();
        }
        return this.additionalReferenceCIReferencedDocument;
    }

    /**
     * Gets the value of the informationCINote property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the informationCINote property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInformationCINote().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CINoteType }
     * 
     * 
     */
    public List<CINoteType> getInformationCINote() {
        // Once created, every call returns the same list object, so a reference kept by a caller
        // stays live.
        if (informationCINote == null) {
            informationCINote = new ArrayList<CINoteType>();
        }
        return this.informationCINote;
    }

}
