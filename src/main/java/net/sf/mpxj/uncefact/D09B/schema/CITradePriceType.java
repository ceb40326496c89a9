/*
 * Binds a trade price element for JAXB with field access. Type code, basis quantity, conversion
 * factor, minimum and maximum quantity and validity period are single objects with setters. Charge
 * amounts, change reasons, allowance charges, referenced documents, delivery locations and
 * comparison reference prices repeat and are reached through lazily created live lists. Delivery
 * locations nest as CITradeLocationType, so they bind through that class's own field order.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CITradePriceType", propOrder = {
    "typeCode",
    "chargeAmount",
    "basisQuantity",
    "orderUnitConversionFactorNumeric",
    "changeReason",
    "minimumQuantity",
    "maximumQuantity",
    "appliedCITradeAllowanceCharge",
    "validityCISpecifiedPeriod",
    "referencedCIReferencedDocument",
    "deliveryCITradeLocation",
    "tradeComparisonReferencePrice"
})
public class CITradePriceType {

    @XmlElement(name = "TypeCode")
    protected PriceTypeCodeType typeCode;
    // Marked required yet held as a list, so the schema expects at least one ChargeAmount. The
    // lazily created list starts empty, and nothing here enforces that minimum.
    @XmlElement(name = "ChargeAmount", required = true)
    protected List<AmountType> chargeAmount;
    @XmlElement(name = "BasisQuantity")
    protected QuantityType basisQuantity;
    // Plain BigDecimal with no unit. Its scale is kept as read, so 1.0 and 1.00 differ under
    // equals.
    @XmlElement(name = "OrderUnitConversionFactorNumeric")
    protected BigDecimal orderUnitConversionFactorNumeric;
    @XmlElement(name = "ChangeReason")
    protected List<TextType> changeReason;
    // Minimum and maximum are independent fields, and no check keeps the minimum at or below the
    // maximum.
    @XmlElement(name = "MinimumQuantity")
    protected QuantityType minimumQuantity;
    @XmlElement(name = "MaximumQuantity")
    protected QuantityType maximumQuantity;
    @XmlElement(name = "AppliedCITradeAllowanceCharge")
    protected List<CITradeAllowanceChargeType> appliedCITradeAllowanceCharge;
    @XmlElement(name = "ValidityCISpecifiedPeriod")
    protected CISpecifiedPeriodType validityCISpecifiedPeriod;
    @XmlElement(name = "ReferencedCIReferencedDocument")
    protected List<CIReferencedDocumentType> referencedCIReferencedDocument;
    @XmlElement(name = "DeliveryCITradeLocation")
    protected List<CITradeLocationType> deliveryCITradeLocation;
    @XmlElement(name = "TradeComparisonReferencePrice")
    protected List<ReferencePriceType> tradeComparisonReferencePrice;

    public PriceTypeCodeType getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(PriceTypeCodeType value) {
        this.typeCode = value;
    }

    // Creates the list on the first call and returns the same instance, so callers add amounts to
    // it. For example, two added amounts give two ChargeAmount elements, written right after
    // TypeCode.
    public List<AmountType> getChargeAmount() {
        if (chargeAmount == null) {
            chargeAmount = new ArrayList<>();
        }
        return this.chargeAmount;
    }

    public QuantityType getBasisQuantity() {
        return basisQuantity;
    }

    public void setBasisQuantity(QuantityType value) {
        this.basisQuantity = value;
    }

    public BigDecimal getOrderUnitConversionFactorNumeric() {
        return orderUnitConversionFactorNumeric;
    }

    public void setOrderUnitConversionFactorNumeric(BigDecimal value) {
        this.orderUnitConversionFactorNumeric = value;
    }

    public List<TextType> getChangeReason() {
        if (changeReason == null) {
            changeReason = new ArrayList<>();
        }
        return this.changeReason;
    }

    public QuantityType getMinimumQuantity() {
        return minimumQuantity;
    }

    public void setMinimumQuantity(QuantityType value) {
        this.minimumQuantity = value;
    }

    public QuantityType getMaximumQuantity() {
        return maximumQuantity;
    }

    public void setMaximumQuantity(QuantityType value) {
        this.maximumQuantity = value;
    }

    public List<CITradeAllowanceChargeType> getAppliedCITradeAllowanceCharge() {
        if (appliedCITradeAllowanceCharge == null) {
            appliedCITradeAllowanceCharge = new ArrayList<>();
        }
        return this.appliedCITradeAllowanceCharge;
    }

    public CISpecifiedPeriodType getValidityCISpecifiedPeriod() {
        return validityCISpecifiedPeriod;
    }

    public void setValidityCISpecifiedPeriod(CISpecifiedPeriodType value) {
        this.validityCISpecifiedPeriod = value;
    }

    public List<CIReferencedDocumentType> getReferencedCIReferencedDocument() {
        if (referencedCIReferencedDocument == null) {
            referencedCIReferencedDocument = new ArrayList<>();
        }
        return this.referencedCIReferencedDocument;
    }

    // Each location added here is written as a DeliveryCITradeLocation element in list order,
    // after the referenced documents and before the comparison reference prices.
    public List<CITradeLocationType> getDeliveryCITradeLocation() {
        if (deliveryCITradeLocation == null) {
            deliveryCITradeLocation = new ArrayList<>();
        }
        return this.deliveryCITradeLocation;
    }

    // This property is last in propOrder, so these elements follow every other child of the price.
    // The getter never returns null.
    public List<ReferencePriceType> getTradeComparisonReferencePrice() {
        if (tradeComparisonReferencePrice == null) {
            tradeComparisonReferencePrice = new ArrayList<>();
        }
        return this.tradeComparisonReferencePrice;
    }

}
