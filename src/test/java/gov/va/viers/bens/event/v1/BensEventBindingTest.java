/*
 * Round-trips a subscriber event through JAXB: the XML is unmarshalled, marshalled again through
 * ObjectFactory, and unmarshalled a second time. The original object and the copy must then give
 * the same values. The context covers three packages, so the extension element, in its own
 * namespace, can bind to MilitaryDutyStatusExtension.
 */
package gov.va.viers.bens.event.v1;

import static org.junit.Assert.assertEquals;

import gov.va.viers.bens.event.extension.militarydutystatus.v1.Component;
import gov.va.viers.bens.event.extension.militarydutystatus.v1.IsInitialAccession;
import gov.va.viers.bens.event.extension.militarydutystatus.v1.MilitaryDutyStatusExtension;

import java.io.StringReader;
import java.io.StringWriter;
import java.time.Instant;
import java.util.Date;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

public class BensEventBindingTest {

    /** Local elements are in the namespace of their type's package, as the schema's qualified form has it. */
    private static final String EVENT = "<subscriberEvent xmlns='http://viers.va.gov/bens/event/v1'"
            + " xmlns:ext='http://viers.va.gov/bens/event/extension/v1'>"
            + "<eventCode><value>MDS</value><name>Military duty status</name><codingSystem>BENS</codingSystem>"
            + "<codingSystemVersion>1</codingSystemVersion></eventCode>"
            + "<primaryId><id>1012345678V123456</id><idType>NI</idType><assigningAuthority>USVHA</assigningAuthority>"
            + "</primaryId><eventOccurrenceTimeStamp>2026-12-01T10:15:30Z</eventOccurrenceTimeStamp>"
            + "<ext:militaryDutyStatusExtension xmlns='http://viers.va.gov/bens/event/extension/militarydutystatus/v1'>"
            + "<component>RESERVE</component><isInitialAccession>TRUE</isInitialAccession>"
            + "</ext:militaryDutyStatusExtension><id>event-1</id></subscriberEvent>";

    @Test
    public void subscriberEventUnmarshalsAndMarshalsBack() throws Exception {
        // The packages are joined by colons, the context path form that
        // JAXBContext.newInstance(String) takes.
        JAXBContext context = JAXBContext.newInstance("gov.va.viers.bens.event.v1"
                + ":gov.va.viers.bens.event.extension.v1:gov.va.viers.bens.event.extension.militarydutystatus.v1");

        SubscriberEvent event = read(context, EVENT);
        StringWriter xml = new StringWriter();
        // Wrapped in the element from ObjectFactory, because read expects the unmarshaller to
        // return a JAXBElement and not a bare SubscriberEvent.
        context.createMarshaller().marshal(new ObjectFactory().createSubscriberEvent(event), xml);
        SubscriberEvent again = read(context, xml.toString());

        for (SubscriberEvent e : new SubscriberEvent[] {event, again}) {
            assertEquals("event-1", e.getId());
            assertEquals("1012345678V123456", e.getPrimaryId().getId());
            // Compared as an instant: the Z suffix makes the parsed Date the same whatever the
            // JVM's default time zone is.
            assertEquals(Date.from(Instant.parse("2026-12-01T10:15:30Z")), e.getEventOccurrenceTimeStamp());
            // The extension is held as a JAXBElement, so its element name and its value are
            // checked separately. The cast fails if the value did not bind to
            // MilitaryDutyStatusExtension.
            assertEquals("militaryDutyStatusExtension", e.getExtension().getName().getLocalPart());
            MilitaryDutyStatusExtension extension = (MilitaryDutyStatusExtension) e.getExtension().getValue();
            assertEquals(Component.RESERVE, extension.getComponent());
            assertEquals(IsInitialAccession.TRUE, extension.getIsInitialAccession());
        }
    }

    private static SubscriberEvent read(JAXBContext context, String xml) throws Exception {
        JAXBElement<?> element = (JAXBElement<?>) context.createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(xml)));
        return (SubscriberEvent) element.getValue();
    }
}
