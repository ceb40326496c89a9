package net.sf.mpxj.uncefact.D09B.schema;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Volume Measure
 * 
 * <p>Java-klass för VolumeMeasureType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VolumeMeasureType", namespace = "urn:un:unece:uncefact:data:standard:QualifiedDataType:8", propOrder = {
    "value"
})
public class VolumeMeasureType {

    // The number is the element's text content, and unitCode travels as an attribute. A class with
    // an XmlValue property may have no element properties, so JAXB would reject an added
    // XmlElement field here.
    @XmlValue
    protected BigDecimal value;
    // The attribute is unqualified, so it has no namespace. A null unit leaves the attribute out,
    // which gives a bare number with no unit.
    @XmlAttribute(name = "unitCode")
    protected MeasurementUnitCommonCodeVolumeContentType unitCode;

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
     *     {@link MeasurementUnitCommonCodeVolumeContentType }
     *     
     */
    public MeasurementUnitCommonCodeVolumeContentType getUnitCode() {
        return unitCode;
    }

    /**
     * Anger värdet för egenskapen unitCode.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementUnitCommonCodeVolumeContentType }
     *     
     */
    public void setUnitCode(MeasurementUnitCommonCodeVolumeContentType value) {
        this.unitCode = value;
    }

}
