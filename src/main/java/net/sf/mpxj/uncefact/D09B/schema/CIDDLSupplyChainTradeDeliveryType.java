package net.sf.mpxj.uncefact.D09B.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *          Delivery data.
 *         
 * <p>Java class for CIDDLSupplyChainTradeDeliveryType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CIDDLSupplyChainTradeDeliveryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}BilledQuantity" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}ChargeFreeQuantity" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}PackageQuantity" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}ProductUnitQuantity" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}PerPackageUnitQuantity" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}NetWeightMeasure" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}GrossWeightMeasure" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}TheoreticalWeightMeasure" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}UltimateShipToDeliveryDateTime" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}ShipFromCITradeParty" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}ShipToCITradeParty" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}UltimateShipToCITradeParty" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}RelatedCISupplyChainConsignment" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}HandlingCIHandlingInstructions" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}ActualDespatchCISupplyChainEvent" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}ActualPickUpCISupplyChainEvent" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}RequestedDeliveryCISupplyChainEvent" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}SpecifiedCIDeliveryAdjustment" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}IncludedCISupplyChainPackaging" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}ProjectedCISupplyChainSupplyPlan" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CIDDLSupplyChainTradeDeliveryType", propOrder = {
    "billedQuantity",
    "chargeFreeQuantity",
    "packageQuantity",
    "productUnitQuantity",
    "perPackageUnitQuantity",
    "netWeightMeasure",
    "grossWeightMeasure",
    "theoreticalWeightMeasure",
    "ultimateShipToDeliveryDateTime",
    "shipFromCITradeParty",
    "shipToCITradeParty",
    "ultimateShipToCITradeParty",
    "relatedCISupplyChainConsignment",
    "handlingCIHandlingInstructions",
    "actualDespatchCISupplyChainEvent",
    "actualPickUpCISupplyChainEvent",
    "requestedDeliveryCISupplyChainEvent",
    "specifiedCIDeliveryAdjustment",
    "includedCISupplyChainPackaging",
    "projectedCISupplyChainSupplyPlan"
})
public class CIDDLSupplyChainTradeDeliveryType {

    // The five quantities are each optional and independent. Nothing here checks that they are
    // consistent, for example that package quantity times per-package quantity matches the product
    // unit quantity.
    @XmlElement(name = "BilledQuantity")
    protected QuantityType billedQuantity;
    @XmlElement(name = "ChargeFreeQuantity")
    protected QuantityType chargeFreeQuantity;
    @XmlElement(name = "PackageQuantity")
    protected QuantityType packageQuantity;
    @XmlElement(name = "ProductUnitQuantity")
    protected QuantityType productUnitQuantity;
    @XmlElement(name = "PerPackageUnitQuantity")
    protected QuantityType perPackageUnitQuantity;
    // Net, gross and theoretical weight are separate optional measures, and no ordering between
    // them is enforced.
    @XmlElement(name = "NetWeightMeasure")
    protected MeasureType netWeightMeasure;
    @XmlElement(name = "GrossWeightMeasure")
    protected MeasureType grossWeightMeasure;
    @XmlElement(name = "TheoreticalWeightMeasure")
    protected MeasureType theoreticalWeightMeasure;
    // The date-time is held as a plain String, so this class does no parsing or format check. Text
    // read in is written back unchanged, and a malformed value only shows up when some caller
    // parses it.
    @XmlElement(name = "UltimateShipToDeliveryDateTime")
    protected String ultimateShipToDeliveryDateTime;
    // Ship-from, ship-to and ultimate ship-to all use CITradePartyType, and only the element name
    // tells them apart.
    @XmlElement(name = "ShipFromCITradeParty")
    protected CITradePartyType shipFromCITradeParty;
    @XmlElement(name = "ShipToCITradeParty")
    protected CITradePartyType shipToCITradeParty;
    @XmlElement(name = "UltimateShipToCITradeParty")
    protected CITradePartyType ultimateShipToCITradeParty;
    // Consignments and handling instructions may repeat, so they are lists that start as null
    // until their getters are called.
    @XmlElement(name = "RelatedCISupplyChainConsignment")
    protected List<CISupplyChainConsignmentType> relatedCISupplyChainConsignment;
    @XmlElement(name = "HandlingCIHandlingInstructions")
    protected List<CIHandlingInstructionsType> handlingCIHandlingInstructions;
    // The three events share CISupplyChainEventType, so the despatch, pick-up and requested
    // delivery events are told apart only by their element names.
    @XmlElement(name = "ActualDespatchCISupplyChainEvent")
    protected CISupplyChainEventType actualDespatchCISupplyChainEvent;
    @XmlElement(name = "ActualPickUpCISupplyChainEvent")
    protected CISupplyChainEventType actualPickUpCISupplyChainEvent;
    @XmlElement(name = "RequestedDeliveryCISupplyChainEvent")
    protected CISupplyChainEventType requestedDeliveryCISupplyChainEvent;
    // At most one adjustment; setting it replaces the earlier value.
    @XmlElement(name = "SpecifiedCIDeliveryAdjustment")
    protected CIDeliveryAdjustmentType specifiedCIDeliveryAdjustment;
    // Uses the same element type as UsedCISupplyChainPackaging on CIDDLLogisticsPackageType.
    @XmlElement(name = "IncludedCISupplyChainPackaging")
    protected List<CISupplyChainPackagingType> includedCISupplyChainPackaging;
    @XmlElement(name = "ProjectedCISupplyChainSupplyPlan")
    protected List<CISupplyChainSupplyPlanType> projectedCISupplyChainSupplyPlan;

    /**
     * Gets the value of the billedQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link QuantityType }
     *     
     */
    public QuantityType getBilledQuantity() {
        // Returns null when the element was absent.
        return billedQuantity;
    }

    /**
     * Sets the value of the billedQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link QuantityType }
     *     
     */
    public void setBilledQuantity(QuantityType value) {
        // Null removes BilledQuantity from marshalled output.
        this.billedQuantity = value;
    }

    /**
     * Gets the value of the chargeFreeQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link QuantityType }
     *     
     */
    public QuantityType getChargeFreeQuantity() {
        return chargeFreeQuantity;
    }

    /**
     * Sets the value of the chargeFreeQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link QuantityType }
     *     
     */
    public void setChargeFreeQuantity(QuantityType value) {
        this.chargeFreeQuantity = value;
    }

    /**
     * Gets the value of the packageQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link QuantityType }
     *     
     */
    public QuantityType getPackageQuantity() {
        return packageQuantity;
    }

    /**
     * Sets the value of the packageQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link QuantityType }
     *     
     */
    public void setPackageQuantity(QuantityType value) {
        this.packageQuantity = value;
    }

    /**
     * Gets the value of the productUnitQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link QuantityType }
     *     
     */
    public QuantityType getProductUnitQuantity() {
        return productUnitQuantity;
    }

    /**
     * Sets the value of the productUnitQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link QuantityType }
     *     
     */
    public void setProductUnitQuantity(QuantityType value) {
        this.productUnitQuantity = value;
    }

    /**
     * Gets the value of the perPackageUnitQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link QuantityType }
     *     
     */
    public QuantityType getPerPackageUnitQuantity() {
        return perPackageUnitQuantity;
    }

    /**
     * Sets the value of the perPackageUnitQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link QuantityType }
     *     
     */
    public void setPerPackageUnitQuantity(QuantityType value) {
        this.perPackageUnitQuantity = value;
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
     * Gets the value of the theoreticalWeightMeasure property.
     * 
     * @return
     *     possible object is
     *     {@link MeasureType }
     *     
     */
    public MeasureType getTheoreticalWeightMeasure() {
        return theoreticalWeightMeasure;
    }

    /**
     * Sets the value of the theoreticalWeightMeasure property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasureType }
     *     
     */
    public void setTheoreticalWeightMeasure(MeasureType value) {
        this.theoreticalWeightMeasure = value;
    }

    /**
     * Gets the value of the ultimateShipToDeliveryDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUltimateShipToDeliveryDateTime() {
        // Returns null when the element was absent. Otherwise it is the raw text as read, with no
        // conversion applied.
        return ultimateShipToDeliveryDateTime;
    }

    /**
     * Sets the value of the ultimateShipToDeliveryDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUltimateShipToDeliveryDateTime(String value) {
        // Any string is accepted here without a format check.
        this.ultimateShipToDeliveryDateTime = value;
    }

    /**
     * Gets the value of the shipFromCITradeParty property.
     * 
     * @return
     *     possible object is
     *     {@link CITradePartyType }
     *     
     */
    public CITradePartyType getShipFromCITradeParty() {
        // Returns null when absent.
        return shipFromCITradeParty;
    }

    /**
     * Sets the value of the shipFromCITradeParty property.
     * 
     * @param value
     *     allowed object is
     *     {@link CITradePartyType }
     *     
     */
    public void setShipFromCITradeParty(CITradePartyType value) {
        this.shipFromCITradeParty = value;
    }

    /**
     * Gets the value of the shipToCITradeParty property.
     * 
     * @return
     *     possible object is
     *     {@link CITradePartyType }
     *     
     */
    public CITradePartyType getShipToCITradeParty() {
        return shipToCITradeParty;
    }

    /**
     * Sets the value of the shipToCITradeParty property.
     * 
     * @param value
     *     allowed object is
     *     {@link CITradePartyType }
     *     
     */
    public void setShipToCITradeParty(CITradePartyType value) {
        this.shipToCITradeParty = value;
    }

    /**
     * Gets the value of the ultimateShipToCITradeParty property.
     * 
     * @return
     *     possible object is
     *     {@link CITradePartyType }
     *     
     */
    public CITradePartyType getUltimateShipToCITradeParty() {
        return ultimateShipToCITradeParty;
    }

    /**
     * Sets the value of the ultimateShipToCITradeParty property.
     * 
     * @param value
     *     allowed object is
     *     {@link CITradePartyType }
     *     
     */
    public void setUltimateShipToCITradeParty(CITradePartyType value) {
        this.ultimateShipToCITradeParty = value;
    }

    /**
     * Gets the value of the relatedCISupplyChainConsignment property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the relatedCISupplyChainConsignment property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRelatedCISupplyChainConsignment().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CISupplyChainConsignmentType }
     * 
     * 
     */
    public List<CISupplyChainConsignmentType> getRelatedCISupplyChainConsignment() {
        // Created on first call so callers never get null.
        if (relatedCISupplyChainConsignment == null) {
            relatedCISupplyChainConsignment = new ArrayList<CISupplyChainConsignmentType>();
        }
        // Live list; its entry order is the order written.
        return this.relatedCISupplyChainConsignment;
    }

    /**
     * Gets the value of the handlingCIHandlingInstructions property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the handlingCIHandlingInstructions property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getHandlingCIHandlingInstructions().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CIHandlingInstructionsType }
     * 
     * 
     */
    public List<CIHandlingInstructionsType> getHandlingCIHandlingInstructions() {
        // Same lazy creation as the other list getters.
        if (handlingCIHandlingInstructions == null) {
            handlingCIHandlingInstructions = new ArrayList<CIHandlingInstructionsType>();
        }
        // Add, remove or clear through this list; there is no setter.
        return this.handlingCIHandlingInstructions;
    }

    /**
     * Gets the value of the actualDespatchCISupplyChainEvent property.
     * 
     * @return
     *     possible object is
     *     {@link CISupplyChainEventType }
     *     
     */
    public CISupplyChainEventType getActualDespatchCISupplyChainEvent() {
        // Returns null when absent.
        return actualDespatchCISupplyChainEvent;
    }

    /**
     * Sets the value of the actualDespatchCISupplyChainEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link CISupplyChainEventType }
     *     
     */
    public void setActualDespatchCISupplyChainEvent(CISupplyChainEventType value) {
        this.actualDespatchCISupplyChainEvent = value;
    }

    /**
     * Gets the value of the actualPickUpCISupplyChainEvent property.
     * 
     * @return
     *     possible object is
     *     {@link CISupplyChainEventType }
     *     
     */
    public CISupplyChainEventType getActualPickUpCISupplyChainEvent() {
        return actualPickUpCISupplyChainEvent;
    }

    /**
     * Sets the value of the actualPickUpCISupplyChainEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link CISupplyChainEventType }
     *     
     */
    public void setActualPickUpCISupplyChainEvent(CISupplyChainEventType value) {
        this.actualPickUpCISupplyChainEvent = value;
    }

    /**
     * Gets the value of the requestedDeliveryCISupplyChainEvent property.
     * 
     * @return
     *     possible object is
     *     {@link CISupplyChainEventType }
     *     
     */
    public CISupplyChainEventType getRequestedDeliveryCISupplyChainEvent() {
        return requestedDeliveryCISupplyChainEvent;
    }

    /**
     * Sets the value of the requestedDeliveryCISupplyChainEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link CISupplyChainEventType }
     *     
     */
    public void setRequestedDeliveryCISupplyChainEvent(CISupplyChainEventType value) {
        this.requestedDeliveryCISupplyChainEvent = value;
    }

    /**
     * Gets the value of the specifiedCIDeliveryAdjustment property.
     * 
     * @return
     *     possible object is
     *     {@link CIDeliveryAdjustmentType }
     *     
     */
    public CIDeliveryAdjustmentType getSpecifiedCIDeliveryAdjustment() {
        return specifiedCIDeliveryAdjustment;
    }

    /**
     * Sets the value of the specifiedCIDeliveryAdjustment property.
     * 
     * @param value
     *     allowed object is
     *     {@link CIDeliveryAdjustmentType }
     *     
     */
    public void setSpecifiedCIDeliveryAdjustment(CIDeliveryAdjustmentType value) {
        this.specifiedCIDeliveryAdjustment = value;
    }

    /**
     * Gets the value of the includedCISupplyChainPackaging property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the includedCISupplyChainPackaging property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getIncludedCISupplyChainPackaging().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CISupplyChainPackagingType }
     * 
     * 
     */
    public List<CISupplyChainPackagingType> getIncludedCISupplyChainPackaging() {
        // Created empty on first use.
        if (includedCISupplyChainPackaging == null) {
            includedCISupplyChainPackaging = new ArrayList<CISupplyChainPackagingType>();
        }
        // Live list; sharing an entry with another list shares its changes too.
        return this.includedCISupplyChainPackaging;
    }

    /**
     * Gets the value of the projectedCISupplyChainSupplyPlan property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the projectedCISupplyChainSupplyPlan property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getProjectedCISupplyChainSupplyPlan().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CISupplyChainSupplyPlanType }
     * 
     * 
     */
    public List<CISupplyChainSupplyPlanType> getProjectedCISupplyChainSupplyPlan() {
        // Created empty on first use.
        if (projectedCISupplyChainSupplyPlan == null) {
            projectedCISupplyChainSupplyPlan = new ArrayList<CISupplyChainSupplyPlanType>();
        }
        // Live list with no setter; clear() and addAll() replace its contents.
        return this.projectedCISupplyChainSupplyPlan;
    }

}
