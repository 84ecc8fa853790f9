// Stand-in for the console host's container interface, in the version whose commands and context
// menu a details panel hands on to its container.
package com.sybase.central;

import java.util.Enumeration;

import javax.swing.JFrame;

public interface SCContainer5 extends SCContainer
{
	void onCommand(JFrame parent, int commandId, Enumeration contents, int context);

	SCMenu getContextMenu(boolean contextMenuChanged, Enumeration contents);
}
