package gov.va.med.fw.model.lookup;

/**
 * Base of the lookup (reference data) classes: a code and its name. The codes of a lookup class
 * are the static constants of its nested Code type.
 */
public abstract class AbstractLookup {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** One code of a lookup class. */
    public abstract static class Code {

        private final String code;
        private final String name;

        protected Code(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
