/*
 * Builds a schema whose xs:include is resolved through ClassPathLSInput, then validates documents
 * against it. This checks that the included xsd/code.xsd is read from the classpath. That file
 * must define the type Code in urn:test. The test expects ABC to pass and abc to be rejected with
 * a SAXException.
 */
package gov.va.med.esr.messaging.xml;

import static org.junit.Assert.assertThrows;

import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.junit.Test;
import org.xml.sax.SAXException;

public class ClassPathLSInputTest {

    private static final String SCHEMA = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'"
            + " targetNamespace='urn:test' xmlns='urn:test'>"
            + "<xs:include schemaLocation='xsd/code.xsd'/>"
            + "<xs:element name='code' type='Code'/></xs:schema>";

    @Test
    public void schemaIncludesAnotherFromTheClasspathAndValidates() throws Exception {
        SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
        // Any exception from building the input is rethrown unchecked, because
        // LSResourceResolver.resolveResource declares no checked exceptions; newSchema then fails
        // with it.
        factory.setResourceResolver((type, namespace, publicId, systemId, baseURI) -> {
            try {
                return new ClassPathLSInput(publicId, systemId, baseURI);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The source has no system id, so the resolver may get a null baseURI and must still find
        // xsd/code.xsd by its relative location.
        Schema schema = factory.newSchema(new StreamSource(new StringReader(SCHEMA)));
        Validator validator = schema.newValidator();

        validator.validate(new StreamSource(new StringReader("<code xmlns='urn:test'>ABC</code>")));
        assertThrows(SAXException.class,
                () -> validator.validate(new StreamSource(new StringReader("<code xmlns='urn:test'>abc</code>"))));
    }
}
