// Example: does the host's part through the plug-in's start, connects to the demo database and
// opens the dialog that its argument names, then prints what the dialog hands back.
//   java -Dstandin.db=stubs/plugin-demo.txt -cp target/classes DialogsExample key|key-only|password|subscription

import com.sybase.central.SCViewer;
import com.sybase.sqlanywhere.util.OutputParm;
import com.sybase.sqlanywhere.util.SQLAnySemanticObject;

import welredex.sa.SADatabase;
import welredex.sa.SAExternalLogin;
import welredex.sa.SAMobiLinkUser;
import welredex.sa.SAPublication;
import welredex.sa.SASecureFeatureKey;
import welredex.sa.plugin.SAPlugin;
import welredex.sa.plugin.dialogs.PublicationCreateMobiLinkSubscriptionDialog;
import welredex.sa.plugin.dialogs.RemoteServerTestConnectionDialog;
import welredex.sa.plugin.dialogs.SecureFeatureKeyDialog;

public class DialogsExample
{
	/**
	 * With no argument, args[0] throws ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] args) throws Exception
	{
		SCViewer viewer = new SCViewer("Dialogs example");
		// Creating SAPlugin hands the viewer to Support; a failed connect throws SAException out
		// of main.
		SADatabase database = new SAPlugin(viewer).connect("ENG=demo;DBN=demo;UID=dba;PWD=sql");
		boolean result;
		// Both key and key-only start with "key" and take this branch; the third argument to
		// showDialog is true only for key.
		if (args[0].startsWith("key"))
		{
			OutputParm<SASecureFeatureKey> key = new OutputParm<>();
			result = SecureFeatureKeyDialog.showDialog(viewer.getViewerFrame(), null, args[0].equals("key"), key);
			// The key's length is printed, not the key itself; key.value is read only when the
			// dialog returned true.
			if (result)
				System.out.println("key name: " + key.value.getName() + ", key length: " + key.value.getAuthKey().length());
		}
		else if (args[0].equals("password"))
		{
			OutputParm<String> password = new OutputParm<>();
			result = RemoteServerTestConnectionDialog.showDialog(viewer.getViewerFrame(), new SAExternalLogin("remote_dba"), password);
			if (result)
				System.out.println("password length: " + password.value.length());
		}
		else
		{
			// Every argument other than key, key-only and password, including unknown ones, opens
			// the subscription dialog.
			OutputParm<SQLAnySemanticObject> newObject = new OutputParm<>();
			result = PublicationCreateMobiLinkSubscriptionDialog.showDialog(viewer.getViewerFrame(), database,
				new SAPublication("dba", "SalesPub"), new SAMobiLinkUser("field_rep"), newObject);
			if (result)
				System.out.println("new subscription: " + newObject.value);
		}
		System.out.println("result: " + result);
		// Exits with status 0 whatever the dialog returned; the outcome is only in the printed
		// result.
		System.exit(0);
	}
}
