// Stand-in for the maker's check box.
package com.sybase.util;

import javax.swing.JCheckBox;

public class SybCheckBox extends JCheckBox
{
	public SybCheckBox(String text)
	{
		super(text);
	}
}
