package gov.va.med.esr.common.model.ci;

import gov.va.med.esr.common.model.party.Phone;

/**
 * A CI transaction log entry seen with its logged phone.
 */
public class CIPhone extends CITransactionData<Phone> {
}
