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
 * 
 * Trade product serial or batch assigned by the manufacturer to identify the goods.
 *             
 * 
 * <p>Java class for CITradeProductInstanceType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CITradeProductInstanceType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="GlobalSerialID" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}IDType" minOccurs="0"/&gt;
 *         &lt;element name="BatchID" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}IDType" minOccurs="0"/&gt;
 *         &lt;element name="KanbanID" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}IDType" minOccurs="0"/&gt;
 *         &lt;element name="SupplierAssignedSerialID" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}IDType" minOccurs="0"/&gt;
 *         &lt;element name="BestBeforeDateTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="ExpiryDateTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="SellByDateTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="SerialID" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}IDType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="RegistrationID" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}IDType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="ProductCIProductCharacteristic" type="{urn:un:unece:uncefact:data:standard:CITradeProductInstanceAggregateComponents:30}CIProductCharacteristicType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="ProductionCISupplyChainEvent" type="{urn:un:unece:uncefact:data:standard:CITradeProductInstanceAggregateComponents:30}CISupplyChainEventType" minOccurs="0"/&gt;
 *         &lt;element name="PackagingCISupplyChainEvent" type="{urn:un:unece:uncefact:data:standard:CITradeProductInstanceAggregateComponents:30}CISupplyChainEventType" minOccurs="0"/&gt;
 *         &lt;element name="ApplicableCIMaterialGoodsCharacteristic" type="{urn:un:unece:uncefact:data:standard:CITradeProductInstanceAggregateComponents:30}CIMaterialGoodsCharacteristicType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CITradeProductInstanceType", propOrder = {
    "globalSerialID",
    "batchID",
    "kanbanID",
    "supplierAssignedSerialID",
    "bestBeforeDateTime",
    "expiryDateTime",
    "sellByDateTime",
    "serialID",
    "registrationID",
    "productCIProductCharacteristic",
    "productionCISupplyChainEvent",
    "packagingCISupplyChainEvent",
    "applicableCIMaterialGoodsCharacteristic"
})
public class CITradeProductInstanceType {

    // The access type is FIELD, so JAXB reads and writes these fields directly and never calls the
    // accessors. The lazy list creation in the getters therefore has no effect on marshalling.
    // Every field must also appear in propOrder, which sets the output order to the schema
    // sequence. Renaming a field without updating propOrder makes JAXB context creation fail.
    @XmlElement(name = "GlobalSerialID")
    protected IDType globalSerialID;
    @XmlElement(name = "BatchID")
    protected IDType batchID;
    @XmlElement(name = "KanbanID")
    protected IDType kanbanID;
    @XmlElement(name = "SupplierAssignedSerialID")
    protected IDType supplierAssignedSerialID;
    // The field is a Calendar but the element is declared as xs:string. type = String.class names
    // the XML-side type, and Adapter1 converts between the two in both directions. How the text is
    // parsed and formatted is decided in Adapter1, not here.
    @XmlElement(name = "BestBeforeDateTime", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected Calendar bestBeforeDateTime;
    // This uses the same Calendar-as-string pairing as bestBeforeDateTime. The element type and
    // the adapter annotation only work together and must be changed together.
    @XmlElement(name = "ExpiryDateTime", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected Calendar expiryDateTime;
    // All three date elements go through Adapter1, so any change to that adapter alters
    // BestBeforeDateTime, ExpiryDateTime and SellByDateTime alike.
    @XmlElement(name = "SellByDateTime", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected Calendar sellByDateTime;
    // SerialID may repeat, so it is a List. Entries are written in list order, and on reading they
    // keep the order they had in the document.
    @XmlElement(name = "SerialID")
    protected List<IDType> serialID;
    @XmlElement(name = "RegistrationID")
    protected List<IDType> registrationID;
    @XmlElement(name = "ProductCIProductCharacteristic")
    protected List<CIProductCharacteristicType> productCIProductCharacteristic;
    // The production and packaging events share CISupplyChainEventType. Only the field they sit
    // in, and so the element name, tells them apart on output.
    @XmlElement(name = "ProductionCISupplyChainEvent")
    protected CISupplyChainEventType productionCISupplyChainEvent;
    @XmlElement(name = "PackagingCISupplyChainEvent")
    protected CISupplyChainEventType packagingCISupplyChainEvent;
    @XmlElement(name = "ApplicableCIMaterialGoodsCharacteristic")
    protected List<CIMaterialGoodsCharacteristicType> applicableCIMaterialGoodsCharacteristic;

    /**
     * 
     * Global serial identifier.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link IDType }
     *     
     */
    public IDType getGlobalSerialID() {
        // Returns null when the element was absent from the input or was never set. All four
        // identifier fields behave this way.
        return globalSerialID;
    }

    /**
     * Sets the value of the globalSerialID property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDType }
     *     
     */
    public void setGlobalSerialID(IDType value) {
        this.globalSerialID = value;
    }

    /**
     * 
     * Batch identifier.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link IDType }
     *     
     */
    public IDType getBatchID() {
        return batchID;
    }

    /**
     * Sets the value of the batchID property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDType }
     *     
     */
    public void setBatchID(IDType value) {
        this.batchID = value;
    }

    /**
     * 
     * Kanban identifier.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link IDType }
     *     
     */
    public IDType getKanbanID() {
        return kanbanID;
    }

    /**
     * Sets the value of the kanbanID property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDType }
     *     
     */
    public void setKanbanID(IDType value) {
        this.kanbanID = value;
    }

    /**
     * 
     * Serial ID assigned by the supplier.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link IDType }
     *     
     */
    public IDType getSupplierAssignedSerialID() {
        return supplierAssignedSerialID;
    }

    /**
     * Sets the value of the supplierAssignedSerialID property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDType }
     *     
     */
    public void setSupplierAssignedSerialID(IDType value) {
        this.supplierAssignedSerialID = value;
    }

    /**
     * 
     * The date and time until which the product remains usable and marketable.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getBestBeforeDateTime() {
        // Returns the stored Calendar itself, not a copy, so changing the returned object changes
        // what is later written.
        return bestBeforeDateTime;
    }

    /**
     * Sets the value of the bestBeforeDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setBestBeforeDateTime(Calendar value) {
        // Stores the reference as passed. Passing null removes the element from the output.
        this.bestBeforeDateTime = value;
    }

    /**
     * 
     * The expiration date and time that an item in inventory can remain useable.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getExpiryDateTime() {
        return expiryDateTime;
    }

    /**
     * Sets the value of the expiryDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setExpiryDateTime(Calendar value) {
        this.expiryDateTime = value;
    }

    /**
     * 
     * The date and time after which an item in inventory cannot be sold or distributed.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getSellByDateTime() {
        return sellByDateTime;
    }

    /**
     * Sets the value of the sellByDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setSellByDateTime(Calendar value) {
        this.sellByDateTime = value;
    }

    /**
     * 
     * Gets the value of the serialID property.
     *                 
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serialID property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSerialID().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IDType }
     * 
     * 
     */
    public List<IDType> getSerialID() {
        // The list is created on first access, so this getter never returns null. An empty list
        // and a null field both produce no SerialID elements on output.
        if (serialID == null) {
            serialID = new ArrayList<IDType>();
        }
        return this.serialID;
    }

    /**
     * 
     * Gets the value of the registrationID property.
     *                 
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the registrationID property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRegistrationID().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IDType }
     * 
     * 
     */
    public List<IDType> getRegistrationID() {
        // This uses the same lazy creation as serialID. Merely reading through this getter leaves
        // an empty list in the field, which changes nothing on output.
        if (registrationID == null) {
            registrationID = new ArrayList<IDType>();
        }
        return this.registrationID;
    }

    /**
     * Gets the value of the productCIProductCharacteristic property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the productCIProductCharacteristic property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProductCIProductCharacteristic().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CIProductCharacteristicType }
     * 
     * 
     */
    public List<CIProductCharacteristicType> getProductCIProductCharacteristic() {
        // There is no setter, so replacing the contents means calling clear() and then addAll() on
        // the returned list.
        if (productCIProductCharacteristic == null) {
            productCIProductCharacteristic = new ArrayList<CIProductCharacteristicType>();
        }
        return this.productCIProductCharacteristic;
    }

    /**
     * 
     * Supply chain event from material good instance to product instance.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link CISupplyChainEventType }
     *     
     */
    public CISupplyChainEventType getProductionCISupplyChainEvent() {
        // Unlike the list properties, a single event has no default. Null means no production
        // event was given.
        return productionCISupplyChainEvent;
    }

    /**
     * Sets the value of the productionCISupplyChainEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link CISupplyChainEventType }
     *     
     */
    public void setProductionCISupplyChainEvent(CISupplyChainEventType value) {
        this.productionCISupplyChainEvent = value;
    }

    /**
     * 
     * Packaging event.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link CISupplyChainEventType }
     *     
     */
    public CISupplyChainEventType getPackagingCISupplyChainEvent() {
        return packagingCISupplyChainEvent;
    }

    /**
     * Sets the value of the packagingCISupplyChainEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link CISupplyChainEventType }
     *     
     */
    public void setPackagingCISupplyChainEvent(CISupplyChainEventType value) {
        this.packagingCISupplyChainEvent = value;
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
        // The list holds references, so a characteristic object added here and to another owner is
        // written under both.
        if (applicableCIMaterialGoodsCharacteristic == null) {
            applicableCIMaterialGoodsCharacteristic = new ArrayList<CIMaterialGoodsCharacteristicType>();
        }
        return this.applicableCIMaterialGoodsCharacteristic;
    }

}
