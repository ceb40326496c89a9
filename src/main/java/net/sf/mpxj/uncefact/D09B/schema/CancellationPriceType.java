package net.sf.mpxj.uncefact.D09B.schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * Price for cancellation.
 *             
 * 
 * <p>Java class for CancellationPriceType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CancellationPriceType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="SeasonalRankCode" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}CodeType" minOccurs="0"/&gt;
 *         &lt;element name="DeterminationCode" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}CodeType" minOccurs="0"/&gt;
 *         &lt;element name="BasisQuantity" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}QuantityType" minOccurs="0"/&gt;
 *         &lt;element name="NetPriceIndicator" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="ChargeAmount" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}AmountType" minOccurs="0"/&gt;
 *         &lt;element name="CalculationPercent" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="ValidityTravelProductPeriod" type="{urn:un:unece:uncefact:data:standard:TravelBasicAggregateComponents:30}TravelProductPeriodType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="ValiditySeasonalPeriod" type="{urn:un:unece:uncefact:data:standard:TravelBasicAggregateComponents:30}SeasonalPeriodType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="AdditionalInformationTravelProductNote" type="{urn:un:unece:uncefact:data:standard:TravelBasicAggregateComponents:30}TravelProductNoteType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="ApplicableCustomerClass" type="{urn:un:unece:uncefact:data:standard:TravelBasicAggregateComponents:30}CustomerClassType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CancellationPriceType", propOrder = {
    "seasonalRankCode",
    "determinationCode",
    "basisQuantity",
    "netPriceIndicator",
    "chargeAmount",
    "calculationPercent",
    "validityTravelProductPeriod",
    "validitySeasonalPeriod",
    "additionalInformationTravelProductNote",
    "applicableCustomerClass"
})
public class CancellationPriceType {

    // The access type is FIELD, so JAXB binds these fields directly and writes them in propOrder
    // order, which follows the schema sequence. Adding or renaming a field without updating
    // propOrder makes JAXB context creation fail.
    @XmlElement(name = "SeasonalRankCode")
    protected CodeType seasonalRankCode;
    @XmlElement(name = "DeterminationCode")
    protected CodeType determinationCode;
    @XmlElement(name = "BasisQuantity")
    protected QuantityType basisQuantity;
    // The field is a Boolean wrapper rather than a boolean so that null can mean the element is
    // absent. The XML value is a string converted by Adapter4, so the accepted spellings are
    // decided there.
    @XmlElement(name = "NetPriceIndicator", type = String.class)
    @XmlJavaTypeAdapter(Adapter4 .class)
    protected Boolean netPriceIndicator;
    // ChargeAmount and CalculationPercent are stored independently. Nothing here chooses between
    // them when both are set.
    @XmlElement(name = "ChargeAmount")
    protected AmountType chargeAmount;
    // xs:decimal maps to BigDecimal, which keeps exact digits: 12.5 stays 12.5 instead of becoming
    // a binary approximation.
    @XmlElement(name = "CalculationPercent")
    protected BigDecimal calculationPercent;
    // This list, the seasonal period list, the note list and the customer class list all repeat
    // and are written in list order.
    @XmlElement(name = "ValidityTravelProductPeriod")
    protected List<TravelProductPeriodType> validityTravelProductPeriod;
    @XmlElement(name = "ValiditySeasonalPeriod")
    protected List<SeasonalPeriodType> validitySeasonalPeriod;
    @XmlElement(name = "AdditionalInformationTravelProductNote")
    protected List<TravelProductNoteType> additionalInformationTravelProductNote;
    @XmlElement(name = "ApplicableCustomerClass")
    protected List<CustomerClassType> applicableCustomerClass;

    /**
     * 
     * High or low season.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link CodeType }
     *     
     */
    public CodeType getSeasonalRankCode() {
        return seasonalRankCode;
    }

    /**
     * Sets the value of the seasonalRankCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link CodeType }
     *     
     */
    public void setSeasonalRankCode(CodeType value) {
        this.seasonalRankCode = value;
    }

    /**
     * 
     * How the price was determined.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link CodeType }
     *     
     */
    public CodeType getDeterminationCode() {
        return determinationCode;
    }

    /**
     * Sets the value of the determinationCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link CodeType }
     *     
     */
    public void setDeterminationCode(CodeType value) {
        this.determinationCode = value;
    }

    /**
     * 
     * Quantity upon which the cancellation price is based.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link QuantityType }
     *     
     */
    public QuantityType getBasisQuantity() {
        return basisQuantity;
    }

    /**
     * Sets the value of the basisQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link QuantityType }
     *     
     */
    public void setBasisQuantity(QuantityType value) {
        this.basisQuantity = value;
    }

    /**
     * 
     * Indicates whether this is a net price.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isNetPriceIndicator() {
        // Returns the wrapper, which is null when the element was absent. Unboxing it straight
        // into a boolean throws NullPointerException.
        return netPriceIndicator;
    }

    /**
     * Sets the value of the netPriceIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNetPriceIndicator(Boolean value) {
        // Passing null removes NetPriceIndicator from the output rather than writing false.
        this.netPriceIndicator = value;
    }

    /**
     * 
     * The amount of the allowance, charge or tax unless the calculation percent or base amount is provided.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link AmountType }
     *     
     */
    public AmountType getChargeAmount() {
        return chargeAmount;
    }

    /**
     * Sets the value of the chargeAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link AmountType }
     *     
     */
    public void setChargeAmount(AmountType value) {
        this.chargeAmount = value;
    }

    /**
     * 
     * A percentage to be used in the calculation of an allowance, charge or tax unless a charge amount or base amount is provided.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCalculationPercent() {
        // Returns null when the element is absent. Compare values with compareTo rather than
        // equals, because BigDecimal.equals counts scale: 12.5 and 12.50 are unequal by equals,
        // but compareTo returns 0.
        return calculationPercent;
    }

    /**
     * Sets the value of the calculationPercent property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCalculationPercent(BigDecimal value) {
        // The value is stored as passed, without rounding or rescaling.
        this.calculationPercent = value;
    }

    /**
     * Gets the value of the validityTravelProductPeriod property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the validityTravelProductPeriod property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValidityTravelProductPeriod().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TravelProductPeriodType }
     * 
     * 
     */
    public List<TravelProductPeriodType> getValidityTravelProductPeriod() {
        // The list is created on first access, so this getter never returns null. An empty list
        // and a null field both write no ValidityTravelProductPeriod elements.
        if (validityTravelProductPeriod == null) {
            validityTravelProductPeriod = new ArrayList<TravelProductPeriodType>();
        }
        return this.validityTravelProductPeriod;
    }

    /**
     * Gets the value of the validitySeasonalPeriod property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the validitySeasonalPeriod property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValiditySeasonalPeriod().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SeasonalPeriodType }
     * 
     * 
     */
    public List<SeasonalPeriodType> getValiditySeasonalPeriod() {
        // This uses the same lazy creation. There is no setter, so replacing the periods means
        // calling clear() and then addAll().
        if (validitySeasonalPeriod == null) {
            validitySeasonalPeriod = new ArrayList<SeasonalPeriodType>();
        }
        return this.validitySeasonalPeriod;
    }

    /**
     * Gets the value of the additionalInformationTravelProductNote property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the additionalInformationTravelProductNote property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAdditionalInformationTravelProductNote().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TravelProductNoteType }
     * 
     * 
     */
    public List<TravelProductNoteType> getAdditionalInformationTravelProductNote() {
        if (additionalInformationTravelProductNote == null) {
            additionalInformationTravelProductNote = new ArrayList<TravelProductNoteType>();
        }
        return this.additionalInformationTravelProductNote;
    }

    /**
     * Gets the value of the applicableCustomerClass property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the applicableCustomerClass property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApplicableCustomerClass().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomerClassType }
     * 
     * 
     */
    public List<CustomerClassType> getApplicableCustomerClass() {
        // The list holds references as added, so one CustomerClassType added to two prices is
        // written under both.
        if (applicableCustomerClass == null) {
            applicableCustomerClass = new ArrayList<CustomerClassType>();
        }
        return this.applicableCustomerClass;
    }

}
