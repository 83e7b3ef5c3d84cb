package gov.va.viers.bens.event.v1;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * <p>Java class for Event complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Event"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="eventCode" type="{http://viers.va.gov/bens/event/v1}Code"/&gt;
 *         &lt;element name="primaryId" type="{http://viers.va.gov/bens/event/v1}FullyQualifiedPersonId"/&gt;
 *         &lt;element name="businessTransactionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="eventOccurrenceTimeStamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="location" type="{http://viers.va.gov/bens/event/v1}Location" minOccurs="0"/&gt;
 *         &lt;element name="participant" type="{http://viers.va.gov/bens/event/v1}FullyQualifiedPersonId" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element ref="{http://viers.va.gov/bens/event/extension/v1}extension" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Event", propOrder = {
    "eventCode",
    "primaryId",
    "businessTransactionId",
    "eventOccurrenceTimeStamp",
    "location",
    "participant",
    "extension"
})
@XmlSeeAlso({
    // This lets a context built from Event also know SubscriberEvent, so a subclass instance
    // marshals with its own xsi:type.
    SubscriberEvent.class
})
public class Event {

    // Only eventCode and primaryId are required by the schema. Every other field is optional and
    // may be null. The setters enforce neither rule.
    @XmlElement(required = true)
    protected Code eventCode;
    @XmlElement(required = true)
    protected FullyQualifiedPersonId primaryId;
    // Optional. A null field is left out when marshalled.
    protected String businessTransactionId;
    // The value is carried as a String in the XML. Adapter1 converts between that xs:dateTime text
    // and java.util.Date.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Date eventOccurrenceTimeStamp;
    protected Location location;
    // Repeated element with no setter. It stays null until first read through getParticipant.
    protected List<FullyQualifiedPersonId> participant;
    // Reference to the substitutable extension head. Any element declared as its substitute, such
    // as militaryDutyStatusExtension, binds here inside its JAXBElement wrapper.
    @XmlElementRef(name = "extension", namespace = "http://viers.va.gov/bens/event/extension/v1", type = JAXBElement.class)
    protected JAXBElement<?> extension;

    /**
     * Gets the value of the eventCode property.
     * 
     * @return
     *     possible object is
     *     {@link Code }
     *     
     */
    public Code getEventCode() {
        return eventCode;
    }

    /**
     * Sets the value of the eventCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link Code }
     *     
     */
    public void setEventCode(Code value) {
        this.eventCode = value;
    }

    /**
     * Gets the value of the primaryId property.
     * 
     * @return
     *     possible object is
     *     {@link FullyQualifiedPersonId }
     *     
     */
    public FullyQualifiedPersonId getPrimaryId() {
        return primaryId;
    }

    /**
     * Sets the value of the primaryId property.
     * 
     * @param value
     *     allowed object is
     *     {@link FullyQualifiedPersonId }
     *     
     */
    public void setPrimaryId(FullyQualifiedPersonId value) {
        this.primaryId = value;
    }

    /**
     * Gets the value of the businessTransactionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBusinessTransactionId() {
        return businessTransactionId;
    }

    /**
     * Sets the value of the businessTransactionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBusinessTransactionId(String value) {
        this.businessTransactionId = value;
    }

    /**
     * Gets the value of the eventOccurrenceTimeStamp property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getEventOccurrenceTimeStamp() {
        return eventOccurrenceTimeStamp;
    }

    /**
     * Sets the value of the eventOccurrenceTimeStamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setEventOccurrenceTimeStamp(Date value) {
        this.eventOccurrenceTimeStamp = value;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return
     *     possible object is
     *     {@link Location }
     *     
     */
    public Location getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *     allowed object is
     *     {@link Location }
     *     
     */
    public void setLocation(Location value) {
        this.location = value;
    }

    /**
     * Gets the value of the participant property, creating the live list on first access.
     * 
     */
    public List<FullyQualifiedPersonId> getParticipant() {
        // The list is created on first access so callers can add to it directly. Changes to the
        // returned list are changes to this event. An empty list marshals as no participant
        // elements.
        if (participant == null) {
            participant = new ArrayList<FullyQualifiedPersonId>();
        }
        return this.participant;
    }

    /**
     * Gets the value of the extension property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }
     *     
     */
    public JAXBElement<?> getExtension() {
        // The element name inside the wrapper tells which substitute was present, and getValue
        // gives its content. Null means no extension element.
        return extension;
    }

    /**
     * Sets the value of the extension property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }
     *     
     */
    public void setExtension(JAXBElement<?> value) {
        // Build the wrapper with the extension ObjectFactory so that it carries the declared
        // element name.
        this.extension = value;
    }

}
