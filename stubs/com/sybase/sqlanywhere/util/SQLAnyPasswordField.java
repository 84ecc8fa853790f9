// Stand-in for the maker's password field.
package com.sybase.sqlanywhere.util;

import java.awt.Dimension;

import javax.swing.JPasswordField;

public class SQLAnyPasswordField extends JPasswordField
{
	public SQLAnyPasswordField()
	{
	}

	public SQLAnyPasswordField(String text)
	{
		super(text);
	}

	public void setPreferredWidth(int width)
	{
		setPreferredSize(new Dimension(width, getPreferredSize().height));
	}

	public String getPasswordString()
	{
		return new String(getPassword());
	}
}
