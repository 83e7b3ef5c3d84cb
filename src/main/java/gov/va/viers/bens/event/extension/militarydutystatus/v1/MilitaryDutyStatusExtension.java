package gov.va.viers.bens.event.extension.militarydutystatus.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MilitaryDutyStatusExtension complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MilitaryDutyStatusExtension"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="component" type="{http://viers.va.gov/bens/event/extension/militarydutystatus/v1}Component" minOccurs="0"/&gt;
 *         &lt;element name="isInitialAccession" type="{http://viers.va.gov/bens/event/extension/militarydutystatus/v1}IsInitialAccession" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MilitaryDutyStatusExtension", propOrder = {
    "component",
    "isInitialAccession"
})
public class MilitaryDutyStatusExtension {

    // Both elements are optional (minOccurs 0). Null means the element was absent, and a null
    // field is left out when marshalled.
    protected Component component;
    // With FIELD access JAXB binds these fields directly, so renaming a field changes the element
    // name it expects.
    protected IsInitialAccession isInitialAccession;

    /**
     * Gets the value of the component property.
     * 
     * @return
     *     possible object is
     *     {@link Component }
     *     
     */
    public Component getComponent() {
        return component;
    }

    /**
     * Sets the value of the component property.
     * 
     * @param value
     *     allowed object is
     *     {@link Component }
     *     
     */
    public void setComponent(Component value) {
        // Null is accepted and simply drops the element from the output.
        this.component = value;
    }

    /**
     * Gets the value of the isInitialAccession property.
     * 
     * @return
     *     possible object is
     *     {@link IsInitialAccession }
     *     
     */
    public IsInitialAccession getIsInitialAccession() {
        return isInitialAccession;
    }

    /**
     * Sets the value of the isInitialAccession property.
     * 
     * @param value
     *     allowed object is
     *     {@link IsInitialAccession }
     *     
     */
    public void setIsInitialAccession(IsInitialAccession value) {
        // Null is accepted and drops the element. Use the enum constant, not a Boolean.
        this.isInitialAccession = value;
    }

}
