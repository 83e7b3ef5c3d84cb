package gov.va.med.esr.common.model.lookup;

import gov.va.med.fw.model.lookup.AbstractLookup;

/**
 * Source of an email change. Its VET360 code is the one PhoneSourceOfChange uses.
 */
public class EmailSourceOfChange extends AbstractLookup {

    public static final Code CODE_VET360 = new Code("VET360", "VET360");

    public static class Code extends AbstractLookup.Code {

        private Code(String code, String name) {
            super(code, name);
        }
    }
}
