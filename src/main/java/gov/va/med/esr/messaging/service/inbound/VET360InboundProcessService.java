/*
 * Handles JSON messages arriving from VET360 and applies them to the ES person record and the CI
 * transaction log. processMessage reads the "app" field of each message and parses the message
 * into one of three types. A person bio message merges its addresses, phones and private email
 * into a cloned person using a newer-date rule, and saves the person through MessagingService. It
 * then writes a transaction log entry for each changed entity and sends a status acknowledgement
 * back over a JMS queue. Acknowledgement and sync messages instead update the status of existing
 * log entries and the CASS certification of logged addresses. The injected services are the only
 * shared state, and nothing is kept between messages.
 */
package gov.va.med.esr.messaging.service.inbound;

import gov.va.med.esr.common.infra.ImpreciseDate;
import gov.va.med.esr.common.model.CommonEntityKeyFactory;
import gov.va.med.esr.common.model.ci.CIAddress;
import gov.va.med.esr.common.model.ci.CIEmail;
import gov.va.med.esr.common.model.ci.CIPhone;
import gov.va.med.esr.common.model.ci.CITransactionData;
import gov.va.med.esr.common.model.ci.CITransactionLog;
import gov.va.med.esr.common.model.lookup.AddressChangeSource;
import gov.va.med.esr.common.model.lookup.AddressType;
import gov.va.med.esr.common.model.lookup.CassCertifiedType;
import gov.va.med.esr.common.model.lookup.EmailType;
import gov.va.med.esr.common.model.lookup.MessageStatus;
import gov.va.med.esr.common.model.lookup.PhoneSourceOfChange;
import gov.va.med.esr.common.model.lookup.PhoneType;
import gov.va.med.esr.common.model.lookup.SiteOfChange;
import gov.va.med.esr.common.model.lookup.VAFacility;
import gov.va.med.esr.common.model.party.Address;
import gov.va.med.esr.common.model.party.Email;
import gov.va.med.esr.common.model.party.Phone;
import gov.va.med.esr.common.model.person.Person;
import gov.va.med.esr.common.model.person.id.VPIDEntityKey;
import gov.va.med.esr.common.persistent.ci.CITransactionLogDAO;
import gov.va.med.esr.common.vet360.json.AddressBio;
import gov.va.med.esr.common.vet360.json.EmailBio;
import gov.va.med.esr.common.vet360.json.PersonBio;
import gov.va.med.esr.common.vet360.json.PhoneBio;
import gov.va.med.esr.common.vet360.json.Vet360AcknowledgementMessage;
import gov.va.med.esr.common.vet360.json.Vet360PersonBioMessage;
import gov.va.med.esr.common.vet360.json.Vet360SyncMessage;
import gov.va.med.esr.messaging.util.ApplicationContextProvider;
import gov.va.med.esr.service.LogTransmissionService;
import gov.va.med.esr.service.LookupService;
import gov.va.med.esr.service.MessagingService;
import gov.va.med.esr.service.PersonService;
import gov.va.med.esr.service.UnknownLookupCodeException;
import gov.va.med.esr.service.UnknownLookupTypeException;
import gov.va.med.fw.model.AbstractKeyedEntity;
import gov.va.med.fw.model.EntityKey;
import gov.va.med.fw.model.EntityKeyFactory;
import gov.va.med.fw.persistent.DAOException;
import gov.va.med.fw.service.ServiceException;
import gov.va.med.fw.service.jms.QueueMessageProducerService;
import gov.va.med.fw.util.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang.Validate;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The five collaborators are set through the setters below. All per-message data lives in locals,
 * so one instance can serve successive messages.
 */
public class VET360InboundProcessService {
    private LogTransmissionService logMessagingService;
    private PersonService personService;
    private LookupService lookupService;
    private MessagingService messagingService;
    private CITransactionLogDAO ciTransactionLogDAO;

    private static final Logger logger = LogManager.getLogger(VET360InboundProcessService.class);

    /**
     * Chooses which branch of updateTransactionLog runs. ACK_MSG finds entries by VET360 audit id,
     * SYNC_MSG finds them by ES transaction id, and VET360_BIO_MSG only checks that an entry
     * exists.
     */
    protected enum MessageType {
		VET360_BIO_MSG, ACK_MSG, SYNC_MSG
	}

    public VET360InboundProcessService() {
    }

    /**
     * Entry point for one raw JSON message. It classifies the message by its "app" value, finds
     * the person by IEN, and dispatches to the bio, ack or sync handling. On a ServiceException it
     * sends a COMPLETED_FAILURE acknowledgement and rethrows. On any other exception it sends that
     * acknowledgement only when a bio message was parsed, then wraps the exception in a
     * ServiceException.
     */
    public void processMessage(String message)
            throws ServiceException {
        logger.debug("processMessage() starting...");
        // With debug off the raw JSON is logged at info here. With debug on it is logged by the
        // debug call below instead, so each message is written once at either level.
        if (!logger.isDebugEnabled()) {
            logger.info("The JSON Received by Vet360InboundProcessService->" + message);
        }

        // These checks run before the try block, so an IllegalArgumentException from them
        // propagates without any failure acknowledgement being sent.
        Validate.notNull(personService, "PersonService Spring injection failed");
        Validate.notNull(lookupService, "LookupService Spring injection failed");
        Validate.notNull(messagingService, "MessagingService Spring injection failed");
        Validate.notNull(ciTransactionLogDAO, "CITransactionLogDAO Spring injection failed");
        Validate.notNull(message, "Message cannot be null");

        if (logger.isDebugEnabled()) {
            logger.debug("VET360InboundProcessService :" + message);
        }

        // Exactly one of these three holds a value after classification. The branch taken further
        // down depends on which one is non-null.
        Vet360PersonBioMessage vet360BioMessage = null;
        Vet360AcknowledgementMessage vet360AckMessage = null;
        Vet360SyncMessage vet360SyncMessage = null;

        try {
            // An empty string comes back when the JSON cannot be parsed or has no "app" key, and
            // that falls through to the unrecognized-message branch.
            String sAppEvent = getAppEventFromJSONString(message);
            logger.debug("message app tag field is: " + sAppEvent);
            String ien = null;
            // This test must come before the ACK_SENT_FROM_VET360 prefix test. Otherwise the
            // ACK_SENT_FROM_VET360_PERSON_SUCCESS event would be parsed as an acknowledgement
            // instead of a bio message.
            if (sAppEvent.trim().startsWith("SENT_FROM_VET360")
                    || sAppEvent.trim().equals("ACK_SENT_FROM_VET360_PERSON_SUCCESS")) {
                vet360BioMessage = Vet360PersonBioMessage.createObjectFromJSON(message);
                if (vet360BioMessage != null) {
                    ien = vet360BioMessage.getIen();
                    logger.debug("Vet360PersonBioMessage has been created from JSON.");
                }
            } else if (sAppEvent.trim().startsWith("ACK_SENT_FROM_VET360")) {
                vet360AckMessage = Vet360AcknowledgementMessage.createObjectFromJSON(message);
                if (vet360AckMessage != null) {
                    ien = vet360AckMessage.getIen();
                    logger.debug("Vet360AcknowledgementMessage has been created from JSON.");
                }
            } else if (sAppEvent.trim().startsWith("SYNC_ACK_FROM_VET360")) {
                vet360SyncMessage = Vet360SyncMessage.createObjectFromJSON(message);
                if (vet360SyncMessage != null) {
                    ien = vet360SyncMessage.getIen();
                    logger.debug("Vet360SyncMessage has been created from JSON.");
                }
            } else if (sAppEvent.trim().equals("SYN_ACK_PERSON_EXCEPTION_THROWN")) {
                logger.info("Got SYN_ACK_PERSON_EXCEPTION_THROWN message");
                vet360SyncMessage = Vet360SyncMessage.createObjectFromJSON(message);
                if (vet360SyncMessage != null) {
                    ien = vet360SyncMessage.getIen();
                    logger.debug("Vet360SyncMessage has been created from JSON.");
                }
            } else {
                String msg = "Unrecognized VET360 message: " + sAppEvent;
                logger.error(msg);
                throw new ServiceException(msg);
            }
            Person esPerson = null;
            // A blank IEN, or the literal text "null" in any case, skips the lookup and leaves
            // esPerson null. A bio message for a missing person then fails inside the update
            // methods when there is data to apply.
            if (ien != null && ien.length() > 0 && !"null".equalsIgnoreCase(ien)) {
                esPerson = getPerson(ien);
                if (esPerson == null) {
                    logger.info("Vet360 person with IEN: " + ien + " not found.");
                }
            }

            if (vet360BioMessage != null) {
                // One control identifier is generated per bio message and stored as the ES
                // transaction id on every log entry created for it below.
                String logId = getLogMessagingService().generateControlIdentifier();
                logger.debug("person found, updating data from vet360 bio data");
                // Changes are applied to the clone from getPerson. The map returned holds only
                // entities that changed and that have no log entry yet under their txAuditId.
                HashMap<String, List<AbstractKeyedEntity>> updatedList = updateData(esPerson, vet360BioMessage);
               
                logger.debug("calling processVET360...");
                // The person returned by processVET360 replaces the clone, so the log entries
                // below point at the saved entities, which carry ids.
                esPerson = getMessagingService().processVET360(esPerson);
                // Create transaction log entries
                List<AbstractKeyedEntity> uAddresses = updatedList.get("Addresses");
                List<AbstractKeyedEntity> uPhones = updatedList.get("Phones");
                List<AbstractKeyedEntity> uEmails = updatedList.get("Emails");
                if (uAddresses != null) {
                    Iterator<AbstractKeyedEntity> itrAddress = uAddresses.iterator();
                    while (itrAddress.hasNext()) {
                        Address addr = (Address) itrAddress.next();
                        //get person's address instead of using the one returned by updateData() so we can
                        //have id
                        if (addr.getType().getCode().equals(AddressType.CODE_RESIDENTIAL_ADDRESS.getCode())) {
                            addr = esPerson.getResidentialAddress();
                        } else {
                            addr = esPerson.getPermanentAddress();
                        }
                        createTransactionLogEntry(vet360BioMessage.getTxAuditId(),
                                PersonBio.EntityType.Address.name(), addr, logId);
                    }
                }
                if (uPhones != null) {
                    Iterator<AbstractKeyedEntity> itrPhones = uPhones.iterator();
                    while (itrPhones.hasNext()) {
                        // The saved phone is found again by its type, because the Phone in the
                        // list is the unsaved instance and has no id.
                        Phone phn = (Phone) itrPhones.next();
                        //get person's phone instead of using the one returned by updateData() so we can
                        //have id
                        createTransactionLogEntry(vet360BioMessage.getTxAuditId(),
                                PersonBio.EntityType.Phone.name(), esPerson.getPhoneOfType(phn.getType()), logId);
                    }
                }
                if (uEmails != null) {
                    Iterator<AbstractKeyedEntity> itrEmails = uEmails.iterator();
                    while (itrEmails.hasNext()) {
                        Email eml = (Email) itrEmails.next();
                        // Only a private email is swapped for the person's saved instance. Any
                        // other type is logged using the object from updateData as it is.
                        if (eml.getType().getCode().equals(EmailType.CODE_PRIVATE.getCode())) {
                            Set<Email> esEmails = esPerson.getEmails();
                            Iterator<Email> it = esEmails.iterator();
                            while (it.hasNext()) {
                                Email esEmail = it.next();
                                if (esEmail.getType().getCode().compareTo(EmailType.CODE_PRIVATE.getCode())
                                        == 0) {
                                    // Associate the private email object belongs to the person object. objects in 
                                    // uEmail list are detaced objects.
                                    eml = esEmail;
                                    break;
                                }
                            }
                        }
                        createTransactionLogEntry(vet360BioMessage.getTxAuditId(), PersonBio.EntityType.Email.name(), eml,
                                logId);
                    }
                }
                // Success is acknowledged only after every log entry has been saved. A failure in
                // any of them reaches the handlers below, and a failure status is sent instead.
                sendResponse(vet360BioMessage.getTxAuditId(), PersonBio.Status.COMPLETED_SUCCESS.name());
            } else if (vet360AckMessage != null) {
                processAckMessage(vet360AckMessage, esPerson);
            } else if (vet360SyncMessage != null) {
                if (sAppEvent.trim().endsWith("ERROR")) {
                    processSyncErrorMessage(vet360SyncMessage, esPerson);
                } else {
                    processSyncMessage(vet360SyncMessage, esPerson);
                }
            }
        } catch (ServiceException e) {
            // The audit id comes from the parsed bio message if there is one, otherwise from a
            // plain text scan. If both are blank, sendResponse throws, and that exception leaves
            // this method in place of e.
            logger.error("VET360InboundProcessService got ServiceException " + e.getMessage(), e);
            String txAuditId = null;
            if (vet360BioMessage != null) {
                txAuditId = vet360BioMessage.getTxAuditId();
            }
            if (txAuditId == null || txAuditId.length() == 0) {
                txAuditId = getTxAuditIdViaOldFashionedWay(message);
            }
            sendResponse(txAuditId, PersonBio.Status.COMPLETED_FAILURE.name());
            throw e;
        } catch (Exception ex) {
            // Unlike the ServiceException path, this path sends a failure status only when a bio
            // message was parsed. An ack or sync message that fails here is not acknowledged.
            logger.error("VET360InboundProcessService got Exception: " + ex.getMessage(), ex);
            String txAuditId = null;
            if (vet360BioMessage != null) {
                txAuditId = vet360BioMessage.getTxAuditId();
                if (txAuditId == null || txAuditId.length() == 0) {
                    txAuditId = getTxAuditIdViaOldFashionedWay(message);
                }
                sendResponse(txAuditId, PersonBio.Status.COMPLETED_FAILURE.name());
            }
            throw new ServiceException(ex.getMessage());
        }
        logger.debug("processMessage() exiting.");
    }

    /**
     * Resolves an IEN to a person through its VPID and returns a clone, or null when personService
     * finds no person. Changes made by callers then go to the copy until it is saved through
     * MessagingService.
     */
    public Person getPerson(String ien)
            throws ServiceException {
        Person person;
        Validate.notEmpty(ien, "IEN is required");
        // Only the text before the first caret is used as the VPID. For example "ABC^XYZ^1"
        // becomes "ABC", and a value with no caret is used as it is.
        int index = ien.indexOf('^');
        if (index >= 0)
            ien = ien.substring(0, index);
        logger.debug("ien is: " + ien);
        VPIDEntityKey vEntityKey = CommonEntityKeyFactory.createVPIDEntityKey(ien);
        person = personService.getPerson(personService.getPersonIdByVPID(vEntityKey));

        if (person != null)
            person = (Person) person.clone();

        return person;
    }

    /**
     * Applies the addresses, emails and telephones of a bio message to the person in that order.
     * Each list that is present is stored under the key "Addresses", "Emails" or "Phones", and a
     * missing list leaves its key absent, which processMessage reads as null.
     */
    public HashMap<String, List<AbstractKeyedEntity>> updateData(Person person, Vet360PersonBioMessage vet360Bio)
            throws ServiceException {

        HashMap<String, List<AbstractKeyedEntity>> lstUpdated = new HashMap<String, List<AbstractKeyedEntity>>();

        logger.debug("updateData() start...");
        // A blank message-level audit id fails here before any entity is touched. It is the
        // fallback id for every entry that has none of its own.
        Validate.notEmpty(vet360Bio.getTxAuditId(), "TxAuditId is required");
        String txAuditId = vet360Bio.getTxAuditId();
        PersonBio personBio = vet360Bio.getData();

        if (personBio.getBio() != null && personBio.getBio().getAddresses() != null){
            lstUpdated.put("Addresses",
                    updateAddresses(person, personBio.getBio().getAddresses(), txAuditId));
        }
        if (personBio.getBio() != null && personBio.getBio().getEmails() != null){
            lstUpdated
                    .put("Emails", updateEmails(person, personBio.getBio().getEmails(), txAuditId));
        }

        if (personBio.getBio() != null && personBio.getBio().getTelephones() != null){
            lstUpdated.put("Phones",
                    updatePhones(person, personBio.getBio().getTelephones(), txAuditId));
        }
        logger.debug("updateData() end.");
        return lstUpdated;
    }

    /**
     * Merges residence and correspondence addresses into the person's residential and permanent
     * addresses, creating the address when it is missing. It returns the addresses that changed
     * and have no transaction log entry yet. Any failure, including the null checks, is rethrown
     * as a ServiceException carrying only the message.
     */
    public List<AbstractKeyedEntity> updateAddresses(Person person, ArrayList<AddressBio> addresses,
            String txAuditId) throws ServiceException {
        logger.debug("updateAddress() start...");
        List<AbstractKeyedEntity> retUpdated = new ArrayList<AbstractKeyedEntity>();
        Validate.notNull(person, "person is null");
        Validate.notNull(addresses, "addresses is null");
        try {
            for (int i = 0; i < addresses.size(); i++) {
                AddressBio addressBio = addresses.get(i);
                // Address bios of any other kind are skipped completely, with no validation and no
                // log update.
                boolean bAddressUpdate = addressBio.isResidenceAddress()
                        || addressBio.isCorrespondenceAddress();
                if (bAddressUpdate) {
                    Address address = null;
                    if (addressBio.isResidenceAddress()) {
                        address = person.getResidentialAddress();
                    }
                    // If a bio is flagged as both kinds, this second test wins and the permanent
                    // address is used.
                    if (addressBio.isCorrespondenceAddress()) {
                        address = person.getPermanentAddress();
                    }

                    // An entry without its own audit id takes the message-level one, so the log
                    // lookup below always has an id.
                    if (addressBio.getTxAuditId() == null || addressBio.getTxAuditId().length() == 0) {
                        addressBio.setTxAuditId(txAuditId);
                    }
                    // validate runs before any change to the person, so an invalid entry stops the
                    // whole message before its own address is created.
                    addressBio.validate();

                    boolean newAddress = false;
                    //create a new address if we couldn't find the address type specified in the AddressBio
                    if (address == null) {
                        logger.debug("Creating new Correspondence Address");
                        // The new address is attached in both directions and marked new, so it is
                        // filled in even though it has no change date to compare against.
                        address = new Address();
                        if (addressBio.isCorrespondenceAddress()) {
                            address.setType(getLookupService().getAddressTypeByCode(
                                    AddressType.CODE_PERMANENT_ADDRESS.getCode()));
                        } else {
                            address.setType(getLookupService().getAddressTypeByCode(
                                    AddressType.CODE_RESIDENTIAL_ADDRESS.getCode()));
                        }
                        person.addAddress(address);
                        address.setPerson(person);
                        newAddress = true;
                    }
                    // read the CITransactionLog and see if the corr address log entry has been added in
                    // this transaction
                    CIAddress existingLog = readAddressFromCITranLogTable(addressBio.getTxAuditId(), person,
                            address.getType().getCode());
                    /*
                     * Only update if the message date is newer than the change date of the address, or
                     * the address is new. An address already in the transaction log is not returned.
                     */
                    if (addressBio.isBioUpdateDateNewer(address.getChangeDate()) || newAddress) {
                        // This runs when the bio is newer than the stored change date, or when the
                        // address is new. The bio's source date then becomes the change date used
                        // in the next comparison.
                        logger.info("AddressBio update date is older than Address change date for txAuditId: "
                                + addressBio.getTxAuditId());
                        updateAddress(address, addressBio);
                        // This overwrites the CASS date that updateAddress just copied from the
                        // bio's confirmation date. Every applied address is stamped now and marked
                        // certified.
                        address.setCassCertifiedDate(new Date());
                        address.setCassCertifiedType((CassCertifiedType) getLookupService().getByCode(
                                CassCertifiedType.class, CassCertifiedType.CODE_CERTIFIED.getCode()));
                        // An address already logged under this audit id and type is not returned,
                        // so processMessage does not create a second log entry for it.
                        if (existingLog == null) {
                            retUpdated.add(address);
                        }
                    }
                    //update an existing transaction log
                    if (existingLog != null) {
                        // An existing log entry is marked COMPLETE even when the update above was
                        // skipped because the bio date was older.
                        existingLog.setStatus(getLookupService().getMessageStatusByCode(
                                MessageStatus.COMPLETE));
                        ciTransactionLogDAO.saveOrUpdate(existingLog);
                    }
                }
            }
            return retUpdated;
        } catch (Exception e) {
            logger.error("Got Exception: " + e.getMessage(), e);
            throw new ServiceException(e.getMessage());
        }
    }

    /**
     * Merges mobile, fax, work, home and temporary phones into the person, creating any that are
     * missing. It returns the changed phones that have no log entry yet. Other phone kinds are
     * ignored, and any exception is rethrown as a ServiceException with only its message.
     */
    public List<AbstractKeyedEntity> updatePhones(Person person, ArrayList<PhoneBio> phones, String txAuditId)
            throws ServiceException {
        List<AbstractKeyedEntity> retUpdated = new ArrayList<AbstractKeyedEntity>();
        try {
            for (int i = 0; i < phones.size(); i++) {
                PhoneBio phoneBio = phones.get(i);
                // A bio matching none of the five kinds is skipped before it is validated.
                boolean bPhoneUpdate = phoneBio.isMobilePhone() || phoneBio.isFaxPhone()
                        || phoneBio.isWorkPhone() || phoneBio.isHomePhone() || phoneBio.isTemporaryPhone();
                if (bPhoneUpdate) {
                    if (phoneBio.getTxAuditId() == null || phoneBio.getTxAuditId().length() == 0) {
                        phoneBio.setTxAuditId(txAuditId);
                    }
                    phoneBio.validate();
                    Phone phone = null;
                    // The checks run in sequence without else, so if several flags are set the
                    // last one wins. A bio flagged both mobile and home resolves to the home
                    // phone, and work maps to the business phone.
                    if (phoneBio.isMobilePhone()) {
                        phone = person.getMobilePhone();
                    }
                    if (phoneBio.isFaxPhone()) {
                        phone = person.getFaxPhone();
                    }
                    if (phoneBio.isWorkPhone()) {
                        phone = person.getBusinessPhone();
                    }
                    if (phoneBio.isTemporaryPhone()) {
                        phone = person.getTemporaryPhone();
                    }
                    if (phoneBio.isHomePhone()) {
                        phone = person.getHomePhone();
                    }

                    // create a new phone if the person has none of the phone bio's type
                    boolean bNewPhone = false;
                    // The same order picks the type of the new phone. bNewPhone forces the update
                    // below even though the new phone has no change date.
                    if (phone == null) {
                        if (phoneBio.isMobilePhone()) {
                            phone = createPhone(PhoneType.CODE_MOBILE.getCode(), person);
                        }
                        if (phoneBio.isFaxPhone()) {
                            phone = createPhone(PhoneType.CODE_FAX.getCode(), person);
                        }
                        if (phoneBio.isWorkPhone()) {
                            phone = createPhone(PhoneType.CODE_BUSINESS.getCode(), person);
                        }
                        if (phoneBio.isTemporaryPhone()) {
                            phone = createPhone(PhoneType.CODE_TEMPORARY.getCode(), person);
                        }
                        if (phoneBio.isHomePhone()) {
                            phone = createPhone(PhoneType.CODE_HOME.getCode(), person);
                        }
                        bNewPhone = true;
                    }
                    
                    // The rule here matches the address rule: apply the change when the bio is
                    // newer or the phone is new, return it only if unlogged, and mark any existing
                    // log entry COMPLETE regardless.
                    if(phone != null) {
                        CIPhone existingPhone = readPhoneFromCITranLogTable(phoneBio.getTxAuditId(), person,
                                phone.getType().getCode());
                        if (phoneBio.isBioUpdateDateNewer(phone.getChangeDate()) || bNewPhone) {
                            updatePhone(phone, phoneBio);
                            if (existingPhone == null) {
                                retUpdated.add(phone);
                            }
                        }
                        
                        if (existingPhone != null) {
                            existingPhone.setStatus(getLookupService().getMessageStatusByCode(
                                    MessageStatus.COMPLETE));
                            ciTransactionLogDAO.saveOrUpdate(existingPhone);
                        }
                    }
                }
            }
            return retUpdated;
        } catch (Exception e) {
            logger.error("Got Exception: " + e.getMessage(), e);
            throw new ServiceException(e.getMessage());
        }
    }

    /**
     * Applies every email bio to the person's single private email, creating one if needed.
     * Because the bio type is not checked, each entry in turn overwrites that same address. It
     * returns the email when it changed and no private-email log entry exists under the audit id.
     */
    public List<AbstractKeyedEntity> updateEmails(Person person, ArrayList<EmailBio> emails, String txAuditId)
            throws ServiceException {
        List<AbstractKeyedEntity> retUpdated = new ArrayList<AbstractKeyedEntity>();
        try {
            for (int i = 0; i < emails.size(); i++) {
                EmailBio emailBio = emails.get(i);
                if (emailBio.getTxAuditId() == null || emailBio.getTxAuditId().length() == 0) {
                    emailBio.setTxAuditId(txAuditId);
                }
                emailBio.validate();

                // only care for private email
                Email privateEmail = null;
                // The first email whose type code equals the private code is used. Others are left
                // untouched.
                Set<Email> esEmails = person.getEmails();
                Iterator<Email> it = esEmails.iterator();
                while (it.hasNext()) {
                    Email esEmail = it.next();
                    if (esEmail.getType().getCode().compareTo(EmailType.CODE_PRIVATE.getCode()) == 0){
                        privateEmail = esEmail;
                        break;
                    }
                }

                boolean bNewEmail = false;
                // The new Email has no type until updateEmail sets it to private.
                if(privateEmail == null) {
                    privateEmail =new Email();
                    privateEmail.setPerson(person);
                    person.addEmail(privateEmail);
                    bNewEmail = true;
                }
                // read the CITransactionLog and see if the private email has been added in
                // this transaction
                CIEmail existingEmail = readEmailFromCITranLogTable(emailBio.getTxAuditId(), person);
                // A new email is always filled in. An existing one is filled in only when the
                // bio's date is newer than its change date.
                if (emailBio.isBioUpdateDateNewer(privateEmail.getChangeDate()) || bNewEmail) {
                    updateEmail(privateEmail, emailBio);
                    if (existingEmail == null) {
                        retUpdated.add(privateEmail);
                    }
                }
                // As with addresses and phones, a logged entry is marked COMPLETE whether or not
                // the email was changed.
                if (existingEmail != null) {
                    existingEmail.setStatus(getLookupService().getMessageStatusByCode(MessageStatus.COMPLETE));
                    ciTransactionLogDAO.saveOrUpdate(existingEmail);
                }
            }
            return retUpdated;
        } catch (Exception e) {
            logger.error("Got Exception: " + e.getMessage(), e);
            throw new ServiceException(e.getMessage());
        }
    }

    /**
     * Copies the bio's fields onto the address and sets the change source and site unless the bio
     * comes from VHAES. The change date is set last, to the bio's source date.
     */
    protected void updateAddress(Address esAddress, AddressBio addressBio)
            throws ServiceException {
        esAddress.setLine1(addressBio.getAddressLine1());
        esAddress.setLine2(addressBio.getAddressLine2());
        esAddress.setLine3(addressBio.getAddressLine3());
        esAddress.setCassCertifiedDate(addressBio.getConfirmationDateAsDate());
        esAddress.setCity(addressBio.getCityName());
        esAddress.setState(addressBio.getStateCode());
        esAddress.setCountry(addressBio.getCountryName());
        // The county is set only when the bio carries one, so a missing county keeps the previous
        // value.
        if (addressBio.getCounty() != null) {
            esAddress.setCounty(addressBio.getCounty().getCountyName());
        }
        esAddress.setZipCode(addressBio.getZipCode5());
        esAddress.setZipPlus4(addressBio.getZipCode4());
        // Objects.equals treats a null source system as not VHAES, so a null source still gets the
        // VET360 change source and a site from getChangeSite, which is null in that case.
        if (!Objects.equals(addressBio.getSourceSystem(), PersonBio.SourceSystem.VHAES.name())) {
            // only update change source if it is not of vhaes 
            esAddress.setChangeSource(lookupService.getAddressChangeSourceByCode(AddressChangeSource.CODE_VET360
                    .getCode()));
            // Set site of change
            if (Objects.equals(addressBio.getSourceSystem(), PersonBio.SourceSystem.CORP.name())) {
                // Only CORP sets the facility-based change site. Every other non-VHAES source sets
                // the VET360 site of change instead.
                esAddress.setChangeSite(lookupService.getVaFacilityByCode(VAFacility.CODE_VBA_CORP.getCode()));
            } else {
                esAddress.setVet360ChangeSite(getChangeSite(addressBio.getSourceSystem()));
            }
        } else {
            logger.debug("AddressBio.SourceSystem is: " + addressBio.getSourceSystem());
        }
        
        //If address is Temporary type then we set Start Date to Current Datetime 
        if (esAddress.isTemporary()) {
            // Temporary addresses get a start date of now on each applied update.
            esAddress.setStartDate(new ImpreciseDate(DateUtils.getCurrentDateTime()));
        }
        
        
        esAddress.setChangeDate(addressBio.getSourceDateAsDate());
    }

    //Sets the VET360 Site of Change based on vet360 source system
    public SiteOfChange getChangeSite(String sourceSystem)
            throws ServiceException {
        // Maps VET360 to PERPRF, VET360_BSM to PERPRFX and VETSGOV to SELFSRC. Any other value,
        // null included, returns null. Lookup failures are rethrown as ServiceException.
        SiteOfChange siteOfChange = null;
        try {
            if (Objects.equals(sourceSystem, PersonBio.SourceSystem.VET360.name())) {
                siteOfChange = (SiteOfChange) lookupService.getByCode(SiteOfChange.class,
                        SiteOfChange.CODE_PERPRF);
            } else if (Objects.equals(sourceSystem, PersonBio.SourceSystem.VET360_BSM.name())) {
                siteOfChange = (SiteOfChange) lookupService.getByCode(SiteOfChange.class,
                        SiteOfChange.CODE_PERPRFX);
            } else if (Objects.equals(sourceSystem, PersonBio.SourceSystem.VETSGOV.name())) {
                siteOfChange = (SiteOfChange) lookupService.getByCode(SiteOfChange.class,
                        SiteOfChange.CODE_SELFSRC);
            }
        } catch (UnknownLookupTypeException e) {
            logger.error("UnknownLookupTypeException: ", e.getMessage());
            throw new ServiceException(e.getMessage());
        } catch (UnknownLookupCodeException e) {
            logger.error("UnknownLookupCodeException: ", e.getMessage());
            throw new ServiceException(e.getMessage());
        }
        return siteOfChange;
    }

    /**
     * Sends an operational-outcome status for one audit id, stamped with the current time as an
     * ISO 8601 string. Its transactionlogid is a freshly generated control id, separate from the
     * one used for the log entries.
     */
    protected void sendResponse(String txAuditId, String status)
            throws ServiceException {
        logger.debug("sendResponse(): " + txAuditId + ", " + status);
        // A new provider is created on each call, and sendStatusAcknowledgementBackToVet360 reads
        // the producer bean through it.
        ApplicationContextProvider appContext = new ApplicationContextProvider();
        String logId = getLogMessagingService().generateControlIdentifier();
        sendStatusAcknowledgementBackToVet360(appContext, logId, PersonBio.getISO8601DateString(new Date()),
                status, txAuditId);
    }

    /**
     * Builds an unsaved phone of the given type code and links it to the person in both
     * directions. It is persisted only when the person is saved.
     */
    protected Phone createPhone(String phoneTypeCode, Person person)
            throws UnknownLookupTypeException, UnknownLookupCodeException, DAOException {
        logger.debug("Creating new " + phoneTypeCode + " phone.");
        Phone phone = new Phone();
        phone.setType(getLookupService().getPhoneTypeByCode(phoneTypeCode));
        person.addPhone(phone);
        phone.setPerson(person);
        return phone;
    }

    /**
     * Formats the bio's number and sets the change date, source and site on an existing phone. The
     * source and site follow the same VHAES and CORP rules as addresses.
     */
    private void updatePhone(Phone esPhone, PhoneBio phoneBio)
            throws ServiceException {
        // Example: area code "555", number "1234567" and extension "89" give "(555)1234567X89".
        // With no area code and no extension the result is just "1234567".
        String phoneNumber = "";
        if (phoneBio.getAreaCode() != null && phoneBio.getAreaCode().length() > 0){
            phoneNumber = "(" + phoneBio.getAreaCode() + ")";
        }
        phoneNumber = phoneNumber + phoneBio.getPhoneNumber();
        if (phoneBio.getPhoneNumberExt() != null && phoneBio.getPhoneNumberExt().length() > 0) {
            phoneNumber = phoneNumber + "X" + phoneBio.getPhoneNumberExt();
        }
        logger.debug("existing esPhoneNumber is: " + esPhone.getPhoneNumber());
        esPhone.setPhoneNumber(phoneNumber);
        logger.debug("new esPhoneNumber is: " + esPhone.getPhoneNumber());
        esPhone.setChangeDate(phoneBio.getSourceDateAsDate());
        // A VHAES source leaves the phone's existing source and site of change as they are. Only
        // the number and the change date are replaced.
        if (!Objects.equals(phoneBio.getSourceSystem(), PersonBio.SourceSystem.VHAES.name())) {
            // only update change source if it is not of vhaes 
            esPhone.setSourceOfChange(lookupService
                    .getPhoneSourceOfChangeByCode(PhoneSourceOfChange.CODE_VET360.getCode()));
            // Set site of change
            if (Objects.equals(phoneBio.getSourceSystem(), PersonBio.SourceSystem.CORP.name())) {
                esPhone.setSiteOfChange(lookupService.getVaFacilityByCode(VAFacility.CODE_VBA_CORP.getCode()));
            } else {
                esPhone.setVet360SiteOfChange(getChangeSite(phoneBio.getSourceSystem()));
            }
        } else {
            logger.debug("AddressBio.SourceSystem is: " + phoneBio.getSourceSystem());
        }

    }

    /**
     * Forces the email type to private, then copies the address and source date. Source and site
     * follow the same VHAES and CORP rules as addresses. Lookup failures are rethrown as
     * ServiceException.
     */
    protected void updateEmail(Email email, EmailBio emailBio)
            throws ServiceException {
        try {
            email.setType(getLookupService().getEmailTypeByCode(EmailType.CODE_PRIVATE.getCode()));
            email.setAddress(emailBio.getEmailAddressText());
            email.setChangeDate(emailBio.getSourceDateAsDate());
            if (!Objects.equals(emailBio.getSourceSystem(), PersonBio.SourceSystem.VHAES.name())) {
                // only update change source if it is not of vhaes
                email.setSourceOfChange(lookupService.getEmailSourceOfChangeByCode(PhoneSourceOfChange.CODE_VET360
                        .getCode()));
                // Set site of change
                if (Objects.equals(emailBio.getSourceSystem(), PersonBio.SourceSystem.CORP.name())) {
                    email.setSiteOfChange(lookupService.getVaFacilityByCode(VAFacility.CODE_VBA_CORP.getCode()));
                } else {
                    email.setVet360SiteOfChange(getChangeSite(emailBio.getSourceSystem()));
                }
            } else {
                logger.debug("AddressBio.SourceSystem is: " + emailBio.getSourceSystem());
            }
        } catch (UnknownLookupTypeException e) {
            logger.error("got UnknownLookupTypeException: " + e.getMessage());
            throw new ServiceException(e.getMessage());
        } catch (UnknownLookupCodeException e) {
            logger.error("got UnknownLookupCodeException: " + e.getMessage());
            throw new ServiceException(e.getMessage());
        } catch (ServiceException e) {
            logger.error("got ServiceException: " + e.getMessage());
            throw e;
        }
    }

    /**
     * Returns the first log entry under the audit id whose logged address has the given type code,
     * or null when none matches. Entries without a log object are skipped.
     */
    protected CIAddress readAddressFromCITranLogTable(String txAuditId, Person person, String addrType)
            throws ServiceException {
        logger.debug("readAddressFromCITranactionLogTable(), txAuditId = " + txAuditId);
        List<CIAddress> lstEntry = null;
        CIAddress retAddress = null;
        try {
            lstEntry = getCiTransactionLogDAO().findAddressByTxId(txAuditId);
            Iterator<CIAddress> itrEntry = lstEntry.iterator();
            while (itrEntry.hasNext()) {
                CIAddress transactionLogEntry = itrEntry.next();
                if (transactionLogEntry != null && transactionLogEntry.getLogObject() != null) {
                    if (addrType.equals(transactionLogEntry.getLogObject().getType().getCode())){
                        retAddress = transactionLogEntry;
                        break;
                    }
                }
            }
        } catch (DAOException e) {
            logger.error("DAOException " + e.getMessage());
            throw new ServiceException("DAOException: " + e.getMessage());
        }
        return retAddress;
    }

    /**
     * Returns the first log entry under the audit id whose logged phone has the given type code,
     * or null. Null entries and entries without a log object are logged at debug and skipped.
     */
    protected CIPhone readPhoneFromCITranLogTable(String txAuditId, Person person, String phoneType)
            throws ServiceException {
        logger.debug("readPhoneFromCITranactionLogTable(), txAuditId = " + txAuditId);
        CIPhone retPhone = null;
        List<CIPhone> lstEntry = null;
        try {
            lstEntry = getCiTransactionLogDAO().findPhoneByTxId(txAuditId);
            Iterator<CIPhone> itrEntry = lstEntry.iterator();
            while (itrEntry.hasNext()) {
                CIPhone transactionLogEntry = itrEntry.next();
                if (transactionLogEntry != null && transactionLogEntry.getLogObject() != null) {
                    if (phoneType.equals(transactionLogEntry.getLogObject().getType().getCode())){
                        retPhone = transactionLogEntry;
                        break;
                    }
                } else {
                    logger.debug("transactionLogEntry not found");
                }
            }
        } catch (DAOException e) {
            logger.error("DAOException " + e.getMessage());
            throw new ServiceException("DAOException: " + e.getMessage());
        }
        return retPhone;
    }

    /**
     * Like the phone lookup, but the type is fixed to private, because updateEmails only maintains
     * the private email.
     */
    protected CIEmail readEmailFromCITranLogTable(String txAuditId, Person person)
            throws ServiceException {
        logger.debug("readEmailFromCITranactionLogTable(), txAuditId = " + txAuditId);
        CIEmail retEmail = null;
        List<CIEmail> lstEntry = null;
        try {
            lstEntry = getCiTransactionLogDAO().findEmailByTxId(txAuditId);
            Iterator<CIEmail> itrEntry = lstEntry.iterator();
            while (itrEntry.hasNext()) {
                CIEmail transactionLogEntry = itrEntry.next();
                if (transactionLogEntry != null && transactionLogEntry.getLogObject() != null) {
                    if (EmailType.CODE_PRIVATE.getCode().equals(transactionLogEntry.getLogObject().getType().getCode())) {
                        retEmail = transactionLogEntry;
                        break;
                    }
                } else {
                    logger.debug("transactionLogEntry not found");
                }
            }
        } catch (DAOException e) {
             logger.error("DAOException " + e.getMessage());
             throw new ServiceException("DAOException: " + e.getMessage());
        }
        return retEmail;
    }

    /**
     * Saves one COMPLETE transaction log entry linking the VET360 audit id and the ES control id
     * to the saved entity. DAO failures are rethrown as ServiceException.
     */
    public void createTransactionLogEntry(String txAuditId, String entityType, AbstractKeyedEntity entityKey,
            String logId) throws ServiceException {
        logger.debug("createTransactionLogEntry() start...");

        Validate.notEmpty(txAuditId, "txAuditId is null");
        Validate.notEmpty(entityType, "entityType is null");
        Validate.notNull(entityKey, "EntityKey id null");

        try {
            CITransactionData<?> o = null;
            // entityType must be exactly "Address", "Phone" or "Email", matching the
            // PersonBio.EntityType names. The entity must be of the matching class, or the cast
            // throws ClassCastException. Any other type leaves o null, and the next step throws
            // NullPointerException.
            if (entityType.equals("Address")){
                o = new CIAddress();
                ((CIAddress)o).setLogObject((Address )entityKey);
            }
            if (entityType.equals("Phone")){
                o = new CIPhone();
                ((CIPhone)o).setLogObject((Phone )entityKey);
            }
            if (entityType.equals("Email")){
                o = new CIEmail();
                ((CIEmail)o).setLogObject((Email )entityKey);
            }
            
            o.setCiTxnId(txAuditId);
            o.setEntityType(entityType);
            o.setEsTxnId(logId);
            // Entries start as COMPLETE. Acknowledgement and sync messages may later move them to
            // PENDING or ERROR.
            o.setStatus(getLookupService().getMessageStatusByCode(MessageStatus.COMPLETE));
            getCiTransactionLogDAO().saveObject(o);
        } catch (DAOException ex) {
            logger.error("DAOException " + ex.getMessage());
            throw new ServiceException("DAOException: " + ex.getMessage());
        }

        logger.debug("createTransactionLogEntry() end.");
    }

    /**
     * Updates log entry status for an incoming ack or sync message. Address entries also drive a
     * CASS change on the person's address. A null txAuditId and null esTxId together are rejected
     * up front, and each branch then validates the ids it needs.
     */
    protected void updateTransactionLog(MessageType msgType, String txAuditId, String esTxId, String entityType,
            MessageStatus.Code statusCode, String entityId)
            throws ServiceException {
        logger.debug("updateTransactionLog() start...");
        Validate.notNull(statusCode, "statusCode is null");
        if (txAuditId == null && esTxId == null) {
            throw new ServiceException("One of txAuditId, esTxId is required.");
        }

        try {
            // For bio messages this only confirms that an entry exists. No status is changed.
            if (msgType == MessageType.VET360_BIO_MSG) {
                Validate.notEmpty(txAuditId, "txAuditId is required");
                Validate.notEmpty(entityType, "entityType is required");
                CITransactionLog txLogEntry = getCiTransactionLogDAO().findByTxIdandEntityType(txAuditId,
                        entityType);
                if (txLogEntry == null) {
                    throw new ServiceException("CITransactionLog entry not found for AuditId: " + txAuditId);
                }
            } else if (msgType == MessageType.SYNC_MSG) {
                // Entries are found by ES transaction id. An empty result is an error, not a
                // no-op.
                Validate.notEmpty(txAuditId, "txAuditId is required");
                Validate.notEmpty(esTxId, "esTxId is required");
                List<CITransactionLog> txLogList = getCiTransactionLogDAO().findByESTxId(esTxId);
                if (txLogList == null || txLogList.size() <= 0) {
                    throw new ServiceException("CITransactionLog entries not found for ES Tx Id: " + esTxId);
                }
                for (int i = 0; i < txLogList.size(); i++) {
                    CITransactionLog txLogEntry = txLogList.get(i);
                    txLogEntry.setStatus(getLookupService().getMessageStatusByCode(statusCode));
                    // The VET360 audit id from the sync message overwrites each entry's CI id. For
                    // sync errors this is an "Error-" value built by processSyncErrorMessage.
                    txLogEntry.setCiTxnId(txAuditId);
                    // For address entries, COMPLETE sets CASS certified and ERROR sets CASS
                    // failed. PENDING leaves CASS unchanged.
                    if (txLogList.get(i).getEntityType().equals(PersonBio.EntityType.Address.name())) {
                        if (statusCode.equals(MessageStatus.COMPLETE)) {
                            updateAddressCASS(txLogEntry.getLogObject(), CassCertifiedType.CODE_CERTIFIED);
                        } else if (statusCode.equals(MessageStatus.ERROR)) {
                            updateAddressCASS(txLogEntry.getLogObject(), CassCertifiedType.CODE_FAILED);
                        }
                    }
                }
            } else if (msgType == MessageType.ACK_MSG) {
                // Acknowledgements find entries by the VET360 audit id. Only an ERROR status
                // changes an address's CASS, setting it to not checked.
                Validate.notEmpty(txAuditId, "txAuditId is required");
                List<CITransactionLog> txLogList = getCiTransactionLogDAO().findByTxAuditId(txAuditId);
                if (txLogList == null || txLogList.size() <= 0) {
                    throw new ServiceException("CITransactionLog entries not found for ES Tx Id: " + esTxId);
                }
                for (int i = 0; i < txLogList.size(); i++) {
                    CITransactionLog txLogEntry = txLogList.get(i);
                    txLogEntry.setStatus(getLookupService().getMessageStatusByCode(statusCode));
                    if (txLogList.get(i).getEntityType().equals(PersonBio.EntityType.Address.name())) {
                        if (statusCode.equals(MessageStatus.ERROR)) {
                            updateAddressCASS(txLogEntry.getLogObject(), CassCertifiedType.CODE_NOT_CHECKED);
                        }
                    }
                }
            }
        } catch (DAOException ex) {
            logger.error("DAOException: ", ex);
            throw new ServiceException("DAOException: " + ex.getMessage());
        } catch (ServiceException se) {
            // ServiceException is rethrown as it is before the general handler, so it is not
            // wrapped a second time. Validate failures fall to the general handler and become
            // ServiceException.
            throw se;
        } catch (Exception ex) {
            logger.error("Exception: ", ex);
            throw new ServiceException(ex.getMessage());
        }
        logger.debug("updateTransactionLog() end.");
    }

    /**
     * Loads the logged address by id to find its person, then reloads that person by VPID and
     * applies the CASS code. The person is saved through processVET360. Nothing happens when the
     * address has no person or is neither residential nor permanent.
     */
    protected void updateAddressCASS(BigDecimal addressID, CassCertifiedType.Code cassCode)
            throws ServiceException {
        EntityKey addressKey = EntityKeyFactory.createEntityKey(addressID, Address.class);
        Address tempAdress;
        try {
            tempAdress = (Address) getCiTransactionLogDAO().getByKey(addressKey);
            Person tempPerson = tempAdress.getPerson();
            
            if (tempPerson != null) {
                // The address changed is the reloaded person's current address of the same kind,
                // chosen by kind rather than by the logged id.
                Person person = getPerson(tempPerson.getVPIDValue());
                Address address = null;
                if (tempAdress.isResidential()) {
                    address = person.getResidentialAddress();
                } else if (tempAdress.isPermanent()) {
                    address = person.getPermanentAddress();
                }
                if (address != null) {
                    address.setCassCertifiedType((CassCertifiedType) getLookupService().getByCode(
                            CassCertifiedType.class, cassCode));
                    // Not checked clears the CASS date. Certified and failed stamp it with the
                    // current time.
                    if (cassCode.equals(CassCertifiedType.CODE_NOT_CHECKED)) {
                        address.setCassCertifiedDate(null);
                    } else {
                        address.setCassCertifiedDate(new Date());
                    }
                    logger.debug("Address CASS field set to: " + cassCode.getName());
                    getMessagingService().processVET360(person);
                }
            }
        } catch (DAOException e) {
            logger.error("got DAOException: ", e);
            throw new ServiceException("DAOException: " + e.getMessage());
        }
    }

    /**
     * Builds the operational-outcome JSON and puts it on the ECIS producer queue. The JMS
     * properties carry a new message id, the type "VET360" and the audit id. Any exception,
     * including a blank audit id, is rethrown as a ServiceException built from its toString.
     */
    public void sendStatusAcknowledgementBackToVet360(ApplicationContextProvider appContext,
            String sTransactionlogId, String sTime, String status, String txAuditId)
            throws ServiceException {
        String theJSONStringObjectToSend = "";
        String logId = "";
        try {
            theJSONStringObjectToSend = createSendToVet360JSONMessage(false, sTime, status, txAuditId,
                    sTransactionlogId, null);
            QueueMessageProducerService producerService = (QueueMessageProducerService) appContext
                    .getApplicationContext().getBean("ecis.ecisProducerService");
            // This message id is generated separately from sTransactionlogid, so the JMS MESSAGEID
            // and the JSON transactionlogid differ.
            logId = logMessagingService.generateControlIdentifier();
            Properties props = new Properties();
            props.put("MESSAGEID", logId);
            props.put("Message_Type", "VET360");
            // The blank check runs after the JSON is built but before sending, so nothing is
            // queued without an audit id.
            if (txAuditId == null || txAuditId.trim().length() == 0) {
                throw new Exception(
                        "Attempted to send a status message back to Vet360 with no txAudidId");
            } else {
                props.put("txAuditId", txAuditId);
            }
            producerService.send(theJSONStringObjectToSend, props);
        } catch (Exception e) {
            logger.error("Exception in Vet360Inbound Process Service sendStatusAcknowledgementBackToVet360 "
                    + e.toString());
            throw new ServiceException(e.toString());
        }

    }

    /**
     * Builds the status JSON by string concatenation. true selects the PERSON_REQUEST_TO_VET360
     * app and false the operational-outcome app. For example, time "T", status
     * "COMPLETED_SUCCESS", audit id "a" and no log id or IEN give
     * {"app":"PERSON_OPERATIONAL_OUTCOME_TO_VET360","data" : {"CufChangeLogStatusUpdateRequest" :
     * {"dateTime" : "T","status" :
     * "COMPLETED_SUCCESS"}},"transactionlogid":"","txAuditId":"a","ien":""}.
     */
    public String createSendToVet360JSONMessage(boolean OriginalOrAcknowledgement, String time,
            String status, String txAuditId, String sTransactionLogId, String sIen) {
        StringBuffer sb = new StringBuffer(2000);
        sb.append("{");
        if (OriginalOrAcknowledgement) {
            sb.append("\"app\":\"PERSON_REQUEST_TO_VET360\",");
        } else {
            sb.append("\"app\":\"PERSON_OPERATIONAL_OUTCOME_TO_VET360\",");
        }

        sb.append("\"data\" : {");
        sb.append("\"CufChangeLogStatusUpdateRequest\" : {");
        sb.append("\"dateTime\" : \"" + time + "\",");
        sb.append("\"status\" : \"" + status + "\"");
        sb.append("}");
        sb.append("},");
        // A null or blank log id, and below a null or blank IEN, is written as an empty string. A
        // null txAuditId is written as the text null.
        if (sTransactionLogId == null || sTransactionLogId.trim().length() == 0) {
            sTransactionLogId = "";
        }
        sb.append("\"transactionlogid\":\"" + sTransactionLogId + "\",");

        sb.append("\"txAuditId\":\"" + txAuditId + "\",");
        if (sIen == null || sIen.trim().length() == 0) {
            sIen = "";
        }

        sb.append("\"ien\":\"" + sIen + "\"");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns the "app" value, or an empty string when the text is not valid JSON or has no "app"
     * key. processMessage then rejects the message as unrecognized.
     */
    private String getAppEventFromJSONString(String sJsonStr) {
        String sReturn = "";
        JSONObject json = null;
        try {
            json = new JSONObject(sJsonStr);
            sReturn = json.getString("app");
        } catch (JSONException ex) {
            // invalid JSON: return an empty app event
        }

        return sReturn;
    }

    /**
     * Checks that the acknowledgement has data, a status and an audit id. It then maps the status
     * and updates every log entry under that audit id. The person argument is not used.
     */
    protected void processAckMessage(Vet360AcknowledgementMessage vet360AckMessage, Person person)
            throws ServiceException {
        Validate.notNull(vet360AckMessage, "Vet360AcknowledgementMessage cannot be null.");
        Validate.notNull(vet360AckMessage.getData(), "Vet360AcknowledgementMessage data cannot be null.");
        Validate.notNull(vet360AckMessage.getData().getStatus(),
                "Vet360AcknowledgementMessage Status is required.");
        Validate.notEmpty(vet360AckMessage.getTxAuditId(),
                "Vet360AcknowledgementMessage TxAuditId is required.");
        
        // For example, RECEIVED becomes PENDING and COMPLETED_NOOP becomes COMPLETE. Any unlisted
        // status becomes ERROR, which also resets logged addresses' CASS to not checked.
        MessageStatus.Code statusCode = getMessageStatusCode(vet360AckMessage.getData().getStatus());
        updateTransactionLog(MessageType.ACK_MSG, vet360AckMessage.getTxAuditId(),
                vet360AckMessage.getTransactionlogid(), null, statusCode, null);

    }

    /**
     * Unlike the ack path, this needs the transactionlogid, because the SYNC_MSG branch finds
     * entries by ES transaction id.
     */
    protected void processSyncMessage(Vet360SyncMessage vet360SyncMessage, Person person)
            throws ServiceException {
        Validate.notNull(vet360SyncMessage, "Vet360SyncMessage cannot be null.");
        Validate.notNull(vet360SyncMessage.getData(), "Vet360SyncMessage data cannot be null.");
        Validate.notNull(vet360SyncMessage.getData().getStatus(), "Vet360SyncMessage Status is required.");
        Validate.notEmpty(vet360SyncMessage.getTxAuditId(), "Vet360SyncMessage TxAuditId is required.");
        Validate.notEmpty(vet360SyncMessage.getTransactionlogid(), "Vet360SyncMessage Transactionlogid is required.");
        
        MessageStatus.Code statusCode = getMessageStatusCode(vet360SyncMessage.getData().getStatus());
        updateTransactionLog(MessageType.SYNC_MSG, vet360SyncMessage.getTxAuditId(),
                vet360SyncMessage.getTransactionlogid(), null, statusCode, null);

    }

    /**
     * Marks the transaction log entries of a sync error message as errors.
     *
     * @param vet360SyncMessage
     * @param person
     * @throws ServiceException 
     */
    protected void processSyncErrorMessage(Vet360SyncMessage vet360SyncMessage, Person person) throws ServiceException {
        Validate.notNull(vet360SyncMessage, "Vet360SyncMessage cannot be null.");
        Validate.notEmpty(vet360SyncMessage.getTransactionlogid(), "Vet360SyncMessage Transactionlogid is required.");
        
        // Whatever text ERROR's code holds, getMessageStatusCode returns ERROR for it, since every
        // value other than RECEIVED or the three success statuses maps to ERROR.
        MessageStatus.Code statusCode = getMessageStatusCode(MessageStatus.ERROR.getCode());
        // The CI id written to each entry records the HTTP response code. For example, code 500
        // gives "Error-500". The ack data must be present, or the call fails.
        updateTransactionLog(MessageType.SYNC_MSG, "Error-" + vet360SyncMessage.getAckdata().getHttpresponsecode(),
                vet360SyncMessage.getTransactionlogid(), null, statusCode, null);

    }

    /**
     * Maps a VET360 status name to a MessageStatus code. RECEIVED maps to PENDING,
     * COMPLETED_NO_CHANGES_DETECTED, COMPLETED_SUCCESS and COMPLETED_NOOP map to COMPLETE, and
     * every other value maps to ERROR.
     */
    protected MessageStatus.Code getMessageStatusCode(String statusFromVet360)
            throws ServiceException {

        MessageStatus.Code statusCode = null;

        if (Objects.equals(statusFromVet360, PersonBio.Status.RECEIVED.name())) {
            statusCode = MessageStatus.PENDING;
        } else if (Objects.equals(statusFromVet360, PersonBio.Status.RECEIVED_ERROR_QUEUE.name())) {
            statusCode = MessageStatus.ERROR;
        } else if (Objects.equals(statusFromVet360, PersonBio.Status.RECEIVED_RETRY.name())) {
            statusCode = MessageStatus.ERROR;
        } else if (Objects.equals(statusFromVet360, PersonBio.Status.RECEIVED_DEAD_LETTER_QUEUE.name())) {
            statusCode = MessageStatus.ERROR;
        } else if (Objects.equals(statusFromVet360, PersonBio.Status.COMPLETED_NO_CHANGES_DETECTED.name())) {
            statusCode = MessageStatus.COMPLETE;
        } else if (Objects.equals(statusFromVet360, PersonBio.Status.COMPLETED_SUCCESS.name())) {
            statusCode = MessageStatus.COMPLETE;
        } else if (Objects.equals(statusFromVet360, PersonBio.Status.COMPLETED_NOOP.name())) {
            statusCode = MessageStatus.COMPLETE;
        } else if (Objects.equals(statusFromVet360, PersonBio.Status.COMPLETED_FAILURE.name())) {
            statusCode = MessageStatus.ERROR;
        } else if (Objects.equals(statusFromVet360, PersonBio.Status.ERROR.name())) {
            statusCode = MessageStatus.ERROR;
        } else {
            // Null or unknown statuses are treated as errors rather than rejected, and are logged
            // so they can be traced.
            statusCode = MessageStatus.ERROR;
            logger.error("Unknown statusFromVet360 received: " + statusFromVet360);
        }
        return statusCode;

    }

    /**
     * These accessors are the injection points. processMessage validates four of the services but
     * not logMessagingService, which is used directly when control ids are generated.
     */
    public LogTransmissionService getLogMessagingService() {
        return logMessagingService;
    }

    public void setLogMessagingService(LogTransmissionService logMessagingService) {
        this.logMessagingService = logMessagingService;
    }

    public MessagingService getMessagingService() {
        return messagingService;
    }

    public void setMessagingService(MessagingService messagingService) {
        this.messagingService = messagingService;
    }

    public PersonService getPersonService() {
        return personService;
    }

    public void setPersonService(PersonService personService) {
        this.personService = personService;
    }

    public LookupService getLookupService() {
        return lookupService;
    }

    public void setLookupService(LookupService lookupService) {
        this.lookupService = lookupService;
    }

    public CITransactionLogDAO getCiTransactionLogDAO() {
        return ciTransactionLogDAO;
    }

    public void setCiTransactionLogDAO(CITransactionLogDAO ciTransactionLogDAO) {
        this.ciTransactionLogDAO = ciTransactionLogDAO;
    }

    /**
     * Pulls the audit id out of raw text when the message could not be parsed into a bio message.
     * It returns an empty string for blank input, when the key is absent, or on any exception.
     */
    private static String getTxAuditIdViaOldFashionedWay(String sJsonStr) {
        String sReturn = "";
        if (sJsonStr == null || sJsonStr.trim().length() == 0) {
            return sReturn;
        }

        try {
            // The last occurrence is used, so a txAuditId key nested later in the text wins over
            // an earlier one.
            int iPos = sJsonStr.lastIndexOf("txAuditId\":");
            if (iPos > -1) {
                // "txAuditId:" is 10 characters, which puts iStart on the colon that follows the
                // closing quote of the key.
                int iLen = "txAuditId:".length();
                int iStart = iPos + iLen;
                // The first quote after the colon opens the value and the next one closes it. For
                // example, "txAuditId": "abc" gives abc, with or without a space.
                int iNextDoubleQuote = sJsonStr.indexOf("\"", iStart + 1);
                int iNextDoubleQuote1 = sJsonStr.indexOf("\"", iNextDoubleQuote + 1);
                sReturn = sJsonStr.substring(iNextDoubleQuote + 1, iNextDoubleQuote1);
            }
        } catch (Exception e) {
            // A missing closing quote makes indexOf return -1, and substring then throws. The
            // result falls back to the empty string.
            logger.error("Exception in ECISClient getTxAuditIdViaOldFashionedWay() method " + e.toString());
            sReturn = "";
        }
        logger.debug("At the ECISClient getTxAuditIdViaOldFashionedWay bottom txAuditId->" + sReturn);
        return sReturn;
    }
}
