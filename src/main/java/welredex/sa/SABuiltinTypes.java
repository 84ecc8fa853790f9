package welredex.sa;

import java.util.Comparator;

/**
 * Enum constants sort alphabetically here, not in declaration order as Enum.compareTo does.
 */
public class SABuiltinTypes {

    /**
     * Orders enum constants by their names.
     */
    public static final Comparator<Enum<?>> ENUM_NAME_COMPARATOR = Comparator.comparing(Enum::name);

}
