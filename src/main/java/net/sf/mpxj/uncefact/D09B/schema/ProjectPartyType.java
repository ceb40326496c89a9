package net.sf.mpxj.uncefact.D09B.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ProjectPartyType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ProjectPartyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}ID" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}TypeCode" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}Name" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}Description" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}AccessRightsCode" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}ClassificationCode" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}RoleCode" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}LanguageCode" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}SpecifiedProjectOrganization" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}SpecifiedProjectPerson" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}SpecifiedUnstructuredAddress" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProjectPartyType", propOrder = {
   "id",
   "typeCode",
   "name",
   "description",
   "accessRightsCode",
   "classificationCode",
   "roleCode",
   "languageCode",
   "specifiedProjectOrganization",
   "specifiedProjectPerson",
   "specifiedUnstructuredAddress"
})
public class ProjectPartyType
{

   // Field access is used, so JAXB ignores the accessors. Element order comes from propOrder.
   @XmlElement(name = "ID")
   protected IDType id;
   @XmlElement(name = "TypeCode")
   protected CodeType typeCode;
   @XmlElement(name = "Name")
   protected TextType name;
   @XmlElement(name = "Description")
   protected TextType description;
   @XmlElement(name = "AccessRightsCode")
   protected CodeType accessRightsCode;
   @XmlElement(name = "ClassificationCode")
   protected CodeType classificationCode;
   @XmlElement(name = "RoleCode")
   protected CodeType roleCode;
   // This is the only repeated element in this type. Every other field holds at most one value.
   @XmlElement(name = "LanguageCode")
   protected List<CodeType> languageCode;
   // Organization, person and address are each optional and independent. Nothing here stops all
   // three, or none, from being set.
   @XmlElement(name = "SpecifiedProjectOrganization")
   protected ProjectOrganizationType specifiedProjectOrganization;
   @XmlElement(name = "SpecifiedProjectPerson")
   protected ProjectPersonType specifiedProjectPerson;
   @XmlElement(name = "SpecifiedUnstructuredAddress")
   protected UnstructuredAddressType specifiedUnstructuredAddress;

   /**
    * Gets the value of the id property.
    *
    * @return possible object is
    *         {@link IDType }
    *
    */
   public IDType getID()
   {
      // May be null, since ID is optional for a party.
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
    * Gets the value of the typeCode property.
    *
    * @return possible object is
    *         {@link CodeType }
    *
    */
   public CodeType getTypeCode()
   {
      return typeCode;
   }

   /**
    * Sets the value of the typeCode property.
    *
    * @param value allowed object is
    *              {@link CodeType }
    *
    */
   public void setTypeCode(CodeType value)
   {
      this.typeCode = value;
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
    * Gets the value of the accessRightsCode property.
    *
    * @return possible object is
    *         {@link CodeType }
    *
    */
   public CodeType getAccessRightsCode()
   {
      return accessRightsCode;
   }

   /**
    * Sets the value of the accessRightsCode property.
    *
    * @param value allowed object is
    *              {@link CodeType }
    *
    */
   public void setAccessRightsCode(CodeType value)
   {
      this.accessRightsCode = value;
   }

   /**
    * Gets the value of the classificationCode property.
    *
    * @return possible object is
    *         {@link CodeType }
    *
    */
   public CodeType getClassificationCode()
   {
      return classificationCode;
   }

   /**
    * Sets the value of the classificationCode property.
    *
    * @param value allowed object is
    *              {@link CodeType }
    *
    */
   public void setClassificationCode(CodeType value)
   {
      this.classificationCode = value;
   }

   /**
    * Gets the value of the roleCode property.
    *
    * @return possible object is
    *         {@link CodeType }
    *
    */
   public CodeType getRoleCode()
   {
      return roleCode;
   }

   /**
    * Sets the value of the roleCode property.
    *
    * @param value allowed object is
    *              {@link CodeType }
    *
    */
   public void setRoleCode(CodeType value)
   {
      this.roleCode = value;
   }

   /**
    * Gets the value of the languageCode property.
    *
    * <p>This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the languageCode property.
    *
    * <p>For example, to add a new item, do as follows:
    * <pre>
    *    getLanguageCode().add(newItem);
    * </pre>
    *
    *
    * <p>Objects of the following type(s) are allowed in the list
    * {@link CodeType }
    *
    *
    */
   public List<CodeType> getLanguageCode()
   {
      // The list is created lazily, so this getter never returns null. The call swaps null for an
      // empty list, which marshals exactly like null.
      if (languageCode == null)
      {
         languageCode = new ArrayList<>();
      }
      // The live list is returned, so codes added to it are written in list order.
      return this.languageCode;
   }

   /**
    * Gets the value of the specifiedProjectOrganization property.
    *
    * @return possible object is
    *         {@link ProjectOrganizationType }
    *
    */
   public ProjectOrganizationType getSpecifiedProjectOrganization()
   {
      // Returns the nested object itself, so edits to it change this party's output.
      return specifiedProjectOrganization;
   }

   /**
    * Sets the value of the specifiedProjectOrganization property.
    *
    * @param value allowed object is
    *              {@link ProjectOrganizationType }
    *
    */
   public void setSpecifiedProjectOrganization(ProjectOrganizationType value)
   {
      // Null removes the SpecifiedProjectOrganization element from the output.
      this.specifiedProjectOrganization = value;
   }

   /**
    * Gets the value of the specifiedProjectPerson property.
    *
    * @return possible object is
    *         {@link ProjectPersonType }
    *
    */
   public ProjectPersonType getSpecifiedProjectPerson()
   {
      // May be null independently of the organization and address fields.
      return specifiedProjectPerson;
   }

   /**
    * Sets the value of the specifiedProjectPerson property.
    *
    * @param value allowed object is
    *              {@link ProjectPersonType }
    *
    */
   public void setSpecifiedProjectPerson(ProjectPersonType value)
   {
      this.specifiedProjectPerson = value;
   }

   /**
    * Gets the value of the specifiedUnstructuredAddress property.
    *
    * @return possible object is
    *         {@link UnstructuredAddressType }
    *
    */
   public UnstructuredAddressType getSpecifiedUnstructuredAddress()
   {
      return specifiedUnstructuredAddress;
   }

   /**
    * Sets the value of the specifiedUnstructuredAddress property.
    *
    * @param value allowed object is
    *              {@link UnstructuredAddressType }
    *
    */
   public void setSpecifiedUnstructuredAddress(UnstructuredAddressType value)
   {
      this.specifiedUnstructuredAddress = value;
   }

}
