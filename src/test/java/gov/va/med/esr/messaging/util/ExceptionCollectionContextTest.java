/*
 * Checks that ExceptionCollectionContext keeps every exception it is given in the order added,
 * duplicates included. hasExceptions must turn true only after an add, and null must be refused
 * with IllegalArgumentException without changing what is held.
 */
package gov.va.med.esr.messaging.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExceptionCollectionContextTest {

    @Test
    public void keepsWhatIsAddedInOrderAndRefusesNull() {
        ExceptionCollectionContext context = new ExceptionCollectionContext();
        assertFalse(context.hasExceptions());
        Exception first = new Z11NonCatastrophicException("first");
        Exception second = new IllegalStateException("second");
        context.addException(first);
        context.addException(second);
        // The same instance added again is kept a second time, so three items are held, not two.
        context.addException(first);

        assertThrows(IllegalArgumentException.class, () -> context.addException(null));
        assertTrue(context.hasExceptions());
        assertArrayEquals(new Object[] {first, second, first}, context.getExceptions().toArray());
    }
}
