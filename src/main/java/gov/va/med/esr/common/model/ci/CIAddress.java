package gov.va.med.esr.common.model.ci;

import gov.va.med.esr.common.model.party.Address;

/**
 * A CI transaction log entry seen with its logged address.
 */
public class CIAddress extends CITransactionData<Address> {
}
