package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Viscosity Range Measurement
 * 
 * <p>Java-klass för ViscosityRangeMeasurementType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ViscosityRangeMeasurementType", propOrder = {
    "lowerLimitComparisonOperatorCode",
    "upperLimitComparisonOperatorCode",
    "lowerLimitActualMeasure",
    "upperLimitActualMeasure",
    "testMethod",
    "lowerLimitTemperatureConditionMeasure",
    "upperLimitTemperatureConditionMeasure",
    "typeCode",
    "description"
})
public class ViscosityRangeMeasurementType {

    // JAXB reads and writes this field directly because access is FIELD, so the getters and
    // setters play no part in binding. The field name must stay listed in propOrder, or JAXB
    // rejects the class when the context is built.
    @XmlElement(name = "LowerLimitComparisonOperatorCode")
    protected CodeType lowerLimitComparisonOperatorCode;
    // Elements are written in propOrder sequence, so both comparison operator codes come before
    // either limit measure, even though each code pairs with one limit.
    @XmlElement(name = "UpperLimitComparisonOperatorCode")
    protected CodeType upperLimitComparisonOperatorCode;
    // The lower and upper limits are separate fields. Nothing here checks that the lower is not
    // above the upper, or that a limit is present when its operator code is set.
    @XmlElement(name = "LowerLimitActualMeasure")
    protected MeasureType lowerLimitActualMeasure;
    @XmlElement(name = "UpperLimitActualMeasure")
    protected MeasureType upperLimitActualMeasure;
    @XmlElement(name = "TestMethod")
    protected TextType testMethod;
    // A null field is left out of the output, and an element missing from the input leaves its
    // field null, so any of these nine may be absent.
    @XmlElement(name = "LowerLimitTemperatureConditionMeasure")
    protected MeasureType lowerLimitTemperatureConditionMeasure;
    @XmlElement(name = "UpperLimitTemperatureConditionMeasure")
    protected MeasureType upperLimitTemperatureConditionMeasure;
    // The XML name is "TypeCode" while the field is typeCode. Input is matched on this name, and
    // the match is case sensitive.
    @XmlElement(name = "TypeCode")
    protected CodeType typeCode;
    @XmlElement(name = "Description")
    protected TextType description;

    /**
     * Hämtar värdet för egenskapen lowerLimitComparisonOperatorCode.
     * 
     * @return
     *     possible object is
     *     {@link CodeType }
     *     
     */
    public CodeType getLowerLimitComparisonOperatorCode() {
        // Returns the stored reference, which is null when the element was absent.
        return lowerLimitComparisonOperatorCode;
    }

    /**
     * Anger värdet för egenskapen lowerLimitComparisonOperatorCode.
     * 
     * @param value
     *     allowed object is
     *     {@link CodeType }
     *     
     */
    public void setLowerLimitComparisonOperatorCode(CodeType value) {
        // Stores the caller's object, not a copy, so later changes to it show up when this
        // instance is written. Passing null drops the element.
        this.lowerLimitComparisonOperatorCode = value;
    }

    /**
     * Hämtar värdet för egenskapen upperLimitComparisonOperatorCode.
     * 
     * @return
     *     possible object is
     *     {@link CodeType }
     *     
     */
    public CodeType getUpperLimitComparisonOperatorCode() {
        return upperLimitComparisonOperatorCode;
    }

    /**
     * Anger värdet för egenskapen upperLimitComparisonOperatorCode.
     * 
     * @param value
     *     allowed object is
     *     {@link CodeType }
     *     
     */
    public void setUpperLimitComparisonOperatorCode(CodeType value) {
        this.upperLimitComparisonOperatorCode = value;
    }

    /**
     * Hämtar värdet för egenskapen lowerLimitActualMeasure.
     * 
     * @return
     *     possible object is
     *     {@link MeasureType }
     *     
     */
    public MeasureType getLowerLimitActualMeasure() {
        return lowerLimitActualMeasure;
    }

    /**
     * Anger värdet för egenskapen lowerLimitActualMeasure.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasureType }
     *     
     */
    public void setLowerLimitActualMeasure(MeasureType value) {
        this.lowerLimitActualMeasure = value;
    }

    /**
     * Hämtar värdet för egenskapen upperLimitActualMeasure.
     * 
     * @return
     *     possible object is
     *     {@link MeasureType }
     *     
     */
    public MeasureType getUpperLimitActualMeasure() {
        return upperLimitActualMeasure;
    }

    /**
     * Anger värdet för egenskapen upperLimitActualMeasure.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasureType }
     *     
     */
    public void setUpperLimitActualMeasure(MeasureType value) {
        this.upperLimitActualMeasure = value;
    }

    /**
     * Hämtar värdet för egenskapen testMethod.
     * 
     * @return
     *     possible object is
     *     {@link TextType }
     *     
     */
    public TextType getTestMethod() {
        return testMethod;
    }

    /**
     * Anger värdet för egenskapen testMethod.
     * 
     * @param value
     *     allowed object is
     *     {@link TextType }
     *     
     */
    public void setTestMethod(TextType value) {
        this.testMethod = value;
    }

    /**
     * Hämtar värdet för egenskapen lowerLimitTemperatureConditionMeasure.
     * 
     * @return
     *     possible object is
     *     {@link MeasureType }
     *     
     */
    public MeasureType getLowerLimitTemperatureConditionMeasure() {
        return lowerLimitTemperatureConditionMeasure;
    }

    /**
     * Anger värdet för egenskapen lowerLimitTemperatureConditionMeasure.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasureType }
     *     
     */
    public void setLowerLimitTemperatureConditionMeasure(MeasureType value) {
        this.lowerLimitTemperatureConditionMeasure = value;
    }

    /**
     * Hämtar värdet för egenskapen upperLimitTemperatureConditionMeasure.
     * 
     * @return
     *     possible object is
     *     {@link MeasureType }
     *     
     */
    public MeasureType getUpperLimitTemperatureConditionMeasure() {
        return upperLimitTemperatureConditionMeasure;
    }

    /**
     * Anger värdet för egenskapen upperLimitTemperatureConditionMeasure.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasureType }
     *     
     */
    public void setUpperLimitTemperatureConditionMeasure(MeasureType value) {
        this.upperLimitTemperatureConditionMeasure = value;
    }

    /**
     * Hämtar värdet för egenskapen typeCode.
     * 
     * @return
     *     possible object is
     *     {@link CodeType }
     *     
     */
    public CodeType getTypeCode() {
        return typeCode;
    }

    /**
     * Anger värdet för egenskapen typeCode.
     * 
     * @param value
     *     allowed object is
     *     {@link CodeType }
     *     
     */
    public void setTypeCode(CodeType value) {
        this.typeCode = value;
    }

    /**
     * Hämtar värdet för egenskapen description.
     * 
     * @return
     *     possible object is
     *     {@link TextType }
     *     
     */
    public TextType getDescription() {
        return description;
    }

    /**
     * Anger värdet för egenskapen description.
     * 
     * @param value
     *     allowed object is
     *     {@link TextType }
     *     
     */
    public void setDescription(TextType value) {
        this.description = value;
    }

}
