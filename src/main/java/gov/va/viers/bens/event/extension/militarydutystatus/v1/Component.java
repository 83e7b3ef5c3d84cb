package gov.va.viers.bens.event.extension.militarydutystatus.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Component.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="Component"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="REGULAR"/&gt;
 *     &lt;enumeration value="RESERVE"/&gt;
 *     &lt;enumeration value="GUARD"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "Component")
@XmlEnum
public enum Component {

    REGULAR,
    RESERVE,
    GUARD;

    /**
     * Returns the constant name, which is the same as the schema enumeration literal.
     */
    public String value() {
        return name();
    }

    /**
     * Only an exact, case-sensitive constant name maps. Any other string throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static Component fromValue(String v) {
        return valueOf(v);
    }

}
