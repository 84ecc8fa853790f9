// Stand-in for the maker's base class of the plug-ins' dialog controllers.
package com.sybase.sqlanywhere.plugin;

import com.sybase.central.SCDialogController;
import com.sybase.central.SCDialogSupport;
import com.sybase.central.SCPageController;

public class SQLAnyBaseDialogController implements SCDialogController
{
	protected SCDialogSupport _dialogSupport;
	protected SCPageController[] _pageControllers;

	protected SQLAnyBaseDialogController(SCDialogSupport dialogSupport, SCPageController[] pageControllers)
	{
		_dialogSupport = dialogSupport;
		_pageControllers = pageControllers;
	}

	public SCPageController[] getPageControllers()
	{
		return _pageControllers;
	}

	public void releaseResources()
	{
		for (SCPageController page : _pageControllers)
		{
			if (page != null)
				page.releaseResources();
		}
		_dialogSupport = null;
	}
}
