/*
 * Checks that SASystemDefinedDefault.decode matches names in any letter case and ignores a
 * parenthesised argument, that an unknown value raises an AssertionError quoting the text, and
 * that the binary and timestamp subsets are lists in name order.
 */
package welredex.sa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

public class SASystemDefinedDefaultTest {

    @Test
    public void decodesTheSqlFormInAnyCaseAndCutsArguments() {
        assertEquals(SASystemDefinedDefault.GLOBAL_AUTOINCREMENT, SASystemDefinedDefault.decode("Global AutoIncrement"));
        // The "(1000)" argument is dropped before matching, so this decodes the same as the bare
        // name.
        assertEquals(SASystemDefinedDefault.GLOBAL_AUTOINCREMENT, SASystemDefinedDefault.decode("global autoincrement(1000)"));
        assertEquals("current utc timestamp", SASystemDefinedDefault.CURRENT_UTC_TIMESTAMP.getName());
    }

    @Test
    public void unknownValueIsAnAssertionError() {
        // "next value" matches no constant, so decode fails with the quoted input in its message.
        AssertionError e = assertThrows(AssertionError.class, () -> SASystemDefinedDefault.decode("next value"));
        assertEquals("Unexpected system defined default: \"next value\"", e.getMessage());
    }

    @Test
    public void subsetsAreSortedByName() {
        // The expected order is alphabetical by name, for example current database before current
        // publisher.
        assertEquals(Arrays.asList(SASystemDefinedDefault.CURRENT_DATABASE, SASystemDefinedDefault.CURRENT_PUBLISHER,
                SASystemDefinedDefault.CURRENT_USER, SASystemDefinedDefault.LAST_USER), SASystemDefinedDefault.SYSDEFS_BINARY);
        assertEquals(Arrays.asList(SASystemDefinedDefault.CURRENT_TIMESTAMP, SASystemDefinedDefault.CURRENT_UTC_TIMESTAMP,
                SASystemDefinedDefault.TIMESTAMP, SASystemDefinedDefault.UTC_TIMESTAMP), SASystemDefinedDefault.SYSDEFS_TIMESTAMP);
    }
}
