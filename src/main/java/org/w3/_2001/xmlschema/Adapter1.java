/*
 * Maps xs:dateTime text to a Date and back. Parsing keeps only the instant, and printing uses the
 * JVM's default zone, so round-tripped text may show a different offset.
 */
package org.w3._2001.xmlschema;

import java.util.Calendar;
import java.util.Date;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts between xs:dateTime text and java.util.Date.
 */
public class Adapter1 extends XmlAdapter<String, Date> {

    public Date unmarshal(String value) {
        return DatatypeConverter.parseDateTime(value).getTime();
    }

    public String marshal(Date value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(value);
        return DatatypeConverter.printDateTime(calendar);
    }
}
