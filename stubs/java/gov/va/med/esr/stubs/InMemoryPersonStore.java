package gov.va.med.esr.stubs;

import gov.va.med.esr.common.model.person.Person;
import gov.va.med.esr.common.model.person.id.VPIDEntityKey;
import gov.va.med.esr.service.MessagingService;
import gov.va.med.esr.service.PersonService;
import gov.va.med.fw.model.AbstractKeyedEntity;
import gov.va.med.fw.model.EntityKey;
import gov.va.med.fw.model.EntityKeyFactory;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the person database and the service layer behind PersonService and
 * MessagingService, which are not available here. Persons are held in memory by VPID, seeded from
 * the bean definition with persons known only by their VPID; processVET360 stores the person it
 * is given and gives ids to its new addresses, phones and emails.
 */
public class InMemoryPersonStore implements PersonService, MessagingService {

    private final Map<String, Person> personsByVPID = new HashMap<String, Person>();
    private long lastId;

    public synchronized void setSeedVPIDs(List<String> vpids) {
        for (String vpid : vpids) {
            Person person = new Person();
            person.setVPIDValue(vpid);
            processVET360(person);
        }
    }

    public synchronized EntityKey getPersonIdByVPID(VPIDEntityKey vpidKey) {
        Person person = personsByVPID.get(vpidKey.getKeyValue());
        return person == null ? null : EntityKeyFactory.createEntityKey(person.getId(), Person.class);
    }

    public synchronized Person getPerson(EntityKey personId) {
        if (personId != null) {
            for (Person person : personsByVPID.values()) {
                if (person.getId().equals(personId.getKeyValue())) {
                    return person;
                }
            }
        }
        return null;
    }

    public synchronized Person processVET360(Person person) {
        assignIds(Collections.singleton(person));
        assignIds(person.getAddresses());
        assignIds(person.getPhones());
        assignIds(person.getEmails());
        personsByVPID.put(person.getVPIDValue(), person);
        return person;
    }

    private void assignIds(Collection<? extends AbstractKeyedEntity> entities) {
        for (AbstractKeyedEntity entity : entities) {
            if (entity.getId() == null) {
                entity.setId(BigDecimal.valueOf(++lastId));
            }
        }
    }
}
