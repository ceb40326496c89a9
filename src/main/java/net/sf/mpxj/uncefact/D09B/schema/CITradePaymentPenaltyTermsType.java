/*
 * Binds payment penalty terms with the same four basis elements as the discount terms type,
 * followed by ActualPenaltyAmount in place of ActualDiscountAmount. Every member is single-valued
 * and optional, set through its own setter, with null leaving the element out of the XML.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import java.math.BigDecimal;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CITradePaymentPenaltyTermsType", propOrder = {
    "basisDateTime",
    "basisPeriodMeasure",
    "basisAmount",
    "calculationPercent",
    "actualPenaltyAmount"
})
public class CITradePaymentPenaltyTermsType {

    // Adapter1 converts between the XML string and the Calendar field in both directions, so the
    // parsing and formatting rules live there, not here.
    @XmlElement(name = "BasisDateTime", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected Calendar basisDateTime;
    @XmlElement(name = "BasisPeriodMeasure")
    protected MeasureType basisPeriodMeasure;
    @XmlElement(name = "BasisAmount")
    protected AmountType basisAmount;
    // The percent and the amounts are stored independently. Nothing here derives the penalty
    // amount from the percent and basis amount, so callers must keep them consistent.
    @XmlElement(name = "CalculationPercent")
    protected BigDecimal calculationPercent;
    @XmlElement(name = "ActualPenaltyAmount")
    protected AmountType actualPenaltyAmount;

    public Calendar getBasisDateTime() {
        return basisDateTime;
    }

    public void setBasisDateTime(Calendar value) {
        this.basisDateTime = value;
    }

    public MeasureType getBasisPeriodMeasure() {
        return basisPeriodMeasure;
    }

    public void setBasisPeriodMeasure(MeasureType value) {
        this.basisPeriodMeasure = value;
    }

    public AmountType getBasisAmount() {
        return basisAmount;
    }

    public void setBasisAmount(AmountType value) {
        this.basisAmount = value;
    }

    public BigDecimal getCalculationPercent() {
        return calculationPercent;
    }

    public void setCalculationPercent(BigDecimal value) {
        this.calculationPercent = value;
    }

    public AmountType getActualPenaltyAmount() {
        return actualPenaltyAmount;
    }

    public void setActualPenaltyAmount(AmountType value) {
        this.actualPenaltyAmount = value;
    }

}
