/*
 * Checks that a ResourceBundle lookup for the Japanese locale finds the ULResourceBundle1 variant
 * whose tables-folder string matches the escaped text.
 */
package welredex.ultralite.plugin.lang;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

public class ULResourceBundle1Test
{
	@Test
	public void japaneseBundleIsFoundByLocale()
	{
		ResourceBundle bundle = ResourceBundle.getBundle("welredex.ultralite.plugin.lang.ULResourceBundle1", Locale.JAPANESE);
		assertEquals("\u30c6\u30fc\u30d6\u30eb", bundle.getString("TABLE_FOLD_FLDR_TABLES"));
	}
}
