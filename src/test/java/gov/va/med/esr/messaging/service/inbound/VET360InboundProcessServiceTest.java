/*
 * Runs the VET360 inbound service inside its Spring context and checks what it does. Bios and
 * acknowledgements go either onto the VET360.INBOUND queue or straight to processMessage. Each
 * test then reads the answer from VET360.OUTBOUND, the person stored through PersonService and the
 * log entries through CITransactionLogDAO. All tests share one context, one outbound queue and the
 * person with VPID, and JUnit fixes no order among them. So each answer a test expects is read by
 * assertAnswer in that same test, and every bio takes a fresh date from nextDate so that it is
 * newer than whatever an earlier test stored.
 */
package gov.va.med.esr.messaging.service.inbound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import gov.va.med.esr.common.model.CommonEntityKeyFactory;
import gov.va.med.esr.common.model.ci.CITransactionLog;
import gov.va.med.esr.common.model.lookup.CassCertifiedType;
import gov.va.med.esr.common.model.lookup.MessageStatus;
import gov.va.med.esr.common.model.lookup.SiteOfChange;
import gov.va.med.esr.common.model.party.Email;
import gov.va.med.esr.common.model.person.Person;
import gov.va.med.esr.common.persistent.ci.CITransactionLogDAO;
import gov.va.med.esr.common.vet360.json.PersonBio;
import gov.va.med.esr.service.PersonService;
import gov.va.med.fw.service.ServiceException;

import java.math.BigDecimal;
import java.net.ServerSocket;
import java.time.Instant;
import java.util.List;

import jakarta.jms.ConnectionFactory;
import jakarta.jms.Message;
import jakarta.jms.TextMessage;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jms.core.JmsTemplate;

/**
 * The jobs of the VET360 inbound back end, through the started program with its stand-ins.
 */
public class VET360InboundProcessServiceTest {

    /**
     * Every bio here names this person, except the unknown-person case. The bio helper appends
     * ^NI^200M^USVHA to it to form the ien.
     */
    private static final String VPID = "1012345678V123456";

    private static ClassPathXmlApplicationContext context;
    private static VET360InboundProcessService service;
    private static PersonService personService;
    private static CITransactionLogDAO dao;
    private static JmsTemplate jms;
    /**
     * Minutes added to the base date by nextDate. It is static, so it keeps rising across all
     * tests of the class.
     */
    private static int minutes;

    @BeforeClass
    public static void start() throws Exception {
        // Binding port 0 makes the OS pick a free port, and the try releases it again. The
        // property is set before the context is created, so anything in the context that reads
        // vet360.broker.url sees this port.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("vet360.broker.url", "tcp://localhost:" + socket.getLocalPort());
        }
        context = new ClassPathXmlApplicationContext("vet360-inbound-context.xml");
        service = context.getBean(VET360InboundProcessService.class);
        // Looked up by the bean name personService; getBean throws if that bean is not a
        // PersonService.
        personService = context.getBean("personService", PersonService.class);
        dao = context.getBean(CITransactionLogDAO.class);
        // This is a separate template over the context's connection factory, used both to send to
        // VET360.INBOUND and to read VET360.OUTBOUND. With the 20000 ms timeout, receive waits up
        // to 20 s and then returns null, which assertAnswer reports as a missing answer.
        jms = new JmsTemplate(context.getBean(ConnectionFactory.class));
        jms.setReceiveTimeout(20000);
    }

    @AfterClass
    public static void stop() {
        context.close();
        // Cleared so that the port does not carry over to other test classes run in the same JVM.
        System.clearProperty("vet360.broker.url");
    }

    @Test
    public void personBioSentToTheQueueCreatesThenUpdatesAndAnswersSuccess() throws Exception {
        // This bio is sent to the queue instead of calling processMessage, so the service is
        // reached only through whatever consumes VET360.INBOUND in the context.
        jms.convertAndSend("VET360.INBOUND", bio("bio-1", VPID, nextDate(), "1"));
        assertAnswer("bio-1", "COMPLETED_SUCCESS");
        Person person = stored(VPID);
        assertEquals("1 Main St", person.getResidentialAddress().getLine1());
        // The phone is expected to be stored as area code in parentheses, then number, X and
        // extension: 202, 5551234 and 12 give (202)5551234X12.
        assertEquals("(202)5551234X12", person.getHomePhone().getPhoneNumber());
        assertEquals("1@example.com", privateEmail(person).getAddress());
        List<CITransactionLog> entries = dao.findByTxAuditId("bio-1");
        // The bio is expected to write one entry for each of its three entities, all under one
        // esTxnId and marked COMPLETE. The loop relies on findByTxAuditId returning them in the
        // order of the first three PersonBio.EntityType constants, with entry i holding the id of
        // the address, the phone and the email in turn.
        assertEquals(3, entries.size());
        BigDecimal[] logged = {person.getResidentialAddress().getId(), person.getHomePhone().getId(),
                privateEmail(person).getId()};
        for (int i = 0; i < 3; i++) {
            assertEquals(PersonBio.EntityType.values()[i].name(), entries.get(i).getEntityType());
            assertEquals(logged[i], entries.get(i).getLogObject());
            assertEquals(entries.get(0).getEsTxnId(), entries.get(i).getEsTxnId());
            assertEquals(MessageStatus.COMPLETE.getCode(), entries.get(i).getStatus().getCode());
        }

        // This is the same bio with a newer date and the app ACK_SENT_FROM_VET360_PERSON_SUCCESS.
        // It is expected to be handled like SENT_FROM_VET360: the person gets tag 2 and bio-2 gets
        // three entries of its own.
        String later = bio("bio-2", VPID, nextDate(), "2")
                .replace("\"SENT_FROM_VET360\"", "\"ACK_SENT_FROM_VET360_PERSON_SUCCESS\"");
        jms.convertAndSend("VET360.INBOUND", later);
        assertAnswer("bio-2", "COMPLETED_SUCCESS");
        // Its date is older than any nextDate value. So it is expected to be answered as a success
        // yet change nothing: the person keeps tag 2, and bio-3 gets no entries.
        jms.convertAndSend("VET360.INBOUND", bio("bio-3", VPID, "2020-01-01T00:00:00Z", "3"));
        assertAnswer("bio-3", "COMPLETED_SUCCESS");
        person = stored(VPID);
        assertEquals("2 Main St", person.getResidentialAddress().getLine1());
        assertEquals("2@example.com", privateEmail(person).getAddress());
        assertEquals(3, dao.findByTxAuditId("bio-2").size());
        assertTrue(dao.findByTxAuditId("bio-3").isEmpty());
    }

    @Test
    public void bioOfUnknownPersonOrWithoutSourceDateAnswersFailure() throws Exception {
        String date = nextDate();
        // Both cases use one fresh date. The second case deletes that date text, which leaves
        // sourceDate empty in all three entities.
        String[][] cases = {{"unknown-1", bio("unknown-1", "1000000000V000000", date, "9")},
                {"undated-1", bio("undated-1", VPID, date, "9").replace(date, "")}};
        for (String[] bad : cases) {
            // processMessage is called directly so the exception can be seen. A failure answer
            // with the same txAuditId is still expected, and no entries.
            assertThrows(ServiceException.class, () -> service.processMessage(bad[1]));
            assertAnswer(bad[0], "COMPLETED_FAILURE");
            assertTrue(dao.findByTxAuditId(bad[0]).isEmpty());
        }
    }

    @Test
    public void acknowledgementSetsTheMappedStatusOnTheEntriesOfItsTxAuditId() throws Exception {
        createEntries("ack-1");
        // All three statuses are applied in turn to the same three entries, so each one must
        // overwrite the last: RECEIVED gives PENDING, COMPLETED_SUCCESS gives COMPLETE, and
        // COMPLETED_FAILURE gives ERROR.
        String[][] statuses = {{"RECEIVED", "PENDING"}, {"COMPLETED_SUCCESS", "COMPLETE"},
                {"COMPLETED_FAILURE", "ERROR"}};
        for (String[] status : statuses) {
            service.processMessage("{\"app\":\"ACK_SENT_FROM_VET360_PERSON_RECEIVED\",\"txAuditId\":\"ack-1\","
                    + "\"data\":{\"status\":\"" + status[0] + "\"}}");
            for (CITransactionLog entry : dao.findByTxAuditId("ack-1")) {
                assertEquals(status[1], entry.getStatus().getCode());
            }
        }
        // After acknowledgements alone, the address is expected to stay CASS not checked with no
        // date, unlike after the sync messages tested below.
        assertEquals(CassCertifiedType.CODE_NOT_CHECKED.getCode(),
                stored(VPID).getResidentialAddress().getCassCertifiedType().getCode());
        assertNull(stored(VPID).getResidentialAddress().getCassCertifiedDate());
    }

    @Test
    public void syncSetsStatusAndTxAuditIdOnTheEntriesOfItsTransactionAndTheCassOfTheAddress() throws Exception {
        String esTxnId = createEntries("sync-1");
        // Sync messages find their entries by transactionlogid, the esTxnId, and are expected to
        // overwrite each entry's ciTxnId with their own txAuditId. After the first row, the
        // entries are therefore under sync-2, no longer sync-1. The last column is the CASS code
        // the address must then show: F after the failure and C after the success. Both app names
        // are expected to take the same path.
        String[][] syncs = {{"SYNC_ACK_FROM_VET360", "sync-2", "COMPLETED_FAILURE", "ERROR", "F"},
                {"SYN_ACK_PERSON_EXCEPTION_THROWN", "sync-3", "COMPLETED_SUCCESS", "COMPLETE", "C"}};
        for (String[] sync : syncs) {
            service.processMessage("{\"app\":\"" + sync[0] + "\",\"txAuditId\":\"" + sync[1] + "\",\"transactionlogid\":\""
                    + esTxnId + "\",\"data\":{\"status\":\"" + sync[2] + "\"}}");
            assertEntries(esTxnId, sync[1], sync[3]);
            assertEquals(sync[4], stored(VPID).getResidentialAddress().getCassCertifiedType().getCode());
        }
    }

    @Test
    public void syncErrorMarksTheEntriesOfItsTransactionAsErrorsAndTheAddressCassFailed() throws Exception {
        String esTxnId = createEntries("error-1");
        // This message has no txAuditId and no status. The entries are expected to get the ciTxnId
        // Error-500, built from httpresponsecode 500, and the status ERROR.
        service.processMessage("{\"app\":\"SYNC_ACK_FROM_VET360_ERROR\",\"transactionlogid\":\"" + esTxnId
                + "\",\"ackdata\":{\"httpresponsecode\":\"500\"}}");
        assertEntries(esTxnId, "Error-500", "ERROR");
        assertEquals(CassCertifiedType.CODE_FAILED.getCode(),
                stored(VPID).getResidentialAddress().getCassCertifiedType().getCode());
    }

    @Test
    public void unrecognisedAppOrTextThatIsNotJsonAnswersFailureWithTheTxAuditIdOfTheRawText() throws Exception {
        // The second case is not JSON, yet its answer must carry odd-2. So when parsing fails, the
        // service is expected to find the txAuditId in the raw text.
        String[][] cases = {{"{\"app\":\"SOMETHING_ELSE\",\"txAuditId\":\"odd-1\"}", "odd-1"},
                {"not json, \"txAuditId\": \"odd-2\"", "odd-2"}};
        for (String[] odd : cases) {
            assertThrows(ServiceException.class, () -> service.processMessage(odd[0]));
            assertAnswer(odd[1], "COMPLETED_FAILURE");
        }
    }

    @Test
    public void bioRepeatedUnderTheSameTxAuditIdCompletesItsEntriesAndAddsNone() throws Exception {
        createEntries("again-1");
        // The acknowledgement first moves the three entries of again-1 to PENDING. The repeated
        // bio is then expected to set those same entries to COMPLETE without adding three more,
        // while still storing tag 5.
        service.processMessage("{\"app\":\"ACK_SENT_FROM_VET360\",\"txAuditId\":\"again-1\",\"data\":{\"status\":\"RECEIVED\"}}");
        service.processMessage(bio("again-1", VPID, nextDate(), "5"));
        assertAnswer("again-1", "COMPLETED_SUCCESS");
        List<CITransactionLog> entries = dao.findByTxAuditId("again-1");
        assertEquals(3, entries.size());
        for (CITransactionLog entry : entries) {
            assertEquals("COMPLETE", entry.getStatus().getCode());
        }
        assertEquals("5 Main St", stored(VPID).getResidentialAddress().getLine1());
    }

    @Test
    public void vet360StatusesMapOntoThreeLogStates() throws Exception {
        for (PersonBio.Status status : PersonBio.Status.values()) {
            // The expected code is derived from the enum name: RECEIVED gives PENDING, any other
            // COMPLETED name except COMPLETED_FAILURE gives COMPLETE, and everything else gives
            // ERROR. A new PersonBio.Status constant is checked against the same rule with no
            // change to the test.
            MessageStatus.Code expected = status == PersonBio.Status.RECEIVED ? MessageStatus.PENDING
                    : status.name().startsWith("COMPLETED") && status != PersonBio.Status.COMPLETED_FAILURE
                            ? MessageStatus.COMPLETE : MessageStatus.ERROR;
            assertEquals(status.name(), expected, service.getMessageStatusCode(status.name()));
        }
        assertEquals(MessageStatus.ERROR, service.getMessageStatusCode("SOMETHING_ELSE"));
        // An unknown name and null are both expected to give ERROR rather than throw.
        assertEquals(MessageStatus.ERROR, service.getMessageStatusCode(null));
    }

    @Test
    public void changeSiteFollowsTheSourceSystem() throws Exception {
        assertEquals(SiteOfChange.CODE_PERPRF.getCode(), service.getChangeSite("VET360").getCode());
        assertEquals(SiteOfChange.CODE_PERPRFX.getCode(), service.getChangeSite("VET360_BSM").getCode());
        assertEquals(SiteOfChange.CODE_SELFSRC.getCode(), service.getChangeSite("VETSGOV").getCode());
        // Only the three source systems above map to a site of change; any other value, or null,
        // is expected to give null.
        assertNull(service.getChangeSite("CORP"));
        assertNull(service.getChangeSite(null));
    }

    @Test
    public void jsonMessageToVet360IsARequestOrAnOutcome() {
        // The first argument picks the kind of message: true gives PERSON_REQUEST_TO_VET360, and
        // false gives PERSON_OPERATIONAL_OUTCOME_TO_VET360.
        JSONObject request = new JSONObject(
                service.createSendToVet360JSONMessage(true, "2026-12-01T10:15:30Z", "RECEIVED", "t1", "log-1", VPID));
        assertEquals("PERSON_REQUEST_TO_VET360", request.getString("app"));
        assertEquals("log-1", request.getString("transactionlogid"));
        assertEquals(VPID, request.getString("ien"));
        JSONObject outcome = new JSONObject(
                service.createSendToVet360JSONMessage(false, "2026-12-01T10:15:30Z", "ERROR", "t2", null, " "));
        assertEquals("PERSON_OPERATIONAL_OUTCOME_TO_VET360", outcome.getString("app"));
        JSONObject update = outcome.getJSONObject("data").getJSONObject("CufChangeLogStatusUpdateRequest");
        assertEquals("2026-12-01T10:15:30Z", update.getString("dateTime"));
        assertEquals("ERROR", update.getString("status"));
        assertEquals("t2", outcome.getString("txAuditId"));
        assertEquals("", outcome.getString("transactionlogid"));
        assertEquals("", outcome.getString("ien"));
    }

    /** A bio with a residence address, a home phone and an email, all dated sourceDate. */
    private static String bio(String txAuditId, String vpid, String sourceDate, String tag) {
        // All three entities end with these same fields and their closing brace, so one sourceDate
        // value, or one replace on it, affects all of them.
        String source = ",\"sourceSystem\":\"VET360\",\"sourceDate\":\"" + sourceDate + "\"}";
        return "{\"app\":\"SENT_FROM_VET360\",\"txAuditId\":\"" + txAuditId + "\",\"ien\":\"" + vpid
                + "^NI^200M^USVHA\",\"data\":{\"bio\":{\"addresses\":[{\"addressPOU\":\"RESIDENCE/CHOICE\","
                + "\"addressLine1\":\"" + tag + " Main St\",\"cityName\":\"Washington\"" + source + "],"
                + "\"telephones\":[{\"phoneType\":\"HOME\",\"areaCode\":\"202\",\"phoneNumber\":\"5551234\","
                + "\"phoneNumberExt\":\"12\"" + source + "],"
                + "\"emails\":[{\"emailAddressText\":\"" + tag + "@example.com\"" + source + "]}}}";
    }

    /** Each bio of the tests is newer than the ones before, so that it updates the person. */
    private static String nextDate() {
        // The pre-increment adds one more minute on each call: the first call gives the base plus
        // one minute, the next the base plus two. No two bios ever share a date, and all lie after
        // the stale 2020 date used above.
        return Instant.parse("2026-12-01T00:00:00Z").plusSeconds(60 * ++minutes).toString();
    }

    /** Processes a bio under txAuditId and returns the esTxnId of the log entries it wrote. */
    private static String createEntries(String txAuditId) throws Exception {
        service.processMessage(bio(txAuditId, VPID, nextDate(), "4"));
        assertAnswer(txAuditId, "COMPLETED_SUCCESS");
        // This relies on all entries of one bio sharing an esTxnId, so the first entry's esTxnId
        // names all three.
        return dao.findByTxAuditId(txAuditId).get(0).getEsTxnId();
    }

    private static void assertEntries(String esTxnId, String ciTxnId, String status) throws Exception {
        // The entries are found by esTxnId because sync messages rewrite the ciTxnId. A count of
        // exactly three means the sync changed the existing entries and added none.
        List<CITransactionLog> entries = dao.findByESTxId(esTxnId);
        assertEquals(3, entries.size());
        for (CITransactionLog entry : entries) {
            assertEquals(ciTxnId, entry.getCiTxnId());
            assertEquals(status, entry.getStatus().getCode());
        }
    }

    private static void assertAnswer(String txAuditId, String status) throws Exception {
        // The answer read must carry txAuditId. A stale answer that an earlier test left on the
        // shared queue would fail here.
        Message answer = jms.receive("VET360.OUTBOUND");
        assertNotNull("no answer for " + txAuditId, answer);
        JSONObject body = new JSONObject(((TextMessage) answer).getText());
        assertEquals(status, body.getJSONObject("data").getJSONObject("CufChangeLogStatusUpdateRequest")
                .getString("status"));
        // The txAuditId must appear both in the JSON body and as a string property. The answer
        // must also carry Message_Type VET360 and a MESSAGEID property.
        assertEquals(txAuditId, body.getString("txAuditId"));
        assertEquals(txAuditId, answer.getStringProperty("txAuditId"));
        assertEquals("VET360", answer.getStringProperty("Message_Type"));
        assertNotNull(answer.getStringProperty("MESSAGEID"));
    }

    private static Person stored(String vpid) throws Exception {
        return personService.getPerson(personService.getPersonIdByVPID(CommonEntityKeyFactory.createVPIDEntityKey(vpid)));
    }

    private static Email privateEmail(Person person) {
        // This fails unless the person has exactly one email. So repeated bios are expected to
        // replace the email, not add another.
        assertEquals(1, person.getEmails().size());
        return person.getEmails().iterator().next();
    }
}
