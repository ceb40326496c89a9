package net.sf.mpxj.uncefact.D09B.schema;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ProjectNoteType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ProjectNoteType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}ID" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}Name" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}Content" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}CreationDateTime" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}ContentCode" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProjectNoteType", propOrder = {
   "id",
   "name",
   "content",
   "creationDateTime",
   "contentCode"
})
public class ProjectNoteType
{

   // JAXB binds these fields directly. Output order is id, name, content, creationDateTime,
   // contentCode, as listed in propOrder.
   @XmlElement(name = "ID")
   protected IDType id;
   @XmlElement(name = "Name")
   protected TextType name;
   @XmlElement(name = "Content")
   protected TextType content;
   // type = String.class makes JAXB handle the element as text, and Adapter1 converts between that
   // text and Calendar. Changing the field type means the adapter has to change with it.
   @XmlElement(name = "CreationDateTime", type = String.class)
   @XmlJavaTypeAdapter(Adapter1 .class)
   protected Calendar creationDateTime;
   @XmlElement(name = "ContentCode")
   protected CodeType contentCode;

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
    * Gets the value of the content property.
    *
    * @return possible object is
    *         {@link TextType }
    *
    */
   public TextType getContent()
   {
      return content;
   }

   /**
    * Sets the value of the content property.
    *
    * @param value allowed object is
    *              {@link TextType }
    *
    */
   public void setContent(TextType value)
   {
      this.content = value;
   }

   /**
    * Gets the value of the creationDateTime property.
    *
    * @return possible object is
    *         {@link Calendar }
    *
    */
   public Calendar getCreationDateTime()
   {
      // Returns the stored Calendar object itself, so changing it changes this note.
      return creationDateTime;
   }

   /**
    * Sets the value of the creationDateTime property.
    *
    * @param value allowed object is
    *              {@link Calendar }
    *
    */
   public void setCreationDateTime(Calendar value)
   {
      // Null leaves CreationDateTime out of the output.
      this.creationDateTime = value;
   }

   /**
    * Gets the value of the contentCode property.
    *
    * @return possible object is
    *         {@link CodeType }
    *
    */
   public CodeType getContentCode()
   {
      return contentCode;
   }

   /**
    * Sets the value of the contentCode property.
    *
    * @param value allowed object is
    *              {@link CodeType }
    *
    */
   public void setContentCode(CodeType value)
   {
      this.contentCode = value;
   }

}
