// Stand-in for the maker's text field.
package com.sybase.sqlanywhere.util;

import java.awt.Dimension;

import javax.swing.JTextField;

public class SQLAnyTextField extends JTextField
{
	public SQLAnyTextField()
	{
	}

	public SQLAnyTextField(String text)
	{
		super(text);
	}

	public void setPreferredWidth(int width)
	{
		setPreferredSize(new Dimension(width, getPreferredSize().height));
	}
}
