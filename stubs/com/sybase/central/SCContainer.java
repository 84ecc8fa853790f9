// Stand-in for the console host's container interface: a node of the console's tree, whose details
// panels the host shows as tabs.
package com.sybase.central;

public interface SCContainer
{
	SCDetailsPanel8[] getDetailsPanels();

	/**
	 * Reads the node's state again, as the host's Refresh asks.
	 */
	void refresh();
}
