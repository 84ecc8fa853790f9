// Stand-in for the maker's toolbar button: a command id with its icon and tool tip, which the host
// shows and sends back when the button is clicked.
package com.sybase.sqlanywhere.plugin;

import com.sybase.central.SCToolBarButton;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class SQLAnyToolBarButton implements SCToolBarButton
{
	private final int _commandId;
	private Icon _icon;
	private final String _toolTipText;

	public SQLAnyToolBarButton(int commandId, ImageIcon icon, String toolTipText)
	{
		_commandId = commandId;
		_icon = icon;
		_toolTipText = toolTipText;
	}

	public int getCommandId()		{ return _commandId; }

	public Icon getIcon()			{ return _icon; }

	public String getToolTipText()		{ return _toolTipText; }

	public void releaseResources()
	{
		_icon = null;
	}
}
