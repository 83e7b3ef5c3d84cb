package gov.va.med.esr.common.persistent.ci;

import gov.va.med.esr.common.model.ci.CIAddress;
import gov.va.med.esr.common.model.ci.CIEmail;
import gov.va.med.esr.common.model.ci.CIPhone;
import gov.va.med.esr.common.model.ci.CITransactionData;
import gov.va.med.esr.common.model.ci.CITransactionLog;
import gov.va.med.fw.model.AbstractKeyedEntity;
import gov.va.med.fw.model.EntityKey;
import gov.va.med.fw.persistent.DAOException;

import java.util.List;

/**
 * Reads and writes the CI transaction log.
 */
public interface CITransactionLogDAO {

    /** Adds a log entry: a CIAddress, CIPhone or CIEmail. */
    void saveObject(Object entry) throws DAOException;

    /** Writes the status of an entry read through findAddressByTxId and its kin back to its row. */
    void saveOrUpdate(CITransactionData entry) throws DAOException;

    /** The stored entity that the key names. */
    AbstractKeyedEntity getByKey(EntityKey key) throws DAOException;

    List<CITransactionLog> findByTxAuditId(String txAuditId) throws DAOException;

    List<CITransactionLog> findByESTxId(String esTxId) throws DAOException;

    CITransactionLog findByTxIdandEntityType(String txAuditId, String entityType) throws DAOException;

    List<CIAddress> findAddressByTxId(String txAuditId) throws DAOException;

    List<CIPhone> findPhoneByTxId(String txAuditId) throws DAOException;

    List<CIEmail> findEmailByTxId(String txAuditId) throws DAOException;
}
