package net.sf.mpxj.uncefact.D09B.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GuaranteeOrganizationType. 
 * 
 * <p>Java class for GuaranteeOrganizationType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuaranteeOrganizationType", propOrder = {
    "name",
    "id",
    "subordinateLocalOrganization"
})
public class GuaranteeOrganizationType {

    // Name and ID are required by the schema, but the setters do not check for null. Output order
    // is name, id, then any subordinate local organizations.
    @XmlElement(name = "Name", required = true)
    protected TextType name;
    @XmlElement(name = "ID", required = true)
    protected IDType id;
    // This list is optional and may repeat. It stays null until requested or unmarshalled, and
    // null writes no elements.
    @XmlElement(name = "SubordinateLocalOrganization")
    protected List<LocalOrganizationType> subordinateLocalOrganization;

    /**
     * 保証組織名称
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
     * 保証組織ID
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

    /**
     * 保証組織にある地方の組織の分類。
     * Gets the value of the subordinateLocalOrganization property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subordinateLocalOrganization property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSubordinateLocalOrganization().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LocalOrganizationType }
     * 
     * 
     */
    public List<LocalOrganizationType> getSubordinateLocalOrganization() {
        // The list is created on first call so that add works without a null check. A list that
        // was never requested stays null, which marshals the same as an empty one.
        if (subordinateLocalOrganization == null) {
            subordinateLocalOrganization = new ArrayList<LocalOrganizationType>();
        }
        // This is the live list, not a copy. Changes to it are changes to this organization.
        return this.subordinateLocalOrganization;
    }

}
