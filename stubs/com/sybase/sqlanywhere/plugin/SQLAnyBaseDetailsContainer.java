// Stand-in for the maker's base class of the plug-ins' details containers: the container behind a
// details panel, with the panel's name and the container it belongs to.
package com.sybase.sqlanywhere.plugin;

import com.sybase.central.SCContainer;
import com.sybase.central.SCDetailsContainer;

public abstract class SQLAnyBaseDetailsContainer implements SCDetailsContainer
{
	protected String _panelName;
	protected SCContainer _parent;

	protected SQLAnyBaseDetailsContainer(String panelName, SCContainer parent)
	{
		_panelName = panelName;
		_parent = parent;
	}

	public void releaseResources()
	{
		_parent = null;
	}
}
