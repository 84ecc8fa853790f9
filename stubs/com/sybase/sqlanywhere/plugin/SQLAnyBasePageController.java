// Stand-in for the maker's base class of the plug-ins' dialog pages: a grid-bag panel for the
// page's components, and the dialog support it sits in.
package com.sybase.sqlanywhere.plugin;

import com.sybase.central.SCDialogSupport;
import com.sybase.central.SCPageController;
import com.sybase.sqlanywhere.util.SQLAnyGridBagPanel;
import com.sybase.sqlanywhere.util.SQLAnyPanelConstants;

import javax.swing.JComponent;
import javax.swing.JDialog;

public class SQLAnyBasePageController implements SCPageController
{
	protected SCDialogSupport _dialogSupport;
	protected SQLAnyGridBagPanel _panel = new SQLAnyGridBagPanel(SQLAnyPanelConstants.INSETS);

	protected SQLAnyBasePageController(SCDialogSupport dialogSupport)
	{
		_dialogSupport = dialogSupport;
	}

	public JComponent getJComponent()
	{
		return _panel;
	}

	/**
	 * Sets the page's components to their first state once the dialog is built.
	 */
	public void onInitDialog()
	{
		enableComponents();
	}

	public void enableComponents()
	{
	}

	public void setOkButtonEnabled(boolean enabled)
	{
		_dialogSupport.setOkButtonEnabled(enabled);
	}

	public JDialog getJDialog()
	{
		return _dialogSupport.getJDialog();
	}

	public boolean deploy()
	{
		return true;
	}

	public void releaseResources()
	{
		_dialogSupport = null;
	}
}
