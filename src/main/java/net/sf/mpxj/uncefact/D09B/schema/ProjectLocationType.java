package net.sf.mpxj.uncefact.D09B.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ProjectLocationType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ProjectLocationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}ID" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}Name" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}TypeCode" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}Directions" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}Description" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}DistrictID" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}PhysicalSpecifiedGeographicalCoordinate" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}PostalUnstructuredAddress" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{urn:un:unece:uncefact:data:standard:ProjectCommonAggregateComponents:9}SubordinateProjectLocation" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProjectLocationType", propOrder = {
   "id",
   "name",
   "typeCode",
   "directions",
   "description",
   "districtID",
   "physicalSpecifiedGeographicalCoordinate",
   "postalUnstructuredAddress",
   "subordinateProjectLocation"
})
public class ProjectLocationType
{

   // Field access is used, so JAXB reads and writes these fields directly and never calls the
   // accessors while marshalling or unmarshalling. Elements are written in propOrder sequence, so
   // a renamed field has to be renamed in propOrder as well.
   @XmlElement(name = "ID")
   protected IDType id;
   @XmlElement(name = "Name")
   protected TextType name;
   @XmlElement(name = "TypeCode")
   protected CodeType typeCode;
   @XmlElement(name = "Directions")
   protected TextType directions;
   @XmlElement(name = "Description")
   protected TextType description;
   @XmlElement(name = "DistrictID")
   protected IDType districtID;
   // Stays null until the getter or the unmarshaller fills it. A null list and an empty list both
   // produce no PhysicalSpecifiedGeographicalCoordinate elements.
   @XmlElement(name = "PhysicalSpecifiedGeographicalCoordinate")
   protected List<SpecifiedGeographicalCoordinateType> physicalSpecifiedGeographicalCoordinate;
   @XmlElement(name = "PostalUnstructuredAddress")
   protected List<UnstructuredAddressType> postalUnstructuredAddress;
   // The element type is this class, so locations can nest into a tree. This class puts no limit
   // on its depth.
   @XmlElement(name = "SubordinateProjectLocation")
   protected List<ProjectLocationType> subordinateProjectLocation;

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
      // Null is accepted and clears the value, so the ID element is left out of the output.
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
    * Gets the value of the directions property.
    *
    * @return possible object is
    *         {@link TextType }
    *
    */
   public TextType getDirections()
   {
      return directions;
   }

   /**
    * Sets the value of the directions property.
    *
    * @param value allowed object is
    *              {@link TextType }
    *
    */
   public void setDirections(TextType value)
   {
      this.directions = value;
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
    * Gets the value of the physicalSpecifiedGeographicalCoordinate property.
    *
    * <p>This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the physicalSpecifiedGeographicalCoordinate property.
    *
    * <p>For example, to add a new item, do as follows:
    * <pre>
    *    getPhysicalSpecifiedGeographicalCoordinate().add(newItem);
    * </pre>
    *
    *
    * <p>Objects of the following type(s) are allowed in the list
    * {@link SpecifiedGeographicalCoordinateType }
    *
    *
    */
   public List<SpecifiedGeographicalCoordinateType> getPhysicalSpecifiedGeographicalCoordinate()
   {
      // Creating the list on first call means callers never get null back. The first call swaps
      // null for an empty list, which marshals the same way.
      if (physicalSpecifiedGeographicalCoordinate == null)
      {
         physicalSpecifiedGeographicalCoordinate = new ArrayList<>();
      }
      // The field itself is returned, not a copy, so adds and removes change what is marshalled.
      return this.physicalSpecifiedGeographicalCoordinate;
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
      // Same lazy pattern as the coordinate list. Repeated calls return the same instance.
      if (postalUnstructuredAddress == null)
      {
         postalUnstructuredAddress = new ArrayList<>();
      }
      return this.postalUnstructuredAddress;
   }

   /**
    * Gets the value of the subordinateProjectLocation property.
    *
    * <p>This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the subordinateProjectLocation property.
    *
    * <p>For example, to add a new item, do as follows:
    * <pre>
    *    getSubordinateProjectLocation().add(newItem);
    * </pre>
    *
    *
    * <p>Objects of the following type(s) are allowed in the list
    * {@link ProjectLocationType }
    *
    *
    */
   public List<ProjectLocationType> getSubordinateProjectLocation()
   {
      // Children added here are written in list order, after the addresses, as propOrder requires.
      if (subordinateProjectLocation == null)
      {
         subordinateProjectLocation = new ArrayList<>();
      }
      return this.subordinateProjectLocation;
   }

}
