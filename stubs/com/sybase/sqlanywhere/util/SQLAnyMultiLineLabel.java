// Stand-in for the maker's label that wraps its text over several lines.
package com.sybase.sqlanywhere.util;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class SQLAnyMultiLineLabel extends JTextArea
{
	public SQLAnyMultiLineLabel()
	{
		setEditable(false);
		setFocusable(false);
		setOpaque(false);
		setLineWrap(true);
		setWrapStyleWord(true);
		setFont(UIManager.getFont("Label.font"));
		setColumns(30);
	}
}
