package gov.va.viers.bens.event.extension.v1;

import gov.va.viers.bens.event.extension.militarydutystatus.v1.MilitaryDutyStatusExtension;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the gov.va.viers.bens.event.extension.v1 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * QName of the extension head element. The namespace and local name must match the schema
     * exactly, or unmarshalling will not bind the element.
     */
    private final static QName _Extension_QNAME = new QName("http://viers.va.gov/bens/event/extension/v1", "extension");
    private final static QName _MilitaryDutyStatusExtension_QNAME = new QName("http://viers.va.gov/bens/event/extension/v1", "militaryDutyStatusExtension");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: gov.va.viers.bens.event.extension.v1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://viers.va.gov/bens/event/extension/v1", name = "extension")
    public JAXBElement<Object> createExtension(Object value) {
        // Declared type Object lets any content be wrapped as the head element. The null scope
        // makes it a global element.
        return new JAXBElement<Object>(_Extension_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MilitaryDutyStatusExtension }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://viers.va.gov/bens/event/extension/v1", name = "militaryDutyStatusExtension", substitutionHeadNamespace = "http://viers.va.gov/bens/event/extension/v1", substitutionHeadName = "extension")
    public JAXBElement<MilitaryDutyStatusExtension> createMilitaryDutyStatusExtension(MilitaryDutyStatusExtension value) {
        // Declared as a substitute for the extension head. This is what lets Event's extension
        // field hold this element.
        return new JAXBElement<MilitaryDutyStatusExtension>(_MilitaryDutyStatusExtension_QNAME, MilitaryDutyStatusExtension.class, null, value);
    }

}
