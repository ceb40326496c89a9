package net.sf.mpxj.uncefact.D09B.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ProjectOrganizationType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ProjectOrganizationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}BusinessTypeCode" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}LegalClassificationCode" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}TaxRegistrationID" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}Name" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}ID" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}Description" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}DistrictID" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}DesignatedProjectContact" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}SubordinateProjectOrganization" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}PostalUnstructuredAddress" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}PhysicalProjectLocation" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProjectOrganizationType", propOrder = {
   "businessTypeCode",
   "legalClassificationCode",
   "taxRegistrationID",
   "name",
   "id",
   "description",
   "districtID",
   "designatedProjectContact",
   "subordinateProjectOrganization",
   "postalUnstructuredAddress",
   "physicalProjectLocation"
})
public class ProjectOrganizationType
{

   // Field access is used, so JAXB works on these fields rather than the accessors. In this type
   // propOrder puts Name before ID, unlike the location and person types, and output follows that
   // list.
   @XmlElement(name = "BusinessTypeCode")
   protected CodeType businessTypeCode;
   @XmlElement(name = "LegalClassificationCode")
   protected CodeType legalClassificationCode;
   @XmlElement(name = "TaxRegistrationID")
   protected IDType taxRegistrationID;
   @XmlElement(name = "Name")
   protected TextType name;
   @XmlElement(name = "ID")
   protected IDType id;
   @XmlElement(name = "Description")
   protected TextType description;
   @XmlElement(name = "DistrictID")
   protected IDType districtID;
   // The four list fields stay null until they are first read or filled by unmarshalling. Null and
   // empty both marshal as no elements.
   @XmlElement(name = "DesignatedProjectContact")
   protected List<ProjectContactType> designatedProjectContact;
   // The element type is this class, so organizations form a tree. This class does not limit its
   // depth.
   @XmlElement(name = "SubordinateProjectOrganization")
   protected List<ProjectOrganizationType> subordinateProjectOrganization;
   @XmlElement(name = "PostalUnstructuredAddress")
   protected List<UnstructuredAddressType> postalUnstructuredAddress;
   // Entries are ProjectLocationType, so each one can carry its own subordinate locations.
   @XmlElement(name = "PhysicalProjectLocation")
   protected List<ProjectLocationType> physicalProjectLocation;

   /**
    * Gets the value of the businessTypeCode property.
    *
    * @return possible object is
    *         {@link CodeType }
    *
    */
   public CodeType getBusinessTypeCode()
   {
      // Null when BusinessTypeCode was absent. Every single-valued element here is optional.
      return businessTypeCode;
   }

   /**
    * Sets the value of the businessTypeCode property.
    *
    * @param value allowed object is
    *              {@link CodeType }
    *
    */
   public void setBusinessTypeCode(CodeType value)
   {
      this.businessTypeCode = value;
   }

   /**
    * Gets the value of the legalClassificationCode property.
    *
    * @return possible object is
    *         {@link CodeType }
    *
    */
   public CodeType getLegalClassificationCode()
   {
      return legalClassificationCode;
   }

   /**
    * Sets the value of the legalClassificationCode property.
    *
    * @param value allowed object is
    *              {@link CodeType }
    *
    */
   public void setLegalClassificationCode(CodeType value)
   {
      this.legalClassificationCode = value;
   }

   /**
    * Gets the value of the taxRegistrationID property.
    *
    * @return possible object is
    *         {@link IDType }
    *
    */
   public IDType getTaxRegistrationID()
   {
      return taxRegistrationID;
   }

   /**
    * Sets the value of the taxRegistrationID property.
    *
    * @param value allowed object is
    *              {@link IDType }
    *
    */
   public void setTaxRegistrationID(IDType value)
   {
      this.taxRegistrationID = value;
   }

   /**
    * Gets the value of the name property.
    *
    * @return possible object is
    *         {@link TextType }
    *
    */
   public TextType getName()
   {
      return name;
   }

   /**
    * Sets the value of the name property.
    *
    * @param value allowed object is
    *              {@link TextType }
    *
    */
   public void setName(TextType value)
   {
      this.name = value;
   }

   /**
    * Gets the value of the id property.
    *
    * @return possible object is
    *         {@link IDType }
    *
    */
   public IDType getID()
   {
      return id;
   }

   /**
    * Sets the value of the id property.
    *
    * @param value allowed object is
    *              {@link IDType }
    *
    */
   public void setID(IDType value)
   {
      this.id = value;
   }

   /**
    * Gets the value of the description property.
    *
    * @return possible object is
    *         {@link TextType }
    *
    */
   public TextType getDescription()
   {
      return description;
   }

   /**
    * Sets the value of the description property.
    *
    * @param value allowed object is
    *              {@link TextType }
    *
    */
   public void setDescription(TextType value)
   {
      this.description = value;
   }

   /**
    * Gets the value of the districtID property.
    *
    * @return possible object is
    *         {@link IDType }
    *
    */
   public IDType getDistrictID()
   {
      return districtID;
   }

   /**
    * Sets the value of the districtID property.
    *
    * @param value allowed object is
    *              {@link IDType }
    *
    */
   public void setDistrictID(IDType value)
   {
      this.districtID = value;
   }

   /**
    * Gets the value of the designatedProjectContact property.
    *
    * <p>This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the designatedProjectContact property.
    *
    * <p>For example, to add a new item, do as follows:
    * <pre>
    *    getDesignatedProjectContact().add(newItem);
    * </pre>
    *
    *
    * <p>Objects of the following type(s) are allowed in the list
    * {@link ProjectContactType }
    *
    *
    */
   public List<ProjectContactType> getDesignatedProjectContact()
   {
      // The list is created on first call, so callers can add to it without a null check. Later
      // calls return the same instance.
      if (designatedProjectContact == null)
      {
         designatedProjectContact = new ArrayList<>();
      }
      // The live list is returned, and its contents are what gets marshalled.
      return this.designatedProjectContact;
   }

   /**
    * Gets the value of the subordinateProjectOrganization property.
    *
    * <p>This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the subordinateProjectOrganization property.
    *
    * <p>For example, to add a new item, do as follows:
    * <pre>
    *    getSubordinateProjectOrganization().add(newItem);
    * </pre>
    *
    *
    * <p>Objects of the following type(s) are allowed in the list
    * {@link ProjectOrganizationType }
    *
    *
    */
   public List<ProjectOrganizationType> getSubordinateProjectOrganization()
   {
      // Same lazy creation as the contact list. Entries are written in list order.
      if (subordinateProjectOrganization == null)
      {
         subordinateProjectOrganization = new ArrayList<>();
      }
      return this.subordinateProjectOrganization;
   }

   /**
    * Gets the value of the postalUnstructuredAddress property.
    *
    * <p>This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the postalUnstructuredAddress property.
    *
    * <p>For example, to add a new item, do as follows:
    * <pre>
    *    getPostalUnstructuredAddress().add(newItem);
    * </pre>
    *
    *
    * <p>Objects of the following type(s) are allowed in the list
    * {@link UnstructuredAddressType }
    *
    *
    */
   public List<UnstructuredAddressType> getPostalUnstructuredAddress()
   {
      // Same lazy creation. The getter never returns null.
      if (postalUnstructuredAddress == null)
      {
         postalUnstructuredAddress = new ArrayList<>();
      }
      return this.postalUnstructuredAddress;
   }

   /**
    * Gets the value of the physicalProjectLocation property.
    *
    * <p>This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the physicalProjectLocation property.
    *
    * <p>For example, to add a new item, do as follows:
    * <pre>
    *    getPhysicalProjectLocation().add(newItem);
    * </pre>
    *
    *
    * <p>Objects of the following type(s) are allowed in the list
    * {@link ProjectLocationType }
    *
    *
    */
   public List<ProjectLocationType> getPhysicalProjectLocation()
   {
      // Same lazy creation. Changes to the returned list are kept in this object.
      if (physicalProjectLocation == null)
      {
         physicalProjectLocation = new ArrayList<>();
      }
      return this.physicalProjectLocation;
   }

}
