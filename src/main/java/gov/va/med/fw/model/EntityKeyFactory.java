/*
 * Builds an EntityKey from an entity's id and its class.
 */
package gov.va.med.fw.model;

import java.math.BigDecimal;

public class EntityKeyFactory {

    public static EntityKey createEntityKey(BigDecimal id, Class type) {
        return new EntityKey(id, type);
    }
}
