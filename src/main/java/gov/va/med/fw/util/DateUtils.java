package gov.va.med.fw.util;

import java.util.Date;

public class DateUtils {

    /** @return the current date and time */
    public static Date getCurrentDateTime() {
        return new Date();
    }
}
