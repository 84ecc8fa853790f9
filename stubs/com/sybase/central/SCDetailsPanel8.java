// Stand-in for the console host's details panel interface: a tab of a container, as the host
// calls it.
package com.sybase.central;

import javax.swing.JComponent;

public interface SCDetailsPanel8
{
	void setViewerManager(SCViewerManager viewerManager);

	String getPanelName();

	JComponent getJComponent();

	SCDetailsContainer getSCDetailsContainer();

	/**
	 * Called once, before the panel is first shown, with the container it belongs to.
	 */
	void onOpen(SCContainer container);

	/**
	 * Called each time the panel's tab is shown.
	 */
	void onSetActive();
}
