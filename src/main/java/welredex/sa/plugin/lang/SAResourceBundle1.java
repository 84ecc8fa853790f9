package welredex.sa.plugin.lang;

import java.util.ListResourceBundle;

/**
 * English bundle for the database plug-in's UI text; Support reads it through
 * ResourceBundle.getBundle. Values with {0} or {1} are format patterns, and the note next to them
 * says what is put in each slot.
 */
public class SAResourceBundle1 extends ListResourceBundle
{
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
  };

   public Object[][] getContents() {return contents;}
}
