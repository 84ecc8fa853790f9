// Stand-in for the console host's viewer: its main frame, its profile and its name, which it hands
// to the plug-in. Its main starts the plug-in on a connection string and shows the details panels
// of the container the plug-in gives it as tabs, each with the host's Refresh and the panel's
// toolbar buttons.
//   java -Dstandin.db=stubs/plugin-demo.txt -cp target/classes com.sybase.central.SCViewer "ENG=demo;DBN=demo;UID=dba;PWD=sql"
package com.sybase.central;

import java.awt.BorderLayout;
import java.util.Collections;
import java.util.stream.IntStream;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import welredex.sa.plugin.SAPlugin;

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

	public static void main(String[] args) throws Exception
	{
		SCViewer viewer = new SCViewer("Console");
		SCContainer container = new SAPlugin(viewer).openDatabase(args[0]);
		viewer._frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		SwingUtilities.invokeLater(() -> viewer.open(container));
	}

	/**
	 * Shows the container's details panels as tabs; each is opened first, and activated when its
	 * tab shows. Runs on the event thread.
	 */
	public void open(SCContainer container)
	{
		SCDetailsPanel8[] panels = container.getDetailsPanels();
		JTabbedPane tabs = new JTabbedPane();
		for (SCDetailsPanel8 panel : panels)
		{
			panel.setViewerManager(this);
			panel.onOpen(container);
			JPanel page = new JPanel(new BorderLayout());
			page.add(_toolBar(container, panel.getSCDetailsContainer()), BorderLayout.NORTH);
			page.add(panel.getJComponent(), BorderLayout.CENTER);
			tabs.addTab(panel.getPanelName(), page);
		}
		tabs.addChangeListener(e -> panels[tabs.getSelectedIndex()].onSetActive());
		_frame.getContentPane().add(tabs);
		_frame.setSize(900, 650);
		_frame.setLocationRelativeTo(null);
		_frame.setVisible(true);
		panels[tabs.getSelectedIndex()].onSetActive();
	}

	/**
	 * The host's Refresh, then the details container's buttons; a click on one is offered to
	 * onCommandNotification and, when that agrees, sent to onCommand.
	 */
	private JToolBar _toolBar(SCContainer container, SCDetailsContainer details)
	{
		JToolBar toolBar = new JToolBar();
		toolBar.setFloatable(false);
		JButton refresh = new JButton("Refresh");
		refresh.addActionListener(e -> container.refresh());
		toolBar.add(refresh);
		int[] enabled = details.getEnabledContextCmdIds();
		for (SCToolBarButton button : details.getContextToolBarButtons())
		{
			// The icons are blank placeholders, so the button shows its tool tip as its text too.
			JButton toolBarButton = new JButton(button.getToolTipText(), button.getIcon());
			toolBarButton.setToolTipText(button.getToolTipText());
			toolBarButton.setEnabled(IntStream.of(enabled).anyMatch(id -> id == button.getCommandId()));
			toolBarButton.addActionListener(e -> {
				if (details.onCommandNotification(_frame, button.getCommandId(), Collections.emptyEnumeration(), 0))
					details.onCommand(_frame, button.getCommandId(), Collections.emptyEnumeration(), 0);
			});
			toolBar.add(toolBarButton);
		}
		return toolBar;
	}
}
