// Stand-in for the console host's details container interface: what stands behind a details panel,
// with its toolbar buttons and the commands they send.
package com.sybase.central;

import java.util.Enumeration;

import javax.swing.JFrame;

public interface SCDetailsContainer
{
	SCToolBarButton[] getContextToolBarButtons();

	/**
	 * @return the command ids whose toolbar buttons are enabled
	 */
	int[] getEnabledContextCmdIds();

	/**
	 * Asked before a command runs: false stops it.
	 */
	boolean onCommandNotification(JFrame parent, int commandId, Enumeration contents, int context);

	void onCommand(JFrame parent, int commandId, Enumeration contents, int context);
}
