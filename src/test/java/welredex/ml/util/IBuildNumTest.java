/*
 * Captures System.out around IBuildNum.main and checks that it prints the build number followed by
 * the platform line separator, restoring the original stream even if main throws.
 */
package welredex.ml.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class IBuildNumTest
{
	@Test
	public void printsTheBuildNumber()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream saved = System.out;
		System.setOut(new PrintStream(out, true));
		try
		{
			IBuildNum.main(new String[0]);
		}
		finally
		{
			System.setOut(saved);
		}
		assertEquals("16.0.0.2798" + System.lineSeparator(), out.toString());
	}
}
