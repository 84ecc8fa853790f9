// Stand-in for the console host's dialog controller interface: what SCDialogSupport is handed.
package com.sybase.central;

public interface SCDialogController
{
	SCPageController[] getPageControllers();

	void releaseResources();
}
