package net.sf.mpxj.uncefact.D09B.schema;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Weight Measure
 * 
 * <p>Java-klass för WeightMeasureType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WeightMeasureType", namespace = "urn:un:unece:uncefact:data:standard:QualifiedDataType:8", propOrder = {
    "value"
})
public class WeightMeasureType {

    // The weight is the element's text content. Because of XmlValue, only attributes may sit
    // beside it, and JAXB rejects any element property added here.
    @XmlValue
    protected BigDecimal value;
    // This is written without a namespace. If it is null, the attribute is omitted and the number
    // stands alone with no stated unit.
    @XmlAttribute(name = "unitCode")
    protected MeasurementUnitCommonCodeWeightContentType unitCode;

    /**
     * Hämtar värdet för egenskapen value.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getValue() {
        return value;
    }

    /**
     * Anger värdet för egenskapen value.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }

    /**
     * Hämtar värdet för egenskapen unitCode.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementUnitCommonCodeWeightContentType }
     *     
     */
    public MeasurementUnitCommonCodeWeightContentType getUnitCode() {
        return unitCode;
    }

    /**
     * Anger värdet för egenskapen unitCode.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementUnitCommonCodeWeightContentType }
     *     
     */
    public void setUnitCode(MeasurementUnitCommonCodeWeightContentType value) {
        this.unitCode = value;
    }

}
