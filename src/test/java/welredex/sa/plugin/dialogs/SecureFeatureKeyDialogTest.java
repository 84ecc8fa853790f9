/*
 * Drives the secure feature key dialog and the remote server test connection dialog, each opened
 * on a background thread with Screen.open and found by its title from the resource strings. Tests
 * type into fields on the event thread, check that OK is enabled only while the required fields
 * hold text, and then read both the call's result and what it put in the OutputParm. The cases
 * covered are name and key, key only, a retry starting from an earlier attempt, and an external
 * login that asks only for a password.
 */
package welredex.sa.plugin.dialogs;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sybase.central.SCViewer;
import com.sybase.sqlanywhere.util.OutputParm;
import com.sybase.sqlanywhere.util.SQLAnyMultiLineLabel;
import com.sybase.sqlanywhere.util.SQLAnyPasswordField;
import com.sybase.sqlanywhere.util.SQLAnyTextField;

import welredex.sa.SAExternalLogin;
import welredex.sa.SASecureFeatureKey;
import welredex.sa.plugin.SAPlugin;
import welredex.sa.plugin.Screen;
import welredex.sa.plugin.Support;

import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JDialog;

import org.junit.BeforeClass;
import org.junit.Test;

public class SecureFeatureKeyDialogTest
{
	@BeforeClass
	public static void startPlugin()
	{
		new SAPlugin(new SCViewer("key dialog tests"));
	}

	@Test
	public void okNeedsANameAndAKeyAndHandsBackTheTrimmedName() throws Exception
	{
		OutputParm<SASecureFeatureKey> key = new OutputParm<>();
		// Null as the previous key means a first attempt; true asks for a name as well as the key.
		FutureTask<Boolean> shown = Screen.open(() -> SecureFeatureKeyDialog.showDialog(null, null, true, key));
		JDialog dialog = Screen.dialog(Support.getString("SECURE_FEATURE_KEY_DLG_WINT"));
		assertEquals(Support.getString("SECURE_FEATURE_KEY_DLG_QUES_SECURE_FEATURE_KEY_NAME_AND_KEY"), Screen.find(dialog, SQLAnyMultiLineLabel.class).get(0).getText());
		SQLAnyTextField name = Screen.find(dialog, SQLAnyTextField.class).get(0);
		SQLAnyPasswordField authKey = Screen.find(dialog, SQLAnyPasswordField.class).get(0);
		AbstractButton ok = Screen.button(dialog, "OK");
		assertFalse(ok.isEnabled());
		// A key alone does not enable OK, and a name of spaces alone does not count as a name.
		Screen.onEdt(() -> authKey.setText(" s3cret "));
		assertFalse(ok.isEnabled());
		Screen.onEdt(() -> name.setText("   "));
		assertFalse(ok.isEnabled());
		Screen.onEdt(() -> name.setText(" main "));
		assertTrue(ok.isEnabled());
		// Clearing the key disables OK again, so both fields are checked on every change.
		Screen.onEdt(() -> authKey.setText(""));
		assertFalse(ok.isEnabled());
		Screen.onEdt(() -> authKey.setText(" s3cret "));
		Screen.click(ok);
		assertTrue(shown.get(10, SECONDS));
		// The name comes back trimmed while the key keeps its spaces exactly as typed.
		assertEquals("main", key.value.getName());
		assertEquals(" s3cret ", key.value.getAuthKey());
	}

	@Test
	public void keyOnlyModeAsksForTheKeyAlone() throws Exception
	{
		OutputParm<SASecureFeatureKey> key = new OutputParm<>();
		// With false only the key is asked for: no name field is shown and the returned key has a
		// null name.
		FutureTask<Boolean> shown = Screen.open(() -> SecureFeatureKeyDialog.showDialog(null, null, false, key));
		JDialog dialog = Screen.dialog(Support.getString("SECURE_FEATURE_KEY_DLG_WINT"));
		assertEquals(Support.getString("SECURE_FEATURE_KEY_DLG_QUES_SECURE_FEATURE_KEY_KEY_ONLY"), Screen.find(dialog, SQLAnyMultiLineLabel.class).get(0).getText());
		assertTrue(Screen.find(dialog, SQLAnyTextField.class).isEmpty());
		AbstractButton ok = Screen.button(dialog, "OK");
		assertFalse(ok.isEnabled());
		Screen.onEdt(() -> Screen.find(dialog, SQLAnyPasswordField.class).get(0).setText("k"));
		Screen.click(ok);
		assertTrue(shown.get(10, SECONDS));
		assertNull(key.value.getName());
		assertEquals("k", key.value.getAuthKey());
	}

	@Test
	public void aRetryShowsThePreviousAttemptAndCancelLeavesTheOutput() throws Exception
	{
		SASecureFeatureKey previous = new SASecureFeatureKey("main", "old");
		OutputParm<SASecureFeatureKey> key = new OutputParm<>();
		// The output starts with the earlier attempt, so the Cancel check can tell whether the
		// dialog replaced it.
		key.value = previous;
		FutureTask<Boolean> shown = Screen.open(() -> SecureFeatureKeyDialog.showDialog(null, previous, true, key));
		JDialog dialog = Screen.dialog(Support.getString("SECURE_FEATURE_KEY_DLG_WINT"));
		// A previous key makes the dialog open with the incorrect-key message and both fields
		// filled from it, so OK is enabled at once.
		assertEquals(Support.getString("SECURE_FEATURE_KEY_DLG_ERRM_SECURE_FEATURE_KEY_INCORRECT"), Screen.find(dialog, SQLAnyMultiLineLabel.class).get(0).getText());
		assertEquals("main", Screen.find(dialog, SQLAnyTextField.class).get(0).getText());
		assertEquals("old", Screen.find(dialog, SQLAnyPasswordField.class).get(0).getPasswordString());
		assertTrue(Screen.button(dialog, "OK").isEnabled());
		Screen.click(Screen.button(dialog, "Cancel"));
		assertFalse(shown.get(10, SECONDS));
		// Cancel returns false and leaves the output holding the very same object.
		assertSame(previous, key.value);
	}

	@Test
	public void externalLoginDialogShowsTheLoginAndHandsBackThePassword() throws Exception
	{
		OutputParm<String> password = new OutputParm<>();
		// The message names the external login in quotes, and only a password is asked for.
		FutureTask<Boolean> shown = Screen.open(() -> RemoteServerTestConnectionDialog.showDialog(null, new SAExternalLogin("remote_dba"), password));
		JDialog dialog = Screen.dialog(Support.getString("REMSERVER_TEST_CONNECTION_DLG_WINT"));
		assertTrue(Screen.find(dialog, SQLAnyMultiLineLabel.class).get(0).getText().contains("'remote_dba'"));
		Screen.onEdt(() -> Screen.find(dialog, SQLAnyPasswordField.class).get(0).setText("pw 1"));
		Screen.click(Screen.button(dialog, "OK"));
		assertTrue(shown.get(10, SECONDS));
		// The password is handed back as typed, inner space included.
		assertEquals("pw 1", password.value);
	}
}
