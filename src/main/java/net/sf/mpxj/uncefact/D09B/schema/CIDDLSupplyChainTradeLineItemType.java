package net.sf.mpxj.uncefact.D09B.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *         
 *         Items data with quantity agreed.
 *         
 * <p>Java class for CIDDLSupplyChainTradeLineItemType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CIDDLSupplyChainTradeLineItemType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}AssociatedCIDDLDocumentLineDocument"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}SpecifiedCIDDLSupplyChainTradeAgreement" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}SpecifiedCIDDLSupplyChainTradeDelivery" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}SpecifiedCIDDLSupplyChainTradeSettlement"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}SpecifiedCITradeProduct" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}PhysicalReferencedLogisticsPackage" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CIDDLSupplyChainTradeLineItemType", propOrder = {
    "associatedCIDDLDocumentLineDocument",
    "specifiedCIDDLSupplyChainTradeAgreement",
    "specifiedCIDDLSupplyChainTradeDelivery",
    "specifiedCIDDLSupplyChainTradeSettlement",
    "specifiedCITradeProduct",
    "physicalReferencedLogisticsPackage"
})
public class CIDDLSupplyChainTradeLineItemType {

    // The required flag means the schema demands exactly one AssociatedCIDDLDocumentLineDocument.
    // The field still starts as null and the setter accepts null, so a line item built in code
    // only meets the schema once this is set.
    @XmlElement(name = "AssociatedCIDDLDocumentLineDocument", required = true)
    protected CIDDLDocumentLineDocumentType associatedCIDDLDocumentLineDocument;
    @XmlElement(name = "SpecifiedCIDDLSupplyChainTradeAgreement")
    protected CIDDLSupplyChainTradeAgreementType specifiedCIDDLSupplyChainTradeAgreement;
    @XmlElement(name = "SpecifiedCIDDLSupplyChainTradeDelivery")
    protected CIDDLSupplyChainTradeDeliveryType specifiedCIDDLSupplyChainTradeDelivery;
    // Settlement is required in the same way. The agreement, delivery and product between these
    // two are optional.
    @XmlElement(name = "SpecifiedCIDDLSupplyChainTradeSettlement", required = true)
    protected CIDDLSupplyChainTradeSettlementType specifiedCIDDLSupplyChainTradeSettlement;
    @XmlElement(name = "SpecifiedCITradeProduct")
    protected CITradeProductType specifiedCITradeProduct;
    // This is the only list on a line item. It starts as null until its getter runs.
    @XmlElement(name = "PhysicalReferencedLogisticsPackage")
    protected List<ReferencedLogisticsPackageType> physicalReferencedLogisticsPackage;

    /**
     * Gets the value of the associatedCIDDLDocumentLineDocument property.
     * 
     * @return
     *     possible object is
     *     {@link CIDDLDocumentLineDocumentType }
     *     
     */
    public CIDDLDocumentLineDocumentType getAssociatedCIDDLDocumentLineDocument() {
        // Can return null on a newly built object even though the element is required.
        return associatedCIDDLDocumentLineDocument;
    }

    /**
     * Sets the value of the associatedCIDDLDocumentLineDocument property.
     * 
     * @param value
     *     allowed object is
     *     {@link CIDDLDocumentLineDocumentType }
     *     
     */
    public void setAssociatedCIDDLDocumentLineDocument(CIDDLDocumentLineDocumentType value) {
        // No check is made here; null is stored as given.
        this.associatedCIDDLDocumentLineDocument = value;
    }

    /**
     * Gets the value of the specifiedCIDDLSupplyChainTradeAgreement property.
     * 
     * @return
     *     possible object is
     *     {@link CIDDLSupplyChainTradeAgreementType }
     *     
     */
    public CIDDLSupplyChainTradeAgreementType getSpecifiedCIDDLSupplyChainTradeAgreement() {
        return specifiedCIDDLSupplyChainTradeAgreement;
    }

    /**
     * Sets the value of the specifiedCIDDLSupplyChainTradeAgreement property.
     * 
     * @param value
     *     allowed object is
     *     {@link CIDDLSupplyChainTradeAgreementType }
     *     
     */
    public void setSpecifiedCIDDLSupplyChainTradeAgreement(CIDDLSupplyChainTradeAgreementType value) {
        this.specifiedCIDDLSupplyChainTradeAgreement = value;
    }

    /**
     * Gets the value of the specifiedCIDDLSupplyChainTradeDelivery property.
     * 
     * @return
     *     possible object is
     *     {@link CIDDLSupplyChainTradeDeliveryType }
     *     
     */
    public CIDDLSupplyChainTradeDeliveryType getSpecifiedCIDDLSupplyChainTradeDelivery() {
        return specifiedCIDDLSupplyChainTradeDelivery;
    }

    /**
     * Sets the value of the specifiedCIDDLSupplyChainTradeDelivery property.
     * 
     * @param value
     *     allowed object is
     *     {@link CIDDLSupplyChainTradeDeliveryType }
     *     
     */
    public void setSpecifiedCIDDLSupplyChainTradeDelivery(CIDDLSupplyChainTradeDeliveryType value) {
        this.specifiedCIDDLSupplyChainTradeDelivery = value;
    }

    /**
     * Gets the value of the specifiedCIDDLSupplyChainTradeSettlement property.
     * 
     * @return
     *     possible object is
     *     {@link CIDDLSupplyChainTradeSettlementType }
     *     
     */
    public CIDDLSupplyChainTradeSettlementType getSpecifiedCIDDLSupplyChainTradeSettlement() {
        // Can return null on a new object even though the element is required.
        return specifiedCIDDLSupplyChainTradeSettlement;
    }

    /**
     * Sets the value of the specifiedCIDDLSupplyChainTradeSettlement property.
     * 
     * @param value
     *     allowed object is
     *     {@link CIDDLSupplyChainTradeSettlementType }
     *     
     */
    public void setSpecifiedCIDDLSupplyChainTradeSettlement(CIDDLSupplyChainTradeSettlementType value) {
        // No check is made here; passing null leaves the line item failing the schema.
        this.specifiedCIDDLSupplyChainTradeSettlement = value;
    }

    /**
     * Gets the value of the specifiedCITradeProduct property.
     * 
     * @return
     *     possible object is
     *     {@link CITradeProductType }
     *     
     */
    public CITradeProductType getSpecifiedCITradeProduct() {
        // Returns null when absent.
        return specifiedCITradeProduct;
    }

    /**
     * Sets the value of the specifiedCITradeProduct property.
     * 
     * @param value
     *     allowed object is
     *     {@link CITradeProductType }
     *     
     */
    public void setSpecifiedCITradeProduct(CITradeProductType value) {
        this.specifiedCITradeProduct = value;
    }

    /**
     * Gets the value of the physicalReferencedLogisticsPackage property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the physicalReferencedLogisticsPackage property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPhysicalReferencedLogisticsPackage().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ReferencedLogisticsPackageType }
     * 
     * 
     */
    public List<ReferencedLogisticsPackageType> getPhysicalReferencedLogisticsPackage() {
        // Created on first call, so input with no referenced packages gives an empty list, never
        // null.
        if (physicalReferencedLogisticsPackage == null) {
            physicalReferencedLogisticsPackage = new ArrayList<ReferencedLogisticsPackageType>();
        }
        // Live list; entries are written in list order, and there is no setter.
        return this.physicalReferencedLogisticsPackage;
    }

}
