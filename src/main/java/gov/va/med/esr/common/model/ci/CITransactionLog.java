package gov.va.med.esr.common.model.ci;

import java.math.BigDecimal;

/**
 * A CI transaction log row; its logged object is the id of the logged address, phone or email.
 */
public class CITransactionLog extends CITransactionData<BigDecimal> {
}
