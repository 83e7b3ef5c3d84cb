/**
 * Maps this package's JAXB types into the event namespace with qualified elements.
 */
@XmlSchema(namespace = "http://viers.va.gov/bens/event/v1", elementFormDefault = XmlNsForm.QUALIFIED)
package gov.va.viers.bens.event.v1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
