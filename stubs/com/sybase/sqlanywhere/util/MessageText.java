// Stand-in for the maker's message formatter: fills {0}, {1}, ... by plain replacement, so quotes
// around a placeholder stay as they are.
package com.sybase.sqlanywhere.util;

public class MessageText
{
	public static String format(String pattern, Object[] args)
	{
		String text = pattern;
		for (int i = 0; i < args.length; i++)
			text = text.replace("{" + i + "}", String.valueOf(args[i]));
		return text;
	}
}
