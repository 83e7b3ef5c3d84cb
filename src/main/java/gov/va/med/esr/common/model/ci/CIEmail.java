package gov.va.med.esr.common.model.ci;

import gov.va.med.esr.common.model.party.Email;

/**
 * A CI transaction log entry seen with its logged email.
 */
public class CIEmail extends CITransactionData<Email> {
}
