package gov.va.med.esr.common.infra;

import java.util.Date;

/**
 * A date that may be known only in part; built from a full Date here.
 */
public class ImpreciseDate {

    private final Date date;

    public ImpreciseDate(Date date) {
        this.date = date;
    }
}
