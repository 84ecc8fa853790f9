// Stand-in for the maker's menu item.
package com.sybase.util;

import javax.swing.JMenuItem;

public class SybMenuItem extends JMenuItem
{
	public SybMenuItem(String text)
	{
		super(text);
	}
}
