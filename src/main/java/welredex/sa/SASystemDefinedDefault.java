/*
 * Lists the system-supplied column default keywords, converts between these constants and their
 * spaced SQL text, and groups them into lists per data type. decode turns text back into a
 * constant, getName gives the lower-case spaced form, and the static lists are built from ranges
 * in declaration order and then sorted.
 */
package welredex.sa;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

public enum SASystemDefinedDefault {

    AUTOINCREMENT,
    GLOBAL_AUTOINCREMENT,
    CURRENT_DATABASE,
    CURRENT_USER,
    CURRENT_PUBLISHER,
    LAST_USER,
    CURRENT_DATE,
    CURRENT_TIME,
    CURRENT_TIMESTAMP,
    CURRENT_UTC_TIMESTAMP,
    TIMESTAMP,
    UTC_TIMESTAMP,
    ;

    protected static String _encode(SASystemDefinedDefault sysDef) {
        return sysDef.name().replace('_', ' ');
    }

    /**
     * Drops any parenthesized suffix before matching, so "global autoincrement(1000)" yields
     * GLOBAL_AUTOINCREMENT. Case is ignored, and text that names no constant raises AssertionError
     * rather than returning null.
     */
    public static SASystemDefinedDefault decode(String value) {
        String checkValue = value;
        int index = checkValue.indexOf('(');
        if (index != -1) {
            checkValue = checkValue.substring(0, index);
        }
        try {
            return Enum.valueOf(SASystemDefinedDefault.class, checkValue.toUpperCase(Locale.ENGLISH).replace(' ', '_'));
        } catch (IllegalArgumentException e) {
            throw new AssertionError("Unexpected system defined default: \"" + checkValue + '"');
        }
    }

    protected String _name;

    public String getName() {
        return _name;
    }

    /**
     * Each constant stores its spaced, lower-case form, e.g. CURRENT_UTC_TIMESTAMP gives "current
     * utc timestamp".
     */
    SASystemDefinedDefault() {
        _name = _encode(this).toLowerCase(Locale.ENGLISH);
    }

    public boolean supportsPartitionSize() {
        return (this == GLOBAL_AUTOINCREMENT);
    }

    //--------------------------------------------------------------------------
    // Subsets

    protected static final List<SASystemDefinedDefault> SYSDEFS_NONE = Collections.emptyList();
    /**
     * EnumSet.range is inclusive and follows declaration order, so reordering the constants
     * changes these subsets. The mutable ArrayList copies let the static block sort them, while
     * the empty and singleton lists need no sorting.
     */
    protected static final List<SASystemDefinedDefault> SYSDEFS_NUMBER = new ArrayList<>(EnumSet.range(AUTOINCREMENT, GLOBAL_AUTOINCREMENT));
    protected static final List<SASystemDefinedDefault> SYSDEFS_CHARACTER = new ArrayList<>(EnumSet.range(CURRENT_DATABASE, UTC_TIMESTAMP));
    protected static final List<SASystemDefinedDefault> SYSDEFS_BINARY = new ArrayList<>(EnumSet.range(CURRENT_DATABASE, LAST_USER));
    protected static final List<SASystemDefinedDefault> SYSDEFS_DATE = Collections.singletonList(CURRENT_DATE);
    protected static final List<SASystemDefinedDefault> SYSDEFS_TIME = Collections.singletonList(CURRENT_TIME);
    protected static final List<SASystemDefinedDefault> SYSDEFS_TIMESTAMP = new ArrayList<>(EnumSet.range(CURRENT_TIMESTAMP, UTC_TIMESTAMP));

    static {
        Comparator<? super SASystemDefinedDefault> comparator = SABuiltinTypes.ENUM_NAME_COMPARATOR;
        Collections.sort(SYSDEFS_NUMBER, comparator);
        Collections.sort(SYSDEFS_CHARACTER, comparator);
        Collections.sort(SYSDEFS_BINARY, comparator);
        Collections.sort(SYSDEFS_TIMESTAMP, comparator);
    }

}
