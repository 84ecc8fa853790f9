// Stand-in for the console host's dialog support: renders a dialog controller's pages in a real
// modal JDialog, with OK and Cancel when standard buttons are on. OK runs each page's deploy().
package com.sybase.central;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.WindowConstants;

public class SCDialogSupport
{
	private final Window _owner;
	private SCDialogController _controller;
	private String _title = "";
	private boolean _resizable;
	private boolean _standardButtons;
	private boolean _helpButton;
	private boolean _modal;
	private boolean _okEnabled = true;
	private int _initialPage;
	private boolean _result;
	private JDialog _dialog;
	private JButton _okButton;

	public SCDialogSupport(Window owner)
	{
		_owner = owner;
	}

	public void setDialogController(SCDialogController controller)	{ _controller = controller; }

	public void setTitle(String title)				{ _title = title; }

	public void setResizable(boolean resizable)			{ _resizable = resizable; }

	public void setStandardButtons(boolean standardButtons)	{ _standardButtons = standardButtons; }

	public void setHelpButton(boolean helpButton)			{ _helpButton = helpButton; }

	public void setModal(boolean modal)				{ _modal = modal; }

	/**
	 * Sets the page, by its index, that a dialog of several pages opens at.
	 */
	public void setInitialPage(int index)				{ _initialPage = index; }

	public JDialog getJDialog()					{ return _dialog; }

	public void setOkButtonEnabled(boolean enabled)
	{
		_okEnabled = enabled;
		if (_okButton != null)
			_okButton.setEnabled(enabled);
	}

	/**
	 * Shows the dialog; a modal one returns when it closes.
	 * @return true when it was closed by OK (or by the pages with true), false otherwise
	 */
	public boolean render()
	{
		_dialog = new JDialog(_owner, _title, _modal ? Dialog.ModalityType.APPLICATION_MODAL : Dialog.ModalityType.MODELESS);
		_dialog.setResizable(_resizable);
		_dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		SCPageController[] pages = _controller.getPageControllers();
		if (pages.length == 1)
			_dialog.getContentPane().add(pages[0].getJComponent(), BorderLayout.CENTER);
		else
		{
			// Several pages are tabs, titled by their pages.
			JTabbedPane tabs = new JTabbedPane();
			for (SCPageController page : pages)
				tabs.addTab(page.getTitle(), page.getJComponent());
			tabs.setSelectedIndex(_initialPage);
			_dialog.getContentPane().add(tabs, BorderLayout.CENTER);
		}
		if (_standardButtons)
		{
			JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			_okButton = new JButton("OK");
			_okButton.setEnabled(_okEnabled);
			_okButton.addActionListener(e -> {
				for (SCPageController page : pages)
				{
					if (!page.deploy())
						return;
				}
				closeDialog(true);
			});
			JButton cancelButton = new JButton("Cancel");
			cancelButton.addActionListener(e -> closeDialog(false));
			buttons.add(_okButton);
			buttons.add(cancelButton);
			if (_helpButton)
			{
				// There is no help system here, so the button is shown but does nothing.
				JButton helpButton = new JButton("Help");
				helpButton.setEnabled(false);
				buttons.add(helpButton);
			}
			_dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
			_dialog.getRootPane().setDefaultButton(_okButton);
		}
		for (SCPageController page : pages)
			page.onInitDialog();
		_dialog.pack();
		_dialog.setLocationRelativeTo(_owner);
		_dialog.setVisible(true);
		if (_modal)
			releaseResources();
		return _result;
	}

	public void closeDialog(boolean result)
	{
		_result = result;
		_dialog.dispose();
	}

	public void releaseResources()
	{
		if (_controller != null)
		{
			_controller.releaseResources();
			_controller = null;
		}
	}
}
