package gov.va.med.fw.model;

/**
 * Names one entity by its class and key value.
 */
public class EntityKey {

    private final Object keyValue;
    private final Class entityClass;

    public EntityKey(Object keyValue, Class entityClass) {
        this.keyValue = keyValue;
        this.entityClass = entityClass;
    }

    public Object getKeyValue() {
        return keyValue;
    }

    public Class getEntityClass() {
        return entityClass;
    }
}
