/*
 * Drives the Deadlocks tab's Clear and Settings buttons in a viewer and checks each change both on
 * screen and through a second connection to the same demo database. openAndClear opens a viewer as
 * dba, clears the deadlocks and waits for the message view; openSettings then opens the database
 * property sheet and setCollection flips the collection check box there and presses OK. Setup and
 * teardown come from DeadlocksDetailsPanelTest, whose static viewer list is shared and emptied
 * after each test.
 */
package welredex.sa.plugin.deadlocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static welredex.sa.plugin.deadlocks.DeadlocksDetailsPanelTest.openViewer;
import static welredex.sa.plugin.deadlocks.DeadlocksDetailsPanelTest.panel;
import static welredex.sa.plugin.deadlocks.DeadlocksDetailsPanelTest.showsMessage;
import static welredex.sa.plugin.deadlocks.DeadlocksDetailsPanelTest.waitUntil;

import com.sybase.central.SCViewer;
import com.sybase.sqlanywhere.util.SQLAnyLabel;
import com.sybase.util.SybCheckBox;

import welredex.sa.SADatabase;
import welredex.sa.plugin.DatabaseTC;
import welredex.sa.plugin.SAPlugin;
import welredex.sa.plugin.Screen;
import welredex.sa.plugin.Support;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JDialog;
import javax.swing.JTabbedPane;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Clear and Settings of the Deadlocks tab. They change the database, so these tests need a JVM of
 * their own; each starts by clearing the deadlocks and leaves the collection off.
 */
public class DeadlocksClearAndSettingsTest
{
	/**
	 * Opened apart from any viewer, so the server's deadlock record and collection setting can be
	 * read without going through what the tab shows.
	 */
	private static SADatabase _otherConnection;

	@BeforeClass
	public static void useTheDemoDatabase() throws Exception
	{
		// Runs the details tests' setup first, so the same database property is in place before
		// this second connection is made.
		DeadlocksDetailsPanelTest.useTheDemoDatabase();
		_otherConnection = new SAPlugin(new SCViewer("another connection")).connect("ENG=demo;DBN=demo;UID=dba;PWD=sql");
	}

	@After
	public void closeTheViewers() throws Exception
	{
		// A fresh instance is enough, because the viewer list it disposes and clears is static and
		// shared with the details tests.
		new DeadlocksDetailsPanelTest().closeTheViewers();
	}

	/**
	 * Every test starts here, so none depends on deadlocks or settings another left; waitUntil
	 * polls on the event thread for up to ten seconds until the label shows and the graph does
	 * not.
	 */
	private static DeadlocksDetailsPanel openAndClear() throws Exception
	{
		DeadlocksDetailsPanel panel = panel(openViewer("dba", "sql"));
		Screen.onEdt(panel._clearBtn::doClick);
		waitUntil(() -> showsMessage(panel));
		return panel;
	}

	@Test
	public void clearEmptiesTheServersRecordAndTheTabShowsTheEmptyMessage() throws Exception
	{
		DeadlocksDetailsPanel panel = openAndClear();
		// Checked through the other connection, so the clear is shown to have reached the server
		// and not just emptied the panel.
		assertTrue(_otherConnection.getDeadlockInformation().isEmpty());
		assertTrue(panel._graph._deadlocks.isEmpty());
		assertEquals(Support.getString("DEADLOCKS_TABP_SENT_EMPTY"), panel._mlLabel.getText());
		// With collection off, the message view carries the Settings button that openSettings
		// clicks.
		assertTrue(panel._offSettingsBtn.isShowing());
	}

	/**
	 * Clicks the Settings button under the message, and returns the property sheet it opens.
	 */
	private static JDialog openSettings(DeadlocksDetailsPanel panel) throws Exception
	{
		// Screen.click uses invokeLater because the sheet is modal and a direct doClick would
		// block this thread; Screen.dialog then polls for the sheet by its title.
		Screen.click(panel._offSettingsBtn);
		return Screen.dialog("demo Properties");
	}

	private static void setCollection(JDialog sheet, boolean on) throws Exception
	{
		// Both steps run in one event-thread task, so OK sees the new state; the first SybCheckBox
		// in the sheet is taken as the collection switch.
		Screen.onEdt(() -> {
			Screen.find(sheet, SybCheckBox.class).get(0).setSelected(on);
			Screen.button(sheet, "OK").doClick();
		});
	}

	@Test
	public void settingsOpensTheSheetAtPage2AndItsOkTurnsCollectionOnWithTheRefreshHint() throws Exception
	{
		DeadlocksDetailsPanel panel = openAndClear();
		JDialog sheet = openSettings(panel);
		JTabbedPane tabs = Screen.find(sheet, JTabbedPane.class).get(0);
		// Index 2 is the Deadlocks page, as the title check that follows confirms.
		assertEquals(2, tabs.getSelectedIndex());
		assertEquals("Deadlocks", tabs.getTitleAt(2));
		List<String> values = Screen.find(sheet, SQLAnyLabel.class).stream().map(SQLAnyLabel::getText).collect(Collectors.toList());
		// The label texts are the failure message, so a missing value shows what the sheet
		// actually held.
		assertTrue(values.toString(), values.containsAll(Arrays.asList("demo", "dba", "16.0.0.2798")));
		assertFalse(Screen.find(sheet, SybCheckBox.class).get(0).isSelected());

		setCollection(sheet, true);
		// The server setting is read only once the sheet has closed, so the check does not race
		// the OK action.
		waitUntil(() -> !sheet.isShowing());
		assertTrue(_otherConnection.isDeadlockInformationCollectionEnabled());
		// With collection on but nothing collected yet, the empty message changes to the text with
		// the refresh hint.
		waitUntil(() -> panel._mlLabel.getText().equals(Support.getString("DEADLOCKS_TABP_SENT_EMPTY_REFRESH")));
		assertTrue(showsMessage(panel));

		// Off again: the hint goes
		JDialog again = openSettings(panel);
		// The reopened sheet reflects the server's current setting, so its box starts ticked.
		assertTrue(Screen.find(again, SybCheckBox.class).get(0).isSelected());
		setCollection(again, false);
		waitUntil(() -> panel._mlLabel.getText().equals(Support.getString("DEADLOCKS_TABP_SENT_EMPTY")));
		assertFalse(_otherConnection.isDeadlockInformationCollectionEnabled());
	}
}
