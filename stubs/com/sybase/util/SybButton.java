// Stand-in for the maker's button.
package com.sybase.util;

import javax.swing.JButton;

public class SybButton extends JButton
{
	public SybButton(String text)
	{
		super(text);
	}
}
