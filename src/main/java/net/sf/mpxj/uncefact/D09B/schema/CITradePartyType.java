/*
 * Binds a trade party element for JAXB with field access. Only the name, legal organization,
 * postal address and end point URI communication are single-valued with setters. The other seven
 * parts repeat: IDs, global IDs, role codes, contacts, URI communications, tax registrations and
 * logo files. These are reached through getters that lazily create a live list. Contacts nest as
 * CITradeContactType objects, so a whole party tree is built by filling these lists and setting
 * the single objects before marshalling.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CITradePartyType", propOrder = {
    "id",
    "globalID",
    "name",
    "roleCode",
    "specifiedCILegalOrganization",
    "definedCITradeContact",
    "postalCITradeAddress",
    "uriciUniversalCommunication",
    "specifiedCITaxRegistration",
    "endPointURICIUniversalCommunication",
    "logoAssociatedSpecifiedBinaryFile"
})
public class CITradePartyType {

    // Unlike the single ID in the contact and location types, a party may carry several ID
    // elements, so this is a list with no setter.
    @XmlElement(name = "ID")
    protected List<IDType> id;
    @XmlElement(name = "GlobalID")
    protected List<IDType> globalID;
    @XmlElement(name = "Name")
    protected TextType name;
    @XmlElement(name = "RoleCode")
    protected List<PartyRoleCodeType> roleCode;
    @XmlElement(name = "SpecifiedCILegalOrganization")
    protected CILegalOrganizationType specifiedCILegalOrganization;
    @XmlElement(name = "DefinedCITradeContact")
    protected List<CITradeContactType> definedCITradeContact;
    @XmlElement(name = "PostalCITradeAddress")
    protected CITradeAddressType postalCITradeAddress;
    // URI communications repeat, while the end point URI below is a single element. Both use
    // CIUniversalCommunicationType but map to different element names.
    @XmlElement(name = "URICIUniversalCommunication")
    protected List<CIUniversalCommunicationType> uriciUniversalCommunication;
    @XmlElement(name = "SpecifiedCITaxRegistration")
    protected List<CITaxRegistrationType> specifiedCITaxRegistration;
    @XmlElement(name = "EndPointURICIUniversalCommunication")
    protected CIUniversalCommunicationType endPointURICIUniversalCommunication;
    @XmlElement(name = "LogoAssociatedSpecifiedBinaryFile")
    protected List<SpecifiedBinaryFileType> logoAssociatedSpecifiedBinaryFile;

    // Returns the live list, creating it empty on the first call. For example, adding two IDType
    // objects yields two ID elements, written before any GlobalID.
    public List<IDType> getID() {
        if (id == null) {
            id = new ArrayList<>();
        }
        return this.id;
    }

    public List<IDType> getGlobalID() {
        if (globalID == null) {
            globalID = new ArrayList<>();
        }
        return this.globalID;
    }

    public TextType getName() {
        return name;
    }

    public void setName(TextType value) {
        this.name = value;
    }

    public List<PartyRoleCodeType> getRoleCode() {
        if (roleCode == null) {
            roleCode = new ArrayList<>();
        }
        return this.roleCode;
    }

    public CILegalOrganizationType getSpecifiedCILegalOrganization() {
        return specifiedCILegalOrganization;
    }

    public void setSpecifiedCILegalOrganization(CILegalOrganizationType value) {
        this.specifiedCILegalOrganization = value;
    }

    // Each contact added here is marshalled as a DefinedCITradeContact element in list order,
    // using the bindings of CITradeContactType.
    public List<CITradeContactType> getDefinedCITradeContact() {
        if (definedCITradeContact == null) {
            definedCITradeContact = new ArrayList<>();
        }
        return this.definedCITradeContact;
    }

    public CITradeAddressType getPostalCITradeAddress() {
        return postalCITradeAddress;
    }

    public void setPostalCITradeAddress(CITradeAddressType value) {
        this.postalCITradeAddress = value;
    }

    public List<CIUniversalCommunicationType> getURICIUniversalCommunication() {
        if (uriciUniversalCommunication == null) {
            uriciUniversalCommunication = new ArrayList<>();
        }
        return this.uriciUniversalCommunication;
    }

    public List<CITaxRegistrationType> getSpecifiedCITaxRegistration() {
        if (specifiedCITaxRegistration == null) {
            specifiedCITaxRegistration = new ArrayList<>();
        }
        return this.specifiedCITaxRegistration;
    }

    public CIUniversalCommunicationType getEndPointURICIUniversalCommunication() {
        return endPointURICIUniversalCommunication;
    }

    public void setEndPointURICIUniversalCommunication(CIUniversalCommunicationType value) {
        this.endPointURICIUniversalCommunication = value;
    }

    // Lazy like the other list getters: the result is never null, and clearing it removes every
    // logo element from the output.
    public List<SpecifiedBinaryFileType> getLogoAssociatedSpecifiedBinaryFile() {
        if (logoAssociatedSpecifiedBinaryFile == null) {
            logoAssociatedSpecifiedBinaryFile = new ArrayList<>();
        }
        return this.logoAssociatedSpecifiedBinaryFile;
    }

}
