// Stand-in for the console host's viewer: its main frame, its profile and its name, which it hands
// to the plug-in.
package com.sybase.central;

import javax.swing.JFrame;

public class SCViewer implements SCViewerManager
{
	private final String _name;
	private final JFrame _frame;
	private final SCProfile _profile;

	public SCViewer(String name)
	{
		_name = name;
		_frame = new JFrame(name);
		_profile = new SCProfile(name);
	}

	public JFrame getViewerFrame()
	{
		return _frame;
	}

	public SCProfile getProfile()
	{
		return _profile;
	}

	public String getViewerName()
	{
		return _name;
	}
}
