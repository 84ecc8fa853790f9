// Stand-in for the console host's page controller interface: the members its dialog support calls
// on a dialog page.
package com.sybase.central;

import javax.swing.JComponent;

public interface SCPageController
{
	JComponent getJComponent();

	/**
	 * The title of the page's tab, in a dialog of several pages.
	 */
	default String getTitle()
	{
		return null;
	}

	void onInitDialog();

	boolean deploy();

	void releaseResources();
}
