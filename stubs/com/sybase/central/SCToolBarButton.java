// Stand-in for the console host's toolbar button interface: a command, its icon and its tool tip.
package com.sybase.central;

import javax.swing.Icon;

public interface SCToolBarButton
{
	int getCommandId();

	Icon getIcon();

	String getToolTipText();
}
