package gov.va.med.esr.messaging.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import org.springframework.core.io.ClassPathResource;
import org.w3c.dom.ls.LSInput;

/**
 * LSInput whose content is read from the classpath resource named by the system id.
 */
public class ClassPathLSInput implements LSInput {

	private String baseURI = null;
	private Reader characterStream = null;
	private InputStream byteStream = null;
	private String systemId = null;
	private String publicId = null;
	private String encoding = null;
	public boolean certifiedText = false;
	public String stringData = null;

	/**
	 * @param publicId
	 * @param systemId classpath location of the resource
	 * @param baseURI
	 * @throws IOException if the resource cannot be opened
	 */
	public ClassPathLSInput(String publicId, String systemId, String baseURI) throws IOException {
		InputStream inStream = null;
		InputStreamReader reader = null;
		// systemId is resolved as a classpath path, not as a URL. A missing resource makes
		// getInputStream throw an IOException out of this constructor.
		ClassPathResource resource = new ClassPathResource(systemId);
		inStream = resource.getInputStream();
		// The reader wraps the same stream that is set as the byte stream, so reading one consumes
		// the other. No charset is given, so the platform default decodes the bytes.
		reader = new InputStreamReader(inStream);
		// An LSParser reads the character stream before the byte stream. The encoding field stays
		// null, so the byte stream would carry no charset hint.
		setCharacterStream(reader);
		setByteStream(inStream);		
		setBaseURI(baseURI);
		setSystemId(systemId);
		setPublicId(publicId);
		// stringData is left null so that the parser reads from the streams and not from a string.
		setStringData(null);
	}

	/** 
	 * @see org.w3c.dom.ls.LSInput#getCharacterStream()
	 */
	public Reader getCharacterStream() {
		return this.characterStream;
	}

	/** 
	 * @see org.w3c.dom.ls.LSInput#setCharacterStream(java.io.Reader)
	 */
	public void setCharacterStream(Reader characterStream) {
		this.characterStream = characterStream;
	}

	/** 
	 * @see org.w3c.dom.ls.LSInput#getByteStream()
	 */
	public InputStream getByteStream() {
		return this.byteStream;
	}

	/** 
	 * @see org.w3c.dom.ls.LSInput#setByteStream(java.io.InputStream)
	 */
	public void setByteStream(InputStream byteStream) {
		this.byteStream = byteStream;
}

	/** 
	 * @see org.w3c.dom.ls.LSInput#getStringData()
	 */
	public String getStringData() {
		return this.stringData;
	}

	/** 
	 * @see org.w3c.dom.ls.LSInput#setStringData(java.lang.String)
	 */
	public void setStringData(String stringData) {
		this.stringData = stringData;
	}

	/** 
	 * @see org.w3c.dom.ls.LSInput#getSystemId()
	 */
	public String getSystemId() {
		return this.systemId;
	}

	/** 
	 * @see org.w3c.dom.ls.LSInput#setSystemId(java.lang.String)
	 */
	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	/** 
	 * @see org.w3c.dom.ls.LSInput#getPublicId()
	 */
	public String getPublicId() {
		return this.publicId;
	}

	/** 
	 * @see org.w3c.dom.ls.LSInput#setPublicId(java.lang.String)
	 */
	public void setPublicId(String publicId) {
		this.publicId = publicId;
	}

	/** 
	 * @see org.w3c.dom.ls.LSInput#getBaseURI()
	 */
	public String getBaseURI() {
		return this.baseURI;
	}

	/** 
	 * @see org.w3c.dom.ls.LSInput#setBaseURI(java.lang.String)
	 */
	public void setBaseURI(String baseURI) {
		this.baseURI = baseURI;
	}

	/** 
	 * @see org.w3c.dom.ls.LSInput#getEncoding()
	 */
	public String getEncoding() {
		return this.encoding;
	}

	/** 
	 * @see org.w3c.dom.ls.LSInput#setEncoding(java.lang.String)
	 */
	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	/** 
	 * @see org.w3c.dom.ls.LSInput#getCertifiedText()
	 */
	public boolean getCertifiedText() {
		return this.certifiedText;
	}

	/** 
	 * @see org.w3c.dom.ls.LSInput#setCertifiedText(boolean)
	 */
	public void setCertifiedText(boolean certifiedText) {
		this.certifiedText = certifiedText;
	}

}
