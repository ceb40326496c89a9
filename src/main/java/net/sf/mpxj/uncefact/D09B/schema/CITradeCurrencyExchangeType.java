/*
 * Holds the binding for a currency exchange element: source and target currency codes, optional
 * unit bases, a market ID, the conversion rate, its timestamp and a referenced document. All
 * members are single-valued, so each has a plain getter and setter, and null means the element is
 * omitted on output.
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
@XmlType(name = "CITradeCurrencyExchangeType", propOrder = {
    "sourceCurrencyCode",
    "sourceUnitBasisNumeric",
    "targetCurrencyCode",
    "targetUnitBaseNumeric",
    "marketID",
    "conversionRate",
    "conversionRateDateTime",
    "referencedCIReferencedDocument"
})
public class CITradeCurrencyExchangeType {

    // required = true marks the element mandatory in the schema mapping, but the setter accepts
    // null and nothing in this class rejects a missing value.
    @XmlElement(name = "SourceCurrencyCode", required = true)
    protected CurrencyCodeType sourceCurrencyCode;
    // BigDecimal keeps the scale read from the XML, so 2.50 and 2.5 compare unequal with equals
    // but equal with compareTo.
    @XmlElement(name = "SourceUnitBasisNumeric")
    protected BigDecimal sourceUnitBasisNumeric;
    @XmlElement(name = "TargetCurrencyCode", required = true)
    protected CurrencyCodeType targetCurrencyCode;
    @XmlElement(name = "TargetUnitBaseNumeric")
    protected BigDecimal targetUnitBaseNumeric;
    @XmlElement(name = "MarketID")
    protected IDType marketID;
    @XmlElement(name = "ConversionRate", required = true)
    protected BigDecimal conversionRate;
    // The XML text is bound as a String and turned into a Calendar through Adapter1 in both
    // directions, so the format written depends on that adapter.
    @XmlElement(name = "ConversionRateDateTime", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected Calendar conversionRateDateTime;
    @XmlElement(name = "ReferencedCIReferencedDocument")
    protected CIReferencedDocumentType referencedCIReferencedDocument;

    public CurrencyCodeType getSourceCurrencyCode() {
        return sourceCurrencyCode;
    }

    public void setSourceCurrencyCode(CurrencyCodeType value) {
        this.sourceCurrencyCode = value;
    }

    public BigDecimal getSourceUnitBasisNumeric() {
        return sourceUnitBasisNumeric;
    }

    public void setSourceUnitBasisNumeric(BigDecimal value) {
        this.sourceUnitBasisNumeric = value;
    }

    public CurrencyCodeType getTargetCurrencyCode() {
        return targetCurrencyCode;
    }

    public void setTargetCurrencyCode(CurrencyCodeType value) {
        this.targetCurrencyCode = value;
    }

    public BigDecimal getTargetUnitBaseNumeric() {
        return targetUnitBaseNumeric;
    }

    public void setTargetUnitBaseNumeric(BigDecimal value) {
        this.targetUnitBaseNumeric = value;
    }

    public IDType getMarketID() {
        return marketID;
    }

    public void setMarketID(IDType value) {
        this.marketID = value;
    }

    public BigDecimal getConversionRate() {
        return conversionRate;
    }

    public void setConversionRate(BigDecimal value) {
        this.conversionRate = value;
    }

    public Calendar getConversionRateDateTime() {
        return conversionRateDateTime;
    }

    public void setConversionRateDateTime(Calendar value) {
        this.conversionRateDateTime = value;
    }

    public CIReferencedDocumentType getReferencedCIReferencedDocument() {
        return referencedCIReferencedDocument;
    }

    public void setReferencedCIReferencedDocument(CIReferencedDocumentType value) {
        this.referencedCIReferencedDocument = value;
    }

}
