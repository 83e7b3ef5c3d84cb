package gov.va.viers.bens.event.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubscriberEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SubscriberEvent"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://viers.va.gov/bens/event/v1}Event"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="secondaryId" type="{http://viers.va.gov/bens/event/v1}FullyQualifiedPersonId" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubscriberEvent", propOrder = {
    "id",
    "secondaryId"
})
public class SubscriberEvent
    extends Event
{

    // Required by the schema, though the setter does not check it. Per the type extension, these
    // elements follow all of Event's elements in the XML.
    @XmlElement(required = true)
    protected String id;
    // Repeated element with no setter. It stays null until first read through getSecondaryId.
    protected List<FullyQualifiedPersonId> secondaryId;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the secondaryId property, creating the live list on first access.
     * 
     */
    public List<FullyQualifiedPersonId> getSecondaryId() {
        // The list is created on first access so callers can add to it directly. An empty list
        // marshals as no secondaryId elements.
        if (secondaryId == null) {
            secondaryId = new ArrayList<FullyQualifiedPersonId>();
        }
        return this.secondaryId;
    }

}
