// Stand-in for the maker's dialog helpers.
package com.sybase.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JComponent;

public class DialogUtils
{
	/**
	 * Gives each component the preferred width of the widest.
	 */
	public static void makeComponentsSameWidth(JComponent[] components)
	{
		int width = 0;
		for (JComponent component : components)
			width = Math.max(width, component.getPreferredSize().width);
		for (JComponent component : components)
			component.setPreferredSize(new Dimension(width, component.getPreferredSize().height));
	}

	/**
	 * Removes the container's components, and theirs, so that nothing holds on to them.
	 */
	public static void removeComponents(Container container)
	{
		for (Component component : container.getComponents())
		{
			if (component instanceof Container)
				removeComponents((Container) component);
		}
		container.removeAll();
	}
}
