// Stand-in for the console host's viewer, as the plug-in sees it: its main frame, its profile and
// its name.
package com.sybase.central;

import javax.swing.JFrame;

public interface SCViewerManager
{
	JFrame getViewerFrame();

	SCProfile getProfile();

	String getViewerName();
}
