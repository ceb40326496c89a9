/*
 * Binds a trade location element with up to four optional children: country ID, country name, ID
 * and name. Each is exposed through a getter and setter where null leaves the element out, and
 * JAXB writes them in that order whatever order the setters run in.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CITradeLocationType", propOrder = {
    "countryID",
    "countryName",
    "id",
    "name"
})
public class CITradeLocationType {

    @XmlElement(name = "CountryID")
    protected CountryIDType countryID;
    @XmlElement(name = "CountryName")
    protected TextType countryName;
    // ID and Name appear in propOrder under the field names id and name, so those strings must
    // change with any field rename.
    @XmlElement(name = "ID")
    protected IDType id;
    @XmlElement(name = "Name")
    protected TextType name;

    public CountryIDType getCountryID() {
        return countryID;
    }

    public void setCountryID(CountryIDType value) {
        this.countryID = value;
    }

    public TextType getCountryName() {
        return countryName;
    }

    public void setCountryName(TextType value) {
        this.countryName = value;
    }

    public IDType getID() {
        return id;
    }

    public void setID(IDType value) {
        this.id = value;
    }

    public TextType getName() {
        return name;
    }

    public void setName(TextType value) {
        this.name = value;
    }

}
