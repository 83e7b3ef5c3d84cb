package gov.va.viers.bens.event.v1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the gov.va.viers.bens.event.v1 package. 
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
     * Global element names in the event namespace. Each must match the schema exactly, or
     * unmarshalling will not bind it.
     */
    private final static QName _SubscriberEvent_QNAME = new QName("http://viers.va.gov/bens/event/v1", "subscriberEvent");
    private final static QName _PublisherEvent_QNAME = new QName("http://viers.va.gov/bens/event/v1", "publisherEvent");
    private final static QName _BusinessEventServiceException_QNAME = new QName("http://viers.va.gov/bens/event/v1", "businessEventServiceException");
    private final static QName _PublishResponse_QNAME = new QName("http://viers.va.gov/bens/event/v1", "publishResponse");
    /**
     * businessEvent is the head that subscriberEvent and publisherEvent substitute for.
     */
    private final static QName _BusinessEvent_QNAME = new QName("http://viers.va.gov/bens/event/v1", "businessEvent");
    private final static QName _PublishException_QNAME = new QName("http://viers.va.gov/bens/event/v1", "publishException");
    /**
     * businessEventServiceResponse and businessEventServiceException are the heads for
     * publishResponse and publishException.
     */
    private final static QName _BusinessEventServiceResponse_QNAME = new QName("http://viers.va.gov/bens/event/v1", "businessEventServiceResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: gov.va.viers.bens.event.v1
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FullyQualifiedPersonId }
     * 
     */
    public FullyQualifiedPersonId createFullyQualifiedPersonId() {
        return new FullyQualifiedPersonId();
    }

    /**
     * Create an instance of {@link NestedException }
     * 
     */
    public NestedException createNestedException() {
        return new NestedException();
    }

    /**
     * Create an instance of {@link PublishResponse }
     * 
     */
    public PublishResponse createPublishResponse() {
        return new PublishResponse();
    }

    /**
     * Create an instance of {@link Code }
     * 
     */
    public Code createCode() {
        return new Code();
    }

    /**
     * Create an instance of {@link SubscriberEvent }
     * 
     */
    public SubscriberEvent createSubscriberEvent() {
        // The no-argument overload builds a bare object. The overload that takes a value wraps it
        // as the subscriberEvent element.
        return new SubscriberEvent();
    }

    /**
     * Create an instance of {@link Event }
     * 
     */
    public Event createEvent() {
        return new Event();
    }

    /**
     * Create an instance of {@link Location }
     * 
     */
    public Location createLocation() {
        return new Location();
    }

    /**
     * Create an instance of {@link PublishException }
     * 
     */
    public PublishException createPublishException() {
        return new PublishException();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubscriberEvent }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://viers.va.gov/bens/event/v1", name = "subscriberEvent", substitutionHeadNamespace = "http://viers.va.gov/bens/event/v1", substitutionHeadName = "businessEvent")
    public JAXBElement<SubscriberEvent> createSubscriberEvent(SubscriberEvent value) {
        // subscriberEvent may appear wherever businessEvent is allowed.
        return new JAXBElement<SubscriberEvent>(_SubscriberEvent_QNAME, SubscriberEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Event }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://viers.va.gov/bens/event/v1", name = "publisherEvent", substitutionHeadNamespace = "http://viers.va.gov/bens/event/v1", substitutionHeadName = "businessEvent")
    public JAXBElement<Event> createPublisherEvent(Event value) {
        // publisherEvent reuses the plain Event type and may appear wherever businessEvent is
        // allowed.
        return new JAXBElement<Event>(_PublisherEvent_QNAME, Event.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://viers.va.gov/bens/event/v1", name = "businessEventServiceException")
    public JAXBElement<Object> createBusinessEventServiceException(Object value) {
        // Head elements are typed Object, so they accept any content. The null scope makes them
        // global elements.
        return new JAXBElement<Object>(_BusinessEventServiceException_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PublishResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://viers.va.gov/bens/event/v1", name = "publishResponse", substitutionHeadNamespace = "http://viers.va.gov/bens/event/v1", substitutionHeadName = "businessEventServiceResponse")
    public JAXBElement<PublishResponse> createPublishResponse(PublishResponse value) {
        // publishResponse may appear wherever businessEventServiceResponse is allowed.
        return new JAXBElement<PublishResponse>(_PublishResponse_QNAME, PublishResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://viers.va.gov/bens/event/v1", name = "businessEvent")
    public JAXBElement<Object> createBusinessEvent(Object value) {
        return new JAXBElement<Object>(_BusinessEvent_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PublishException }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://viers.va.gov/bens/event/v1", name = "publishException", substitutionHeadNamespace = "http://viers.va.gov/bens/event/v1", substitutionHeadName = "businessEventServiceException")
    public JAXBElement<PublishException> createPublishException(PublishException value) {
        // publishException may appear wherever businessEventServiceException is allowed.
        return new JAXBElement<PublishException>(_PublishException_QNAME, PublishException.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://viers.va.gov/bens/event/v1", name = "businessEventServiceResponse")
    public JAXBElement<Object> createBusinessEventServiceResponse(Object value) {
        return new JAXBElement<Object>(_BusinessEventServiceResponse_QNAME, Object.class, null, value);
    }

}
