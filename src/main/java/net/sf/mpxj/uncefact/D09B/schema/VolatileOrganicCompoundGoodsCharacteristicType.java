package net.sf.mpxj.uncefact.D09B.schema;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Volatile Organic Compound Goods Characteristic
 * 
 * <p>Java-klass för VolatileOrganicCompoundGoodsCharacteristicType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VolatileOrganicCompoundGoodsCharacteristicType", propOrder = {
    "constituentPercent",
    "molecularWeightMeasure",
    "volumeMeasure"
})
public class VolatileOrganicCompoundGoodsCharacteristicType {

    // This is a plain decimal with no unit attribute, unlike the two measures below. The setter
    // accepts any value, including negative ones or values above 100, and null omits the element.
    @XmlElement(name = "ConstituentPercent")
    protected BigDecimal constituentPercent;
    // This is written after ConstituentPercent and before VolumeMeasure, following propOrder. A
    // field left out of that list makes JAXB reject the class.
    @XmlElement(name = "MolecularWeightMeasure")
    protected MeasureType molecularWeightMeasure;
    @XmlElement(name = "VolumeMeasure")
    protected MeasureType volumeMeasure;

    /**
     * Hämtar värdet för egenskapen constituentPercent.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getConstituentPercent() {
        return constituentPercent;
    }

    /**
     * Anger värdet för egenskapen constituentPercent.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setConstituentPercent(BigDecimal value) {
        // BigDecimal keeps the scale of the text, so "12.50" reads back as 12.50 rather than 12.5.
        this.constituentPercent = value;
    }

    /**
     * Hämtar värdet för egenskapen molecularWeightMeasure.
     * 
     * @return
     *     possible object is
     *     {@link MeasureType }
     *     
     */
    public MeasureType getMolecularWeightMeasure() {
        return molecularWeightMeasure;
    }

    /**
     * Anger värdet för egenskapen molecularWeightMeasure.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasureType }
     *     
     */
    public void setMolecularWeightMeasure(MeasureType value) {
        this.molecularWeightMeasure = value;
    }

    /**
     * Hämtar värdet för egenskapen volumeMeasure.
     * 
     * @return
     *     possible object is
     *     {@link MeasureType }
     *     
     */
    public MeasureType getVolumeMeasure() {
        return volumeMeasure;
    }

    /**
     * Anger värdet för egenskapen volumeMeasure.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasureType }
     *     
     */
    public void setVolumeMeasure(MeasureType value) {
        this.volumeMeasure = value;
    }

}
