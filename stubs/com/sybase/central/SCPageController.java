// Stand-in for the console host's page controller interface: the members its dialog support calls
// on a dialog page.
package com.sybase.central;

import javax.swing.JComponent;

public interface SCPageController
{
	JComponent getJComponent();

	void onInitDialog();

	boolean deploy();

	void releaseResources();
}
