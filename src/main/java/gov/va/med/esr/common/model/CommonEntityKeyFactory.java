/*
 * Builds the VPIDEntityKey that names a person by the given VPID string.
 */
package gov.va.med.esr.common.model;

import gov.va.med.esr.common.model.person.id.VPIDEntityKey;

public class CommonEntityKeyFactory {

    public static VPIDEntityKey createVPIDEntityKey(String vpid) {
        return new VPIDEntityKey(vpid);
    }
}
