package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Universal communication address.
 *             
 * 
 * <p>Java class for CIUniversalCommunicationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CIUniversalCommunicationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="URIID" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}IDType" minOccurs="0"/&gt;
 *         &lt;element name="ChannelCode" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}CodeType" minOccurs="0"/&gt;
 *         &lt;element name="CompleteNumber" type="{urn:un:unece:uncefact:data:standard:UnqualifiedDataType:30}TextType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CIUniversalCommunicationType", propOrder = {
    "uriid",
    "channelCode",
    "completeNumber"
})
public class CIUniversalCommunicationType {

    // The propOrder entry "uriid" names this field, not the getURIID accessor, because access is
    // by field. Renaming the field means changing propOrder too.
    @XmlElement(name = "URIID")
    protected IDType uriid;
    @XmlElement(name = "ChannelCode")
    protected CodeType channelCode;
    @XmlElement(name = "CompleteNumber")
    protected TextType completeNumber;

    /**
     * 
     * Electronic address.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link IDType }
     *     
     */
    public IDType getURIID() {
        // Returns null when the element is absent. All three elements are optional and
        // independent, so an object with every field null is written as an element with no
        // children.
        return uriid;
    }

    /**
     * Sets the value of the uriid property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDType }
     *     
     */
    public void setURIID(IDType value) {
        this.uriid = value;
    }

    /**
     * 
     * Type of communication address.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link CodeType }
     *     
     */
    public CodeType getChannelCode() {
        return channelCode;
    }

    /**
     * Sets the value of the channelCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link CodeType }
     *     
     */
    public void setChannelCode(CodeType value) {
        // Stores the reference as passed. Null removes ChannelCode from the output.
        this.channelCode = value;
    }

    /**
     * 
     * Full number of the communication address.
     *                 
     * 
     * @return
     *     possible object is
     *     {@link TextType }
     *     
     */
    public TextType getCompleteNumber() {
        // CompleteNumber is a TextType, not a numeric type, so no numeric conversion happens here.
        return completeNumber;
    }

    /**
     * Sets the value of the completeNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextType }
     *     
     */
    public void setCompleteNumber(TextType value) {
        this.completeNumber = value;
    }

}
