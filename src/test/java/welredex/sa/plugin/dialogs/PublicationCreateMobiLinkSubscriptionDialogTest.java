/*
 * Shows the MobiLink subscription dialog for the demo database on a background thread and drives
 * it from the test thread. open runs showDialog through Screen.open, so the modal call blocks only
 * its own thread while the test finds the dialog by the viewer title, fills the name field and the
 * script version combo's editor, and clicks Yes. The FutureTask then yields the dialog's result,
 * and the OutputParm carries any subscription it created. Both tests share one connection made
 * before them.
 */
package welredex.sa.plugin.dialogs;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sybase.central.SCViewer;
import com.sybase.sqlanywhere.util.OutputParm;
import com.sybase.sqlanywhere.util.SQLAnyComboBox;
import com.sybase.sqlanywhere.util.SQLAnySemanticObject;
import com.sybase.sqlanywhere.util.SQLAnyTextField;

import welredex.sa.SADatabase;
import welredex.sa.SAMobiLinkSubscription;
import welredex.sa.SAMobiLinkUser;
import welredex.sa.SAPublication;
import welredex.sa.plugin.SAPlugin;
import welredex.sa.plugin.Screen;

import java.util.Arrays;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

import org.junit.BeforeClass;
import org.junit.Test;

public class PublicationCreateMobiLinkSubscriptionDialogTest
{
	private static final String VIEWER = "subscription dialog tests";
	private static SADatabase _database;

	@BeforeClass
	public static void connect() throws Exception
	{
		System.setProperty("standin.db", "stubs/plugin-demo.txt");
		_database = new SAPlugin(new SCViewer(VIEWER)).connect("ENG=demo;DBN=demo;UID=dba;PWD=sql");
	}

	/**
	 * Each call names the publication under owner dba and the fixed user field_rep, and passes no
	 * parent window.
	 */
	private static FutureTask<Boolean> open(String publication, OutputParm<SQLAnySemanticObject> newObject)
	{
		return Screen.open(() -> PublicationCreateMobiLinkSubscriptionDialog.showDialog(null, _database,
			new SAPublication("dba", publication), new SAMobiLinkUser("field_rep"), newObject));
	}

	/**
	 * Text goes into the combo box's editor rather than selecting an item, so a version not yet in
	 * the list can be entered; both fields are set in one event-thread task.
	 */
	private static void fill(JDialog dialog, String name, String scriptVersion) throws Exception
	{
		Screen.onEdt(() -> {
			Screen.find(dialog, SQLAnyTextField.class).get(0).setText(name);
			((JTextComponent) Screen.find(dialog, SQLAnyComboBox.class).get(0).getEditor().getEditorComponent()).setText(scriptVersion);
		});
	}

	@Test
	public void yesNeedsBothFieldsAndCreatesTheSubscription() throws Exception
	{
		OutputParm<SQLAnySemanticObject> newObject = new OutputParm<>();
		FutureTask<Boolean> shown = open("SalesPub", newObject);
		JDialog dialog = Screen.dialog(VIEWER);
		SQLAnyComboBox<?> scriptVersions = Screen.find(dialog, SQLAnyComboBox.class).get(0);
		// Before any subscription is added, the only script version offered is v1.
		assertEquals(1, scriptVersions.getItemCount());
		assertEquals("v1", scriptVersions.getItemAt(0));
		AbstractButton yes = Screen.button(dialog, "Yes");
		assertFalse(yes.isEnabled());
		// A script version of spaces alone still leaves Yes disabled even with a name filled in.
		fill(dialog, " sub_v2 ", " ");
		assertFalse(yes.isEnabled());
		fill(dialog, " sub_v2 ", " v2 ");
		assertTrue(yes.isEnabled());
		Screen.click(yes);
		// Waits up to ten seconds for showDialog to return, which happens only after Yes has been
		// handled.
		assertTrue(shown.get(10, SECONDS));
		SAMobiLinkSubscription subscription = (SAMobiLinkSubscription) newObject.value;
		// The padded inputs come back trimmed: " sub_v2 " becomes "sub_v2" and " v2 " becomes
		// "v2".
		assertEquals("sub_v2", subscription.getSubscriptionName());
		assertEquals("v2", subscription.getScriptVersion());
		// The new version is added to the database's set after the existing v1.
		assertEquals(Arrays.asList("v1", "v2"), _database.getMobiLinkSubscriptionSet().getScriptVersions());
	}

	@Test
	public void aRefusedCreateShowsTheErrorAndReturnsFalse() throws Exception
	{
		OutputParm<SQLAnySemanticObject> newObject = new OutputParm<>();
		// A publication the database does not have makes the create fail after Yes.
		FutureTask<Boolean> shown = open("NoSuchPub", newObject);
		JDialog dialog = Screen.dialog(VIEWER);
		fill(dialog, "sub_x", "v9");
		Screen.click(Screen.button(dialog, "Yes"));
		// Screen.message waits for any showing dialog that holds a JOptionPane, whatever its
		// title.
		JOptionPane message = Screen.message();
		assertTrue(message.getMessage().toString().contains("NoSuchPub"));
		Screen.click(Screen.button(message, "OK"));
		// After the error box closes, the call returns false, no object is handed back and v9 is
		// not added.
		assertFalse(shown.get(10, SECONDS));
		assertNull(newObject.value);
		assertFalse(_database.getMobiLinkSubscriptionSet().getScriptVersions().contains("v9"));
	}
}
