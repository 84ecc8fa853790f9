/*
 * Defines one operation returning a unique identifier string, which may throw IOException.
 */
package welredex.ml.util;

import java.io.IOException;

public interface IGuidGenerator 
{
    String generateUniqueId() throws IOException;
}
