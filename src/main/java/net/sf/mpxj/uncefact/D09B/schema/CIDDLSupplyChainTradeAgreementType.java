package net.sf.mpxj.uncefact.D09B.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *          Agreement data.
 *         
 * <p>Java class for CIDDLSupplyChainTradeAgreementType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CIDDLSupplyChainTradeAgreementType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}SellerOrderReferencedCIReferencedDocument" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}BuyerOrderReferencedCIReferencedDocument" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}PromotionalDealReferencedCIReferencedDocument" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}ContractReferencedCIReferencedDocument" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:D09B:CIDDMInstance}AdditionalReferencedCIReferencedDocument" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CIDDLSupplyChainTradeAgreementType", propOrder = {
    "sellerOrderReferencedCIReferencedDocument",
    "buyerOrderReferencedCIReferencedDocument",
    "promotionalDealReferencedCIReferencedDocument",
    "contractReferencedCIReferencedDocument",
    "additionalReferencedCIReferencedDocument"
})
public class CIDDLSupplyChainTradeAgreementType {

    // Three single documents come first, then two lists, all of CIReferencedDocumentType. Only the
    // element name separates the seller order, buyer order and promotional deal references.
    @XmlElement(name = "SellerOrderReferencedCIReferencedDocument")
    protected CIReferencedDocumentType sellerOrderReferencedCIReferencedDocument;
    @XmlElement(name = "BuyerOrderReferencedCIReferencedDocument")
    protected CIReferencedDocumentType buyerOrderReferencedCIReferencedDocument;
    @XmlElement(name = "PromotionalDealReferencedCIReferencedDocument")
    protected CIReferencedDocumentType promotionalDealReferencedCIReferencedDocument;
    // Contract and additional references may repeat, so they are lists. The other three hold at
    // most one document each, and setting one replaces the earlier value.
    @XmlElement(name = "ContractReferencedCIReferencedDocument")
    protected List<CIReferencedDocumentType> contractReferencedCIReferencedDocument;
    @XmlElement(name = "AdditionalReferencedCIReferencedDocument")
    protected List<CIReferencedDocumentType> additionalReferencedCIReferencedDocument;

    /**
     * Gets the value of the sellerOrderReferencedCIReferencedDocument property.
     * 
     * @return
     *     possible object is
     *     {@link CIReferencedDocumentType }
     *     
     */
    public CIReferencedDocumentType getSellerOrderReferencedCIReferencedDocument() {
        // Returns null when no seller order reference was read or set.
        return sellerOrderReferencedCIReferencedDocument;
    }

    /**
     * Sets the value of the sellerOrderReferencedCIReferencedDocument property.
     * 
     * @param value
     *     allowed object is
     *     {@link CIReferencedDocumentType }
     *     
     */
    public void setSellerOrderReferencedCIReferencedDocument(CIReferencedDocumentType value) {
        // Null clears the reference, and the element is then left out when marshalled.
        this.sellerOrderReferencedCIReferencedDocument = value;
    }

    /**
     * Gets the value of the buyerOrderReferencedCIReferencedDocument property.
     * 
     * @return
     *     possible object is
     *     {@link CIReferencedDocumentType }
     *     
     */
    public CIReferencedDocumentType getBuyerOrderReferencedCIReferencedDocument() {
        // Returns null when absent.
        return buyerOrderReferencedCIReferencedDocument;
    }

    /**
     * Sets the value of the buyerOrderReferencedCIReferencedDocument property.
     * 
     * @param value
     *     allowed object is
     *     {@link CIReferencedDocumentType }
     *     
     */
    public void setBuyerOrderReferencedCIReferencedDocument(CIReferencedDocumentType value) {
        this.buyerOrderReferencedCIReferencedDocument = value;
    }

    /**
     * Gets the value of the promotionalDealReferencedCIReferencedDocument property.
     * 
     * @return
     *     possible object is
     *     {@link CIReferencedDocumentType }
     *     
     */
    public CIReferencedDocumentType getPromotionalDealReferencedCIReferencedDocument() {
        // Returns null when absent.
        return promotionalDealReferencedCIReferencedDocument;
    }

    /**
     * Sets the value of the promotionalDealReferencedCIReferencedDocument property.
     * 
     * @param value
     *     allowed object is
     *     {@link CIReferencedDocumentType }
     *     
     */
    public void setPromotionalDealReferencedCIReferencedDocument(CIReferencedDocumentType value) {
        this.promotionalDealReferencedCIReferencedDocument = value;
    }

    /**
     * Gets the value of the contractReferencedCIReferencedDocument property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the contractReferencedCIReferencedDocument property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getContractReferencedCIReferencedDocument().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CIReferencedDocumentType }
     * 
     * 
     */
    public List<CIReferencedDocumentType> getContractReferencedCIReferencedDocument() {
        // Created on first call, so the getter never returns null, even for input without contract
        // references.
        if (contractReferencedCIReferencedDocument == null) {
            contractReferencedCIReferencedDocument = new ArrayList<CIReferencedDocumentType>();
        }
        // Live list with no setter; add entries to it directly.
        return this.contractReferencedCIReferencedDocument;
    }

    /**
     * Gets the value of the additionalReferencedCIReferencedDocument property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the additionalReferencedCIReferencedDocument property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAdditionalReferencedCIReferencedDocument().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CIReferencedDocumentType }
     * 
     * 
     */
    public List<CIReferencedDocumentType> getAdditionalReferencedCIReferencedDocument() {
        // Same lazy creation: an empty list, never null.
        if (additionalReferencedCIReferencedDocument == null) {
            additionalReferencedCIReferencedDocument = new ArrayList<CIReferencedDocumentType>();
        }
        // Changes to the returned list are what gets marshalled.
        return this.additionalReferencedCIReferencedDocument;
    }

}
