package welredex.sa.plugin.lang;

import java.util.ListResourceBundle;

/**
 * English bundle for the database plug-in's UI text; Support reads it through
 * ResourceBundle.getBundle. Values with {0} or {1} are format patterns, and the note next to them
 * says what is put in each slot.
 */
public class SAResourceBundle1 extends ListResourceBundle
{
   /**
    * Each row pairs a key, as the code passes it to Support.getString, with its text. Neither may
    * be null, since ListResourceBundle rejects null keys and values. Text under a note that names
    * slots is a pattern for MessageText.format, which fills {0} and {1} from the array it is
    * given, in that order.
    */
   static final Object[][] contents =
   {
      // Language: en
      // -------- Section: Secure feature key dialog --------
      {"SECURE_FEATURE_KEY_DLG_WINT", "Secure Feature Key"},
      {"SECURE_FEATURE_KEY_DLG_LBCM_NAME", "Name:"},
      {"SECURE_FEATURE_KEY_DLG_LBCM_AUTH_KEY", "Key:"},
      {"SECURE_FEATURE_KEY_DLG_QUES_SECURE_FEATURE_KEY_NAME_AND_KEY", "This operation needs a secure feature key. Type the name of the key and the key."},
      {"SECURE_FEATURE_KEY_DLG_QUES_SECURE_FEATURE_KEY_KEY_ONLY", "This operation needs a secure feature key. Type the key."},
      {"SECURE_FEATURE_KEY_DLG_ERRM_SECURE_FEATURE_KEY_INCORRECT", "The secure feature key is not correct. Type it again."},

      // -------- Section: Remote server test connection dialog --------
      {"REMSERVER_TEST_CONNECTION_DLG_WINT", "Test Connection"},
      {"REMSERVER_TEST_CONNECTION_DLG_LBCM_PWD", "Password:"},
      // {0} is the external login's name
      {"REMSERVER_TEST_CONNECTION_DLG_SENT_EXTLOGIN_PWD", "Type the password of the external login '{0}'."},

      // -------- Section: Create synchronization subscription dialog --------
      // {0} is the synchronization user, {1} the publication
      {"PUB_CREATE_MLSUB_DLG_QUES_NAME", "Do you want to subscribe the synchronization user '{0}' to the publication '{1}'?"},
      {"PUB_CREATE_MLSUB_DLG_LBCM_SUBSCRIPTION_NAME", "Subscription name:"},
      {"PUB_CREATE_MLSUB_DLG_LBCM_SCRIPT_VERSION", "Script version:"},
      {"PUB_CREATE_MLSUB_DLG_CHKB_DO_NOT_ASK_AGAIN", "Do not ask again"},
      {"PUB_CREATE_MLSUB_DLG_BTTN_YES", "Yes"},
      {"PUB_CREATE_MLSUB_DLG_BTTN_NO", "No"},

      // -------- Section: Deadlocks tab --------
      {"TABP_DEADLOCKS", "Deadlocks"},
      {"TTIP_PRINT", "Print"},
      {"DATABASE_CTXT_MENE_PRINT", "Print"},
      {"DEADLOCKS_TABP_SENT_EMPTY", "There are no deadlocks to show. The database records deadlocks only while the collection of deadlock information is turned on in its settings."},
      {"DEADLOCKS_TABP_SENT_EMPTY_REFRESH", "There are no deadlocks to show. Deadlock information is being collected: refresh to see the deadlocks recorded since."},
      {"DEADLOCKS_TABP_ERRM_INFO_FAILED", "The deadlock information could not be read."},
      {"DATABASE_ERRM_DEADLOCK_CLEAR_FAIL", "The deadlock information could not be cleared."},
      {"DEADLOCKS_TABP_BTTN_CLEAR", "Clear"},
      {"DEADLOCKS_TABP_BTTN_SETTINGS", "Settings..."},
      // {0} is the snapshot number, {1} the time it was taken
      {"DEADLOCKS_TABP_SENT_DEADLOCK", "Deadlock {0} at {1}"},
      // {0} is the connection's number
      {"DEADLOCKS_TABP_SENT_CONNECTION", "Connection {0}"},
      {"DEADLOCKS_TABP_SENT_VICTIM", "victim"},
      // {0} is the user's name
      {"DEADLOCKS_TABP_SENT_USER", "User: {0}"},
      // {0} is the row's number, {1} the table
      {"DEADLOCKS_TABP_SENT_WAITS_FOR", "waits for row {0} of {1}"},
      // {0} is the system privilege, {1} the connected user
      {"SAPLUGIN_ERRM_INSUFFICIENT_PRIVILEGES", "This needs the {0} system privilege, which the user {1} does not have."},

      // -------- Section: Database property sheet --------
      // {0} is the database's name
      {"DATABASE_PROPS_WINT", "{0} Properties"},
      {"DATABASE_PROPS_TABP_GENERAL", "General"},
      {"DATABASE_PROPS_TABP_VERSION", "Version"},
      {"DATABASE_PROPS_TABP_DEADLOCKS", "Deadlocks"},
      {"DATABASE_PROPS_LBCM_NAME", "Database name:"},
      {"DATABASE_PROPS_LBCM_SERVER", "Server name:"},
      {"DATABASE_PROPS_LBCM_USER", "Connected as:"},
      {"DATABASE_PROPS_LBCM_VERSION", "Server version:"},
      {"DATABASE_PROPS_CHKB_LOG_DEADLOCKS", "Collect deadlock information"},
      {"DATABASE_PROPS_SENT_LOG_DEADLOCKS", "While this is on, the database records each deadlock. It is set for all users."},
  };

   /**
    * The array itself is returned, not a copy; ListResourceBundle builds its key lookup from it.
    */
   public Object[][] getContents() {return contents;}
}
