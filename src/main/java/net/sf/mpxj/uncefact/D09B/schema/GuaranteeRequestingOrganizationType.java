package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GuaranteeRequestingOrganizationType. 
 * 
 * 
 * <p>Java class for GuaranteeRequestingOrganizationType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuaranteeRequestingOrganizationType", propOrder = {
    "name",
    "id"
})
public class GuaranteeRequestingOrganizationType {

    // Both elements are required by the schema and are written name then id. The setters accept
    // null, and a null value means the element is omitted on output.
    @XmlElement(name = "Name", required = true)
    protected TextType name;
    @XmlElement(name = "ID", required = true)
    protected IDType id;

    /**
     * 保証を要求する組織の正式名
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link TextType }
     *     
     */
    public TextType getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextType }
     *     
     */
    public void setName(TextType value) {
        this.name = value;
    }

    /**
     * 保証を要求する組織の識別子
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link IDType }
     *     
     */
    public IDType getID() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDType }
     *     
     */
    public void setID(IDType value) {
        this.id = value;
    }

}
