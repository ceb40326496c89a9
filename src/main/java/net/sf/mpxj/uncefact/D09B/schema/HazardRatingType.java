package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * HazardRatingType. 
 * 
 * 
 * <p>Java class for HazardRatingType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HazardRatingType", propOrder = {
    "systemName",
    "classificationType",
    "value"
})
public class HazardRatingType {

    // None of the three elements is required. An instance with every field null is valid for this
    // class and is written with no children. Output order is systemName, classificationType,
    // value.
    @XmlElement(name = "SystemName")
    protected TextType systemName;
    @XmlElement(name = "ClassificationType")
    protected TextType classificationType;
    // Value is text, not a number. A rating such as 3 is held in its text form, and callers must
    // parse it before comparing.
    @XmlElement(name = "Value")
    protected TextType value;

    /**
     * Gets the value of the systemName property.
     * 
     * @return
     *     possible object is
     *     {@link TextType }
     *     
     */
    public TextType getSystemName() {
        return systemName;
    }

    /**
     * Sets the value of the systemName property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextType }
     *     
     */
    public void setSystemName(TextType value) {
        this.systemName = value;
    }

    /**
     * Gets the value of the classificationType property.
     * 
     * @return
     *     possible object is
     *     {@link TextType }
     *     
     */
    public TextType getClassificationType() {
        return classificationType;
    }

    /**
     * Sets the value of the classificationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextType }
     *     
     */
    public void setClassificationType(TextType value) {
        this.classificationType = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link TextType }
     *     
     */
    public TextType getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextType }
     *     
     */
    public void setValue(TextType value) {
        // The parameter has the same name as the field. The this. prefix is what makes the
        // assignment reach the field; without it, the parameter would be assigned to itself.
        this.value = value;
    }

}
