/**
 * Gives this package's JAXB classes a default XML namespace and namespace-qualified local element
 * names.
 */
@XmlSchema(namespace = "urn:un:unece:uncefact:data:standard:ReusableAggregateBusinessInformationEntity:8", elementFormDefault = XmlNsForm.QUALIFIED)
package net.sf.mpxj.uncefact.D09B.schema;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
