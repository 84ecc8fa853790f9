/*
 * Runs the subscription dialog against a server description older than version 12, where it is a
 * plain yes/no question with no name field, and checks its do-not-ask-again box. The first call
 * sets the preference to ask, ticks the box and answers Yes; the test then reads the saved
 * preference and makes a second call, which must return true with no dialog shown for its task to
 * finish within ten seconds.
 */
package welredex.sa.plugin.dialogs;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sybase.central.SCViewer;
import com.sybase.sqlanywhere.util.OutputParm;
import com.sybase.sqlanywhere.util.SQLAnySemanticObject;
import com.sybase.sqlanywhere.util.SQLAnyTextField;
import com.sybase.util.SybCheckBox;

import welredex.sa.SADatabase;
import welredex.sa.SAMobiLinkSubscription;
import welredex.sa.SAMobiLinkUser;
import welredex.sa.SAPublication;
import welredex.sa.plugin.SAPlugin;
import welredex.sa.plugin.Screen;
import welredex.sa.plugin.Support;

import java.util.concurrent.FutureTask;

import javax.swing.JDialog;

import org.junit.Test;

/**
 * The plain yes/no form, on a server before version 12.
 */
public class PublicationCreateMobiLinkSubscriptionPlainTest
{
	private static final String VIEWER = "plain subscription dialog tests";
	/**
	 * Profile preference that, while true, makes the dialog ask before creating.
	 */
	private static final String CONFIRM = "ConfirmCreateSynchronizationSubscription";

	@Test
	public void doNotAskAgainIsSavedAndThenTheSubscriptionIsCreatedWithoutAsking() throws Exception
	{
		// Set inside the test so this connection reads the older server's description file.
		System.setProperty("standin.db", "src/test/resources/server-11.txt");
		SADatabase database = new SAPlugin(new SCViewer(VIEWER)).connect("ENG=old;DBN=old;UID=dba;PWD=sql");
		// Forced to true so the dialog is shown whatever an earlier run saved.
		Support.setBooleanPreference(Support.getProfile(), CONFIRM, true);
		SAPublication publication = new SAPublication("dba", "SalesPub");

		OutputParm<SQLAnySemanticObject> first = new OutputParm<>();
		FutureTask<Boolean> shown = Screen.open(() -> PublicationCreateMobiLinkSubscriptionDialog.showDialog(null, database, publication, new SAMobiLinkUser("first_rep"), first));
		JDialog dialog = Screen.dialog(VIEWER);
		// No text field means the plain form, with nothing to name.
		assertTrue(Screen.find(dialog, SQLAnyTextField.class).isEmpty());
		SybCheckBox doNotAskAgain = Screen.find(dialog, SybCheckBox.class).get(0);
		assertFalse(doNotAskAgain.isSelected());
		// Both clicks are queued with invokeLater, so the box is ticked on the event thread before
		// Yes is pressed.
		Screen.click(doNotAskAgain);
		Screen.click(Screen.button(dialog, "Yes"));
		assertTrue(shown.get(10, SECONDS));
		// The plain form sets no script version, so the created subscription has none.
		assertNull(((SAMobiLinkSubscription) first.value).getScriptVersion());
		// The default passed is true, so reading false proves false was actually stored.
		assertFalse(Support.getBooleanPreference(Support.getProfile(), CONFIRM, true));

		// With the preference saved no dialog is shown, so the call returns by itself.
		OutputParm<SQLAnySemanticObject> second = new OutputParm<>();
		// Nothing here closes a dialog, so if one were shown this get would time out.
		assertTrue(Screen.open(() -> PublicationCreateMobiLinkSubscriptionDialog.showDialog(null, database, publication, new SAMobiLinkUser("second_rep"), second)).get(10, SECONDS));
		assertNotNull(second.value);
	}
}
