// Stand-in for the maker's grid-bag panel: add() places a component by its grid constraints, and a
// width of 0 means the rest of the row.
package com.sybase.sqlanywhere.util;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class SQLAnyGridBagPanel extends JPanel
{
	public SQLAnyGridBagPanel(Insets insets)
	{
		super(new GridBagLayout());
		setBorder(BorderFactory.createEmptyBorder(insets.top, insets.left, insets.bottom, insets.right));
	}

	public void add(Component component, int x, int y, int width, int height, double weightx, double weighty, int anchor, int fill, Insets insets)
	{
		add(component, new GridBagConstraints(x, y, width == 0 ? GridBagConstraints.REMAINDER : width, height, weightx, weighty, anchor, fill, insets, 0, 0));
	}
}
