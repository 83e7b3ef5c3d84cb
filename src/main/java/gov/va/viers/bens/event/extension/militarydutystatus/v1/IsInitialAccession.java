package gov.va.viers.bens.event.extension.militarydutystatus.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IsInitialAccession.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="IsInitialAccession"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="TRUE"/&gt;
 *     &lt;enumeration value="FALSE"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "IsInitialAccession")
@XmlEnum
public enum IsInitialAccession {

    /**
     * These are schema string literals, not xs:boolean, so only the upper-case "TRUE" and "FALSE"
     * are valid.
     */
    TRUE,
    FALSE;

    public String value() {
        return name();
    }

    /**
     * Only an exact, case-sensitive constant name maps. Other strings throw
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static IsInitialAccession fromValue(String v) {
        return valueOf(v);
    }

}
