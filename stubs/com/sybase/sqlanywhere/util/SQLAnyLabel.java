// Stand-in for the maker's label.
package com.sybase.sqlanywhere.util;

import javax.swing.Icon;
import javax.swing.JLabel;

public class SQLAnyLabel extends JLabel
{
	public SQLAnyLabel()
	{
	}

	public SQLAnyLabel(String text)
	{
		super(text);
	}

	public SQLAnyLabel(Icon icon)
	{
		super(icon);
	}
}
