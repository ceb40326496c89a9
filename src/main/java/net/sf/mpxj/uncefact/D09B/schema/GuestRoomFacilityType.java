package net.sf.mpxj.uncefact.D09B.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * GuestRoomFacilityType. 
 * 
 * <p>Java class for GuestRoomFacilityType complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestRoomFacilityType", propOrder = {
    "id",
    "description",
    "architecturalStyle",
    "name",
    "constructionDate",
    "latestRenovationDate",
    "type",
    "physicalLodgingHouseLocation",
    "specifiedLodgingHouseUsageCondition",
    "operatingSpecifiedPeriod",
    "actualLodgingHousePicture",
    "distinctiveLodgingHouseFeature",
    "offeredSupplementalService"
})

public class GuestRoomFacilityType {

    // ID and Type are the two required elements of this type. The setters do not enforce either
    // requirement.
    @XmlElement(name = "ID", required = true)
    protected IDType id;
    @XmlElement(name = "Description")
    protected TextType description;
    @XmlElement(name = "ArchitecturalStyle")
    protected TextType architecturalStyle;
    @XmlElement(name = "Name")
    protected TextType name;
    // An XMLGregorianCalendar can hold a date with some fields left undefined, so a construction
    // date need not carry a time or zone.
    @XmlElement(name = "ConstructionDate")
    protected XMLGregorianCalendar constructionDate;
    // This field is independent of constructionDate, and the class does not compare the two dates.
    @XmlElement(name = "LatestRenovationDate")
    protected XMLGregorianCalendar latestRenovationDate;
    // Type is required but sits seventh in propOrder, after the two dates, and is written in that
    // position.
    @XmlElement(name = "Type", required = true)
    protected TextType type;
    @XmlElement(name = "PhysicalLodgingHouseLocation")
    protected LodgingHouseLocationType physicalLodgingHouseLocation;
    // The repeating elements below stay null until a getter or the unmarshaller creates them. Null
    // and empty both produce no output.
    @XmlElement(name = "SpecifiedLodgingHouseUsageCondition")
    protected List<LodgingHouseUsageConditionType> specifiedLodgingHouseUsageCondition;
    @XmlElement(name = "OperatingSpecifiedPeriod")
    protected List<SpecifiedPeriodType> operatingSpecifiedPeriod;
    @XmlElement(name = "ActualLodgingHousePicture")
    protected List<LodgingHousePictureType> actualLodgingHousePicture;
    @XmlElement(name = "DistinctiveLodgingHouseFeature")
    protected List<LodgingHouseFeatureType> distinctiveLodgingHouseFeature;
    @XmlElement(name = "OfferedSupplementalService")
    protected List<SupplementalServiceType> offeredSupplementalService;

    /**
     * guest room identifier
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
     * textual description of the guest room.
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
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextType }
     *     
     */
    public void setDescription(TextType value) {
        this.description = value;
    }

    /**
     * special architectural style
     * 
     * @return
     *     possible object is
     *     {@link TextType }
     *     
     */
    public TextType getArchitecturalStyle() {
        return architecturalStyle;
    }

    /**
     * Sets the value of the architecturalStyle property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextType }
     *     
     */
    public void setArchitecturalStyle(TextType value) {
        this.architecturalStyle = value;
    }

    /**
     * name of the guest room.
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
     * date of the construction of the guest room.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getConstructionDate() {
        return constructionDate;
    }

    /**
     * Sets the value of the constructionDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setConstructionDate(XMLGregorianCalendar value) {
        // The setter stores the caller's instance itself. XMLGregorianCalendar is mutable, so
        // later changes to that object show up here.
        this.constructionDate = value;
    }

    /**
     * date of the last renovation of the guest room.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLatestRenovationDate() {
        return latestRenovationDate;
    }

    /**
     * Sets the value of the latestRenovationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLatestRenovationDate(XMLGregorianCalendar value) {
        // The reference is kept as given, so the same rule as the construction date applies.
        this.latestRenovationDate = value;
    }

    /**
     * textual description of the type of the guest room
     * 
     * @return
     *     possible object is
     *     {@link TextType }
     *     
     */
    public TextType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextType }
     *     
     */
    public void setType(TextType value) {
        this.type = value;
    }

    /**
     * physical location of the room in the lodging house
     * 
     * @return
     *     possible object is
     *     {@link LodgingHouseLocationType }
     *     
     */
    public LodgingHouseLocationType getPhysicalLodgingHouseLocation() {
        return physicalLodgingHouseLocation;
    }

    /**
     * Sets the value of the physicalLodgingHouseLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link LodgingHouseLocationType }
     *     
     */
    public void setPhysicalLodgingHouseLocation(LodgingHouseLocationType value) {
        this.physicalLodgingHouseLocation = value;
    }

    /**
     * condition of use for the guest room.
     * 
     * @return
     *     possible object is
     *     {@link LodgingHouseUsageConditionType }
     *     
     */
    public List<LodgingHouseUsageConditionType> getSpecifiedLodgingHouseUsageCondition() {
        // This returns the live list, never null. The first call replaces a null field with an
        // empty list.
        if (specifiedLodgingHouseUsageCondition == null) {
            specifiedLodgingHouseUsageCondition = new ArrayList<LodgingHouseUsageConditionType>();
        }
        return this.specifiedLodgingHouseUsageCondition;
    }

    /**
     * operating period for the guest room.
     * 
     * @return
     *     possible object is
     *     {@link SpecifiedPeriodType }
     *     
     */
    public List<SpecifiedPeriodType> getOperatingSpecifiedPeriod() {
        // Several operating periods may be listed. Items added here are marshalled in insertion
        // order within this element's position.
        if (operatingSpecifiedPeriod == null) {
            operatingSpecifiedPeriod = new ArrayList<SpecifiedPeriodType>();
        }
        return this.operatingSpecifiedPeriod;
    }

    /**
     * picture of the guest room.
     * 
     * @return
     *     possible object is
     *     {@link LodgingHousePictureType }
     *     
     */
    public List<LodgingHousePictureType> getActualLodgingHousePicture() {
        // This follows the same lazy pattern. A list that was never requested stays null and
        // writes no pictures.
        if (actualLodgingHousePicture == null) {
            actualLodgingHousePicture = new ArrayList<LodgingHousePictureType>();
        }
        return this.actualLodgingHousePicture;
    }

    /**
     * feature of the guest room.
     * 
     * @return
     *     possible object is
     *     {@link LodgingHouseFeatureType }
     *     
     */
    public List<LodgingHouseFeatureType> getDistinctiveLodgingHouseFeature() {
        if (distinctiveLodgingHouseFeature == null) {
            distinctiveLodgingHouseFeature = new ArrayList<LodgingHouseFeatureType>();
        }
        return this.distinctiveLodgingHouseFeature;
    }

    /**
     * service associated with the guest room.
     * 
     * @return
     *     possible object is
     *     {@link SupplementalServiceType }
     *     
     */
    public List<SupplementalServiceType> getOfferedSupplementalService() {
        // This is the last element in propOrder, so supplemental services are always written after
        // every other child.
        if (offeredSupplementalService == null) {
            offeredSupplementalService = new ArrayList<SupplementalServiceType>();
        }
        return this.offeredSupplementalService;
    }

}
