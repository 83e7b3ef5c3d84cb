package gov.va.med.esr.common.model.person.id;

import gov.va.med.esr.common.model.person.Person;
import gov.va.med.fw.model.EntityKey;

/**
 * Names a person by its VPID (VA person identifier).
 */
public class VPIDEntityKey extends EntityKey {

    public VPIDEntityKey(String vpid) {
        super(vpid, Person.class);
    }
}
