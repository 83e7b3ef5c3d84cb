package gov.va.med.fw.model;

import java.math.BigDecimal;

/**
 * Base of the persistent entities: holds the entity's id, which is null until the entity is saved.
 */
public abstract class AbstractKeyedEntity implements Cloneable {

    private BigDecimal id;

    public BigDecimal getId() {
        return id;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    /** A shallow copy, id included. */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
