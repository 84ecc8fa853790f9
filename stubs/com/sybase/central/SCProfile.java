// Stand-in for the console host's profile, where plug-ins keep their preferences. It keeps them
// in java.util.prefs, under a node named after the host.
package com.sybase.central;

import java.util.prefs.Preferences;

public class SCProfile
{
	private final Preferences _node;

	public SCProfile(String name)
	{
		_node = Preferences.userRoot().node("welredex/" + name);
	}

	public boolean getBoolean(String key, boolean defaultValue)
	{
		return _node.getBoolean(key, defaultValue);
	}

	public void setBoolean(String key, boolean value)
	{
		_node.putBoolean(key, value);
	}
}
