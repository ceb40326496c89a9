package net.sf.mpxj.uncefact.D09B.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ProjectPersonType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ProjectPersonType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}ID" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}Name" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}GivenName" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}MiddleName" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}FamilyName" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}Title" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}Salutation" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}FamilyNamePrefix" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}NameSuffix" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}GenderCode" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}LanguageID" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}MaidenName" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}PreferredName" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProjectPersonType", propOrder = {
   "id",
   "name",
   "givenName",
   "middleName",
   "familyName",
   "title",
   "salutation",
   "familyNamePrefix",
   "nameSuffix",
   "genderCode",
   "languageID",
   "maidenName",
   "preferredName"
})
public class ProjectPersonType
{

   // JAXB binds all thirteen fields directly and writes them in propOrder sequence.
   @XmlElement(name = "ID")
   protected IDType id;
   // Name is held separately from GivenName, MiddleName and FamilyName, and nothing here keeps
   // them consistent.
   @XmlElement(name = "Name")
   protected TextType name;
   @XmlElement(name = "GivenName")
   protected TextType givenName;
   @XmlElement(name = "MiddleName")
   protected TextType middleName;
   @XmlElement(name = "FamilyName")
   protected TextType familyName;
   @XmlElement(name = "Title")
   protected TextType title;
   @XmlElement(name = "Salutation")
   protected TextType salutation;
   @XmlElement(name = "FamilyNamePrefix")
   protected TextType familyNamePrefix;
   @XmlElement(name = "NameSuffix")
   protected TextType nameSuffix;
   // GenderCode is a CodeType, not free text.
   @XmlElement(name = "GenderCode")
   protected CodeType genderCode;
   // This is the only repeated element of this type. LanguageID entries keep their list order in
   // the output.
   @XmlElement(name = "LanguageID")
   protected List<IDType> languageID;
   @XmlElement(name = "MaidenName")
   protected TextType maidenName;
   @XmlElement(name = "PreferredName")
   protected TextType preferredName;

   /**
    * Gets the value of the id property.
    *
    * @return possible object is
    *         {@link IDType }
    *
    */
   public IDType getID()
   {
      // May be null, because every single-valued element of this type is optional.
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
      // Null is accepted and leaves ID out of the output.
      this.id = value;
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
    * Gets the value of the givenName property.
    *
    * @return possible object is
    *         {@link TextType }
    *
    */
   public TextType getGivenName()
   {
      return givenName;
   }

   /**
    * Sets the value of the givenName property.
    *
    * @param value allowed object is
    *              {@link TextType }
    *
    */
   public void setGivenName(TextType value)
   {
      this.givenName = value;
   }

   /**
    * Gets the value of the middleName property.
    *
    * @return possible object is
    *         {@link TextType }
    *
    */
   public TextType getMiddleName()
   {
      return middleName;
   }

   /**
    * Sets the value of the middleName property.
    *
    * @param value allowed object is
    *              {@link TextType }
    *
    */
   public void setMiddleName(TextType value)
   {
      this.middleName = value;
   }

   /**
    * Gets the value of the familyName property.
    *
    * @return possible object is
    *         {@link TextType }
    *
    */
   public TextType getFamilyName()
   {
      return familyName;
   }

   /**
    * Sets the value of the familyName property.
    *
    * @param value allowed object is
    *              {@link TextType }
    *
    */
   public void setFamilyName(TextType value)
   {
      this.familyName = value;
   }

   /**
    * Gets the value of the title property.
    *
    * @return possible object is
    *         {@link TextType }
    *
    */
   public TextType getTitle()
   {
      return title;
   }

   /**
    * Sets the value of the title property.
    *
    * @param value allowed object is
    *              {@link TextType }
    *
    */
   public void setTitle(TextType value)
   {
      this.title = value;
   }

   /**
    * Gets the value of the salutation property.
    *
    * @return possible object is
    *         {@link TextType }
    *
    */
   public TextType getSalutation()
   {
      return salutation;
   }

   /**
    * Sets the value of the salutation property.
    *
    * @param value allowed object is
    *              {@link TextType }
    *
    */
   public void setSalutation(TextType value)
   {
      this.salutation = value;
   }

   /**
    * Gets the value of the familyNamePrefix property.
    *
    * @return possible object is
    *         {@link TextType }
    *
    */
   public TextType getFamilyNamePrefix()
   {
      return familyNamePrefix;
   }

   /**
    * Sets the value of the familyNamePrefix property.
    *
    * @param value allowed object is
    *              {@link TextType }
    *
    */
   public void setFamilyNamePrefix(TextType value)
   {
      this.familyNamePrefix = value;
   }

   /**
    * Gets the value of the nameSuffix property.
    *
    * @return possible object is
    *         {@link TextType }
    *
    */
   public TextType getNameSuffix()
   {
      return nameSuffix;
   }

   /**
    * Sets the value of the nameSuffix property.
    *
    * @param value allowed object is
    *              {@link TextType }
    *
    */
   public void setNameSuffix(TextType value)
   {
      this.nameSuffix = value;
   }

   /**
    * Gets the value of the genderCode property.
    *
    * @return possible object is
    *         {@link CodeType }
    *
    */
   public CodeType getGenderCode()
   {
      return genderCode;
   }

   /**
    * Sets the value of the genderCode property.
    *
    * @param value allowed object is
    *              {@link CodeType }
    *
    */
   public void setGenderCode(CodeType value)
   {
      this.genderCode = value;
   }

   /**
    * Gets the value of the languageID property.
    *
    * <p>This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the languageID property.
    *
    * <p>For example, to add a new item, do as follows:
    * <pre>
    *    getLanguageID().add(newItem);
    * </pre>
    *
    *
    * <p>Objects of the following type(s) are allowed in the list
    * {@link IDType }
    *
    *
    */
   public List<IDType> getLanguageID()
   {
      // The list is created on first call, so the getter never returns null. Later calls return
      // the same instance.
      if (languageID == null)
      {
         languageID = new ArrayList<>();
      }
      // The live list is returned, and changes to it are what gets marshalled.
      return this.languageID;
   }

   /**
    * Gets the value of the maidenName property.
    *
    * @return possible object is
    *         {@link TextType }
    *
    */
   public TextType getMaidenName()
   {
      // Null unless MaidenName was present or has been set.
      return maidenName;
   }

   /**
    * Sets the value of the maidenName property.
    *
    * @param value allowed object is
    *              {@link TextType }
    *
    */
   public void setMaidenName(TextType value)
   {
      this.maidenName = value;
   }

   /**
    * Gets the value of the preferredName property.
    *
    * @return possible object is
    *         {@link TextType }
    *
    */
   public TextType getPreferredName()
   {
      // PreferredName is stored on its own and never falls back to Name or GivenName here.
      return preferredName;
   }

   /**
    * Sets the value of the preferredName property.
    *
    * @param value allowed object is
    *              {@link TextType }
    *
    */
   public void setPreferredName(TextType value)
   {
      this.preferredName = value;
   }

}
