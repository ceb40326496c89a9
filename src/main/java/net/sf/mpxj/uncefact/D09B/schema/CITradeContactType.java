/*
 * Maps one trade contact element to Java objects through JAXB field access. The unmarshaller
 * writes straight into the protected fields and the marshaller reads them back, emitting child
 * elements in the propOrder sequence rather than in the order the setters were called.
 * Single-valued parts use plain getter and setter pairs, where null means the element is absent.
 * The two repeating parts, person IDs and notes, have only getters, which create the backing list
 * on first use and return that same live list for callers to edit.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means the annotations on the fields drive binding, not the accessor methods, so any
 * logic added to a getter or setter is skipped during marshalling and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CITradeContactType", propOrder = {
    "id",
    "personName",
    "departmentName",
    "typeCode",
    "jobTitle",
    "responsibility",
    "personID",
    "telephoneCIUniversalCommunication",
    "directTelephoneCIUniversalCommunication",
    "mobileTelephoneCIUniversalCommunication",
    "faxCIUniversalCommunication",
    "emailURICIUniversalCommunication",
    "telexCIUniversalCommunication",
    "voipciUniversalCommunication",
    "instantMessagingCIUniversalCommunication",
    "specifiedCINote"
})
public class CITradeContactType {

    // Element names are spelled out because their case differs from the field names. A null value
    // here means no ID element is written.
    @XmlElement(name = "ID")
    protected IDType id;
    @XmlElement(name = "PersonName")
    protected TextType personName;
    @XmlElement(name = "DepartmentName")
    protected TextType departmentName;
    @XmlElement(name = "TypeCode")
    protected CodeType typeCode;
    @XmlElement(name = "JobTitle")
    protected TextType jobTitle;
    @XmlElement(name = "Responsibility")
    protected TextType responsibility;
    // Repeating element held as a list, which stays null until the getter or the unmarshaller
    // fills it.
    @XmlElement(name = "PersonID")
    protected List<IDType> personID;
    @XmlElement(name = "TelephoneCIUniversalCommunication")
    protected CIUniversalCommunicationType telephoneCIUniversalCommunication;
    @XmlElement(name = "DirectTelephoneCIUniversalCommunication")
    protected CIUniversalCommunicationType directTelephoneCIUniversalCommunication;
    @XmlElement(name = "MobileTelephoneCIUniversalCommunication")
    protected CIUniversalCommunicationType mobileTelephoneCIUniversalCommunication;
    @XmlElement(name = "FaxCIUniversalCommunication")
    protected CIUniversalCommunicationType faxCIUniversalCommunication;
    @XmlElement(name = "EmailURICIUniversalCommunication")
    protected CIUniversalCommunicationType emailURICIUniversalCommunication;
    @XmlElement(name = "TelexCIUniversalCommunication")
    protected CIUniversalCommunicationType telexCIUniversalCommunication;
    // The field name is the lowercased element name, which is why propOrder lists
    // voipciUniversalCommunication while the accessors are named getVOIP and setVOIP.
    @XmlElement(name = "VOIPCIUniversalCommunication")
    protected CIUniversalCommunicationType voipciUniversalCommunication;
    @XmlElement(name = "InstantMessagingCIUniversalCommunication")
    protected CIUniversalCommunicationType instantMessagingCIUniversalCommunication;
    @XmlElement(name = "SpecifiedCINote")
    protected List<CINoteType> specifiedCINote;

    public IDType getID() {
        return id;
    }

    public void setID(IDType value) {
        this.id = value;
    }

    public TextType getPersonName() {
        return personName;
    }

    public void setPersonName(TextType value) {
        this.personName = value;
    }

    public TextType getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(TextType value) {
        this.departmentName = value;
    }

    public CodeType getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(CodeType value) {
        this.typeCode = value;
    }

    public TextType getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(TextType value) {
        this.jobTitle = value;
    }

    public TextType getResponsibility() {
        return responsibility;
    }

    public void setResponsibility(TextType value) {
        this.responsibility = value;
    }

    // Creates an empty list on the first call and returns the same instance after that, so adding
    // to the result changes what is marshalled. There is no setter, and an empty list writes no
    // PersonID elements.
    public List<IDType> getPersonID() {
        if (personID == null) {
            personID = new ArrayList<>();
        }
        return this.personID;
    }

    public CIUniversalCommunicationType getTelephoneCIUniversalCommunication() {
        return telephoneCIUniversalCommunication;
    }

    public void setTelephoneCIUniversalCommunication(CIUniversalCommunicationType value) {
        this.telephoneCIUniversalCommunication = value;
    }

    public CIUniversalCommunicationType getDirectTelephoneCIUniversalCommunication() {
        return directTelephoneCIUniversalCommunication;
    }

    public void setDirectTelephoneCIUniversalCommunication(CIUniversalCommunicationType value) {
        this.directTelephoneCIUniversalCommunication = value;
    }

    public CIUniversalCommunicationType getMobileTelephoneCIUniversalCommunication() {
        return mobileTelephoneCIUniversalCommunication;
    }

    public void setMobileTelephoneCIUniversalCommunication(CIUniversalCommunicationType value) {
        this.mobileTelephoneCIUniversalCommunication = value;
    }

    public CIUniversalCommunicationType getFaxCIUniversalCommunication() {
        return faxCIUniversalCommunication;
    }

    public void setFaxCIUniversalCommunication(CIUniversalCommunicationType value) {
        this.faxCIUniversalCommunication = value;
    }

    public CIUniversalCommunicationType getEmailURICIUniversalCommunication() {
        return emailURICIUniversalCommunication;
    }

    public void setEmailURICIUniversalCommunication(CIUniversalCommunicationType value) {
        this.emailURICIUniversalCommunication = value;
    }

    public CIUniversalCommunicationType getTelexCIUniversalCommunication() {
        return telexCIUniversalCommunication;
    }

    public void setTelexCIUniversalCommunication(CIUniversalCommunicationType value) {
        this.telexCIUniversalCommunication = value;
    }

    public CIUniversalCommunicationType getVOIPCIUniversalCommunication() {
        return voipciUniversalCommunication;
    }

    public void setVOIPCIUniversalCommunication(CIUniversalCommunicationType value) {
        this.voipciUniversalCommunication = value;
    }

    public CIUniversalCommunicationType getInstantMessagingCIUniversalCommunication() {
        return instantMessagingCIUniversalCommunication;
    }

    public void setInstantMessagingCIUniversalCommunication(CIUniversalCommunicationType value) {
        this.instantMessagingCIUniversalCommunication = value;
    }

    // Uses the same lazy pattern as getPersonID: it never returns null, and callers add or remove
    // notes on the returned list directly.
    public List<CINoteType> getSpecifiedCINote() {
        if (specifiedCINote == null) {
            specifiedCINote = new ArrayList<>();
        }
        return this.specifiedCINote;
    }

}
