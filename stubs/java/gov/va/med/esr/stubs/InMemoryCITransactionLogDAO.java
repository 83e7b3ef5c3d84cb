/*
 * Keeps the CI transaction log in memory: saveObject copies an entry into a new CITransactionLog
 * row with the next sequential id, puts that id on the entry too and keeps the logged entity by
 * row id; the CITransactionLog finds return the live rows, the typed finds build fresh copies, and
 * saveOrUpdate copies back only the status.
 */
package gov.va.med.esr.stubs;

import gov.va.med.esr.common.model.ci.CIAddress;
import gov.va.med.esr.common.model.ci.CIEmail;
import gov.va.med.esr.common.model.ci.CIPhone;
import gov.va.med.esr.common.model.ci.CITransactionData;
import gov.va.med.esr.common.model.ci.CITransactionLog;
import gov.va.med.esr.common.persistent.ci.CITransactionLogDAO;
import gov.va.med.esr.common.vet360.json.PersonBio;
import gov.va.med.fw.model.AbstractKeyedEntity;
import gov.va.med.fw.model.EntityKey;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * STAND-IN for the CI transaction log table behind CITransactionLogDAO, which is not available
 * here. Rows are held in memory as CITransactionLog, the logged object's id as their log object,
 * beside the logged address, phone or email itself. The find methods that return
 * CITransactionLog give the rows themselves; findAddressByTxId and its kin give copies holding
 * the logged entity, whose status saveOrUpdate writes back to the row.
 */
public class InMemoryCITransactionLogDAO implements CITransactionLogDAO {

    private final List<CITransactionLog> rows = new ArrayList<CITransactionLog>();
    private final Map<BigDecimal, AbstractKeyedEntity> loggedByRowId = new HashMap<BigDecimal, AbstractKeyedEntity>();
    private long lastRowId;

    public synchronized void saveObject(Object entry) {
        CITransactionData<AbstractKeyedEntity> logEntry = (CITransactionData<AbstractKeyedEntity>) entry;
        CITransactionLog row = copy(logEntry, new CITransactionLog());
        row.setId(BigDecimal.valueOf(++lastRowId));
        row.setLogObject(logEntry.getLogObject().getId());
        logEntry.setId(row.getId());
        rows.add(row);
        loggedByRowId.put(row.getId(), logEntry.getLogObject());
    }

    public synchronized void saveOrUpdate(CITransactionData entry) {
        for (CITransactionLog row : rows) {
            if (row.getId().equals(entry.getId())) {
                row.setStatus(entry.getStatus());
            }
        }
    }

    /**
     * Searches only entities logged through saveObject, so a stored entity that was never logged
     * gives null.
     */
    public synchronized AbstractKeyedEntity getByKey(EntityKey key) {
        for (AbstractKeyedEntity logged : loggedByRowId.values()) {
            if (key.getEntityClass().isInstance(logged) && logged.getId().equals(key.getKeyValue())) {
                return logged;
            }
        }
        return null;
    }

    public synchronized List<CITransactionLog> findByTxAuditId(String txAuditId) {
        return rowsWhere(row -> txAuditId.equals(row.getCiTxnId()));
    }

    public synchronized List<CITransactionLog> findByESTxId(String esTxId) {
        return rowsWhere(row -> esTxId.equals(row.getEsTxnId()));
    }

    public synchronized CITransactionLog findByTxIdandEntityType(String txAuditId, String entityType) {
        List<CITransactionLog> found = rowsOf(txAuditId, entityType);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized List<CIAddress> findAddressByTxId(String txAuditId) {
        return entriesOf(txAuditId, PersonBio.EntityType.Address, CIAddress::new);
    }

    public synchronized List<CIPhone> findPhoneByTxId(String txAuditId) {
        return entriesOf(txAuditId, PersonBio.EntityType.Phone, CIPhone::new);
    }

    public synchronized List<CIEmail> findEmailByTxId(String txAuditId) {
        return entriesOf(txAuditId, PersonBio.EntityType.Email, CIEmail::new);
    }

    private List<CITransactionLog> rowsWhere(Predicate<CITransactionLog> condition) {
        List<CITransactionLog> found = new ArrayList<CITransactionLog>();
        for (CITransactionLog row : rows) {
            if (condition.test(row)) {
                found.add(row);
            }
        }
        return found;
    }

    private <E, T extends CITransactionData<E>> List<T> entriesOf(String txAuditId, PersonBio.EntityType type,
            Supplier<T> entryOfType) {
        List<T> entries = new ArrayList<T>();
        for (CITransactionLog row : rowsOf(txAuditId, type.name())) {
            T entry = copy(row, entryOfType.get());
            entry.setId(row.getId());
            entry.setLogObject((E) loggedByRowId.get(row.getId()));
            entries.add(entry);
        }
        return entries;
    }

    private List<CITransactionLog> rowsOf(String txAuditId, String entityType) {
        return rowsWhere(row -> txAuditId.equals(row.getCiTxnId()) && entityType.equals(row.getEntityType()));
    }

    private static <T extends CITransactionData<?>> T copy(CITransactionData<?> from, T to) {
        to.setCiTxnId(from.getCiTxnId());
        to.setEsTxnId(from.getEsTxnId());
        to.setEntityType(from.getEntityType());
        to.setStatus(from.getStatus());
        return to;
    }
}
