package gov.va.viers.bens.event.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       Location is a collection of data with various levels of granularity related to the location the event took place
 *     
 * 
 * <p>Java class for Location complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Location"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="pointOfCare" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="facilityNamespaceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="facilityUniversalId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="facilityUniversalIdType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="personLocationType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="locationDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Location", propOrder = {
    "pointOfCare",
    "facilityNamespaceId",
    "facilityUniversalId",
    "facilityUniversalIdType",
    "personLocationType",
    "locationDescription"
})
public class Location {

    // Every element is optional, so any field may be null. Null fields are left out when
    // marshalled. Element order follows propOrder, matching the schema sequence.
    protected String pointOfCare;
    protected String facilityNamespaceId;
    // facilityUniversalId and facilityUniversalIdType are separate elements. Each is set and
    // checked on its own, and neither setter fills in the other.
    protected String facilityUniversalId;
    protected String facilityUniversalIdType;
    protected String personLocationType;
    protected String locationDescription;

    /**
     * Gets the value of the pointOfCare property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPointOfCare() {
        return pointOfCare;
    }

    /**
     * Sets the value of the pointOfCare property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPointOfCare(String value) {
        // Null is accepted and removes the element from the output.
        this.pointOfCare = value;
    }

    /**
     * Gets the value of the facilityNamespaceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFacilityNamespaceId() {
        return facilityNamespaceId;
    }

    /**
     * Sets the value of the facilityNamespaceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFacilityNamespaceId(String value) {
        // Null is accepted and removes the element from the output.
        this.facilityNamespaceId = value;
    }

    /**
     * Gets the value of the facilityUniversalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFacilityUniversalId() {
        return facilityUniversalId;
    }

    /**
     * Sets the value of the facilityUniversalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFacilityUniversalId(String value) {
        // Null is accepted and removes the element from the output.
        this.facilityUniversalId = value;
    }

    /**
     * Gets the value of the facilityUniversalIdType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFacilityUniversalIdType() {
        return facilityUniversalIdType;
    }

    /**
     * Sets the value of the facilityUniversalIdType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFacilityUniversalIdType(String value) {
        // Null is accepted and removes the element from the output.
        this.facilityUniversalIdType = value;
    }

    /**
     * Gets the value of the personLocationType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPersonLocationType() {
        return personLocationType;
    }

    /**
     * Sets the value of the personLocationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPersonLocationType(String value) {
        // Null is accepted and removes the element from the output.
        this.personLocationType = value;
    }

    /**
     * Gets the value of the locationDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocationDescription() {
        return locationDescription;
    }

    /**
     * Sets the value of the locationDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocationDescription(String value) {
        // Null is accepted and removes the element from the output.
        this.locationDescription = value;
    }

}
