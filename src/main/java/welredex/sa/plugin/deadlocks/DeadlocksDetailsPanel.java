/*
 * Shows deadlock information for one database, fetching it through the database object when the
 * panel becomes active and the user has the fetch privilege. The clear, settings and off-settings
 * buttons and a print item on the graph's popup menu all report to actionPerformed. Clearing and
 * settings both call refresh on _databaseTC afterwards. An inner container supplies the print
 * toolbar button, prints the graph for the print command and forwards every other command to the
 * container passed to onOpen. releaseAllResources detaches listeners and drops references, guarded
 * so it runs once.
 */
package welredex.sa.plugin.deadlocks;

import com.sybase.central.SCContainer;
import com.sybase.central.SCContainer5;
import com.sybase.central.SCDetailsContainer;
import com.sybase.central.SCDetailsPanel8;
import com.sybase.central.SCItem;
import com.sybase.central.SCMenu;
import com.sybase.central.SCProfile;
import com.sybase.central.SCToolBarButton;
import com.sybase.central.SCViewerManager;
import com.sybase.sqlanywhere.plugin.PrintingDialog;
import com.sybase.sqlanywhere.plugin.SQLAnyBaseDetailsContainer;
import com.sybase.sqlanywhere.plugin.SQLAnyToolBarButton;
import com.sybase.sqlanywhere.util.SQLAnyException;
import com.sybase.sqlanywhere.util.SQLAnyImageLoader;
import com.sybase.util.DialogUtils;
import com.sybase.util.SybMenuItem;

import welredex.sa.SADatabase;
import welredex.sa.SAException;
import welredex.sa.plugin.DatabaseTC;
import welredex.sa.plugin.SAPluginCommand;
import welredex.sa.plugin.Support;
import welredex.sa.plugin.properties.DatabaseProperties;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JFrame;

// <p>DeadlocksDetailsPanel displays the deadlock information for a single
// database.</p>
//
public class DeadlocksDetailsPanel extends DeadlocksPanel implements SCDetailsPanel8, ActionListener {
    /**
     * Set in onOpen; the inner container forwards non-print commands and context menu requests to
     * it, so those calls need onOpen to have run first.
     */
    protected SCContainer5			_container;
    protected DatabaseTC			_databaseTC;
    protected SADatabase			_database;
    protected DeadlocksDetailsContainer		_deadlocksDetailsContainer;
    /**
     * Offered by the inner container as its only context toolbar button; released and nulled in
     * releaseAllResources.
     */
    protected SQLAnyToolBarButton		_printToolBarButton =
	new SQLAnyToolBarButton(SAPluginCommand.DEADLOCKS_PRINT.cmdId(),
				SQLAnyImageLoader.getImageIcon("print", 1000),
				Support.getString("TTIP_PRINT"));
    /**
     * Holds one print item, attached to the graph's popup menu in repopulate; actionPerformed
     * matches it by index 0.
     */
    protected SybMenuItem[]			_boundMenuItems =
	new SybMenuItem[] {
	    new SybMenuItem(Support.getString("DATABASE_CTXT_MENE_PRINT"))};
    /**
     * Set at the end of releaseAllResources, which then returns early on any later call;
     * areResourcesReleased reports it.
     */
    protected boolean				_isDestroyed;

    public DeadlocksDetailsPanel(DatabaseTC databaseTC) {
	_databaseTC = databaseTC;
	_database = databaseTC.getDatabase();

	// _database must already be assigned here because getEmptyMessage reads it to pick the label
	// text.
	_mlLabel.setText(getEmptyMessage());

	// Created after _databaseTC is assigned, since the inner container's constructor passes
	// _databaseTC to its superclass.
	_deadlocksDetailsContainer = new DeadlocksDetailsContainer(Support.getString("TABP_DEADLOCKS"));

	_offSettingsBtn.setVisible(true);
	_offSettingsBtn.addActionListener(this);

	_clearBtn.setVisible(true);
	_settingsBtn.setVisible(true);
	_clearBtn.addActionListener(this);
	_settingsBtn.addActionListener(this);

	_boundMenuItems[0].addActionListener(this);
    }

    //
    // getEmptyMessage()
    //
    //
    @Override
    String getEmptyMessage() {
	// The refresh prompt is returned only when collection is enabled; a null database, disabled
	// collection or SAException all fall back to the superclass message.
	try {
	    if (_database == null)
		return super.getEmptyMessage();

	    if (_database.isDeadlockInformationCollectionEnabled())
		return Support.getString("DEADLOCKS_TABP_SENT_EMPTY_REFRESH");
	}
	catch (SAException e) {
	    return super.getEmptyMessage();
	}

	return super.getEmptyMessage();
    }

    //
    // repopulate()
    //
    //
    public void repopulate() {
	// don't fetch
	if (SAPluginCommand.DEADLOCKS_FETCH.getInsufficientPrivilegesMessage(
		    Support.getViewerFrame(), _database) != null)
	    return;

	// A non-null message means privileges are lacking, and the method returns without clearing, so
	// old content stays; otherwise the graph is cleared before the new load.
	clear();

	try {
	    load(_database.getDeadlockInformation());
	    // The label is reset after loading, because collection may have been switched on or off
	    // since the constructor set it.
	    _mlLabel.setText(getEmptyMessage());

	    _graph.setBoundPopupMenuItems(_boundMenuItems);
	} catch (SAException saEx) {
	    Support.handleSAException(saEx, Support.getString("DEADLOCKS_TABP_ERRM_INFO_FAILED"));
	}
	if (_graph != null)
	    _graph.requestFocus();
    }

    //
    // onOpen()
    //
    //
    public void onOpen(SCContainer container) {
	_container = (SCContainer5)container;
    }

    //
    // getPanelName()
    //
    //
    public String getPanelName() {
       return Support.getString("TABP_DEADLOCKS");
    }

    //
    // onKillActiveNotification()
    //
    //
    public boolean onKillActiveNotification() {
	return true;
    }

    //
    // getJComponent()
    //
    //
    public JComponent getJComponent() {
	return this;
    }

    //
    // getSCDetailsContainer()
    //
    //
    public SCDetailsContainer getSCDetailsContainer() {
	return _deadlocksDetailsContainer;
    }

    //
    // onSetActive()
    //
    //
    public void onSetActive() {
	// don't fetch
	if (!SAPluginCommand.DEADLOCKS_FETCH.reportInsufficientPrivileges(
		    Support.getViewerFrame(), _database))
	    return;

	repopulate();
    }

    public void onKillActive() { }

    @Override
    public void setViewerManager(SCViewerManager viewerManager)    { }

    public void setSCDetailsContainer(SCDetailsContainer container) { }

    @Override
    public void releaseResources()                      { }

    public void setPanelName(String panelName)          { }

    public void refresh()                               { }

    public void redisplayItem(SCItem item)              { }

    public void addItem(SCItem item)                    { }

    public void deleteItem(SCItem item)                 { }

    public void selectFirstItem()                       { }

    public void selectAllItems()                        { }

    public void invertSelectedItems()                   { }

    public boolean selectItemByName(String name)        { return false; }

    public Icon getIcon()                               { return null; }

    public void deselectAllItems()                      { }

    /**
     * Reports the flag set by releaseAllResources.
     */
    public boolean areResourcesReleased()               { return _isDestroyed; }

    public String[] getColumnNames()			{ return null; }

    public String[] getColumnNameHints()		{ return null; }

    public char[] getColumnMnemonics()			{ return null; }

    public int[] getColumnMnemonicIndexes()		{ return null; }

    public int getSortedColumn()			{ return 0; }

    public void onCommand(int commandId, int countOrIndex)	{ }

    public String getStatusBarText()			{ return null; }

    /**
     * Both object counts are fixed at -1 for this panel.
     */
    public int getNumberOfObjects()				{ return -1; }

    public int getNumberOfSelectedObjects()		{ return -1; }

    //
    // actionPerformed()
    //
    //
    @Override
    public void actionPerformed(ActionEvent evt) {
	if (evt.getSource() == _clearBtn) {
	    try {
		// After clearing on the database, _databaseTC is refreshed; a failure shows the
		// clear-failed message and skips the refresh.
		_database.clearDeadlockInformation();
		_databaseTC.refresh();
	    }
	    catch (SAException sae) {
		Support.showSAException(
		    sae,
		    Support.getString("DATABASE_ERRM_DEADLOCK_CLEAR_FAIL"));
	    }
	}
	else if (evt.getSource() == _settingsBtn || evt.getSource() == _offSettingsBtn) {
	    // Both settings buttons open the same properties dialog, then refresh _databaseTC once it
	    // returns.
	    DatabaseProperties.showDialog(Support.getViewerFrame(), _databaseTC, 2);
	    _databaseTC.refresh();
	}
	else if (evt.getSource() == _boundMenuItems[0])
	    _deadlocksDetailsContainer.onCommand(
		    Support.getViewerFrame(),
		    SAPluginCommand.DEADLOCKS_PRINT.cmdId(), null, 0);
    }

    //
    // releaseAllResources()
    //
    //
    public void releaseAllResources() {
	if (_isDestroyed)
	    return;

	// Removes this listener from each component it was added to in the constructor.
	_offSettingsBtn.removeActionListener(this);
	_clearBtn.removeActionListener(this);
	_settingsBtn.removeActionListener(this);
	_boundMenuItems[0].removeActionListener(this);

	// This class overrides releaseResources with an empty body, so the superclass cleanup is
	// called directly.
	super.releaseResources();

	_printToolBarButton.releaseResources();
	_printToolBarButton = null;

	_container = null;

	if (_deadlocksDetailsContainer != null) {
	    _deadlocksDetailsContainer.releaseResources();
	    _deadlocksDetailsContainer = null;
	}

	_databaseTC = null;

	DialogUtils.removeComponents(this);
	// Set last, so the early return above applies only after a completed release.
	_isDestroyed = true;
    }

    //
    // DeadlocksDetailsContainer class
    //
    // A container for the Deadlocks Details Panel.
    //
    //
    class DeadlocksDetailsContainer extends SQLAnyBaseDetailsContainer {
	//
	// DeadlocksDetailsContainer()
	//
	//
	DeadlocksDetailsContainer(String panelName)	{
	    // Reads the outer panel's _databaseTC, which must be set before this constructor runs.
	    super(panelName, _databaseTC);
	}

	public void populate() throws SQLAnyException {}

	//
	// onCommandNotification()
	//
	//
	public boolean onCommandNotification(
		JFrame parent,
		int commandId,
		Enumeration contents,
		int context) {
	    // Before any command runs, its decoded command checks the privileges for the given
	    // contents.
	    return SAPluginCommand.decode(commandId).reportInsufficientPrivileges(parent, contents);
	}

	//
	// onCommand()
	//
	//
	public void onCommand(JFrame parent, int commandId, Enumeration contents, int context) {
	    switch (SAPluginCommand.decode(commandId)) {

	    // Printing uses the database name as the title and a PrintingDialog built for the outer
	    // graph.
	    case DEADLOCKS_PRINT:
		// print out the deadlocks
		_graph.print(
			parent,
			_database.getName(),
			PrintingDialog.create(parent, _database.getName(), _graph));
		break;

	    default:
		// Every other command goes to _container; it is null before onOpen and after
		// releaseAllResources.
		_container.onCommand(parent, commandId, contents, context);
		break;
	    }
	}

	//
	// getContextToolBarButtons()
	//
	public SCToolBarButton[] getContextToolBarButtons() {
	    return new SCToolBarButton[] { _printToolBarButton };
	}

	//
	// getEnabledContextCmdIds()
	//
	// Make the Print toolbar button visible
	//
	public int[] getEnabledContextCmdIds() {
	    // Only the print command id is enabled, matching the single toolbar button above.
	    return new int[] { SAPluginCommand.DEADLOCKS_PRINT.cmdId() };
	}

	//
	// getContextMenu()
	//
	//
	public SCMenu getContextMenu(boolean contextMenuChanged, Enumeration contents) {
	    // Context menus come from the container set in onOpen rather than from this panel.
	    return _container.getContextMenu(contextMenuChanged, contents);
	}

	//
	// getSCProfile()
	//
	//
	public SCProfile getSCProfile()	{
	    return Support.getProfile();
	}

	//
	// open()
	//
	//
	public boolean open() {
	    return true;
	}
    }
}
