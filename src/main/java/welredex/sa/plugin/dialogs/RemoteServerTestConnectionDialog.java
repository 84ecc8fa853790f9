/*
 * Asks for the password of an external login so that a remote server connection can be tested, and
 * hands the typed password back through an output parameter. showDialog builds a modal, resizable
 * dialog with standard buttons but no help button, installs this controller and returns render's
 * result. The controller keeps the login and output parameter in fields read by its single
 * DialogPage. That page shows a message naming the login above a labelled password field. Its
 * deploy writes the field's contents into the shared output parameter.
 */
package welredex.sa.plugin.dialogs;

import com.sybase.central.SCDialogSupport;
import com.sybase.central.SCPageController;
import com.sybase.sqlanywhere.plugin.SQLAnyBaseDialogController;
import com.sybase.sqlanywhere.plugin.SQLAnyBasePageController;
import com.sybase.sqlanywhere.util.MessageText;
import com.sybase.sqlanywhere.util.OutputParm;
import com.sybase.sqlanywhere.util.SQLAnyLabel;
import com.sybase.sqlanywhere.util.SQLAnyMultiLineLabel;
import com.sybase.sqlanywhere.util.SQLAnyPanelConstants;
import com.sybase.sqlanywhere.util.SQLAnyPasswordField;

import welredex.sa.SAExternalLogin;
import welredex.sa.plugin.Support;

import java.awt.GridBagConstraints;
import java.awt.Window;

import javax.swing.Box;

/**
 * Dialog that asks for the password of an external login to test a remote server connection.
 */
public class RemoteServerTestConnectionDialog extends SQLAnyBaseDialogController {

    //##################################################################################
    // Statics
    //##################################################################################

    /**
     * Display the dialog.
     */
    public static boolean showDialog(Window window, SAExternalLogin externalLogin, OutputParm<String> password) {
        SCDialogSupport dialogSupport = Support.createDialogSupport(window);
        // The controller and its page are built before the title and buttons are set; unlike the
        // subscription dialog, this construction throws no checked exception.
        dialogSupport.setDialogController(new RemoteServerTestConnectionDialog(dialogSupport, externalLogin, password));
        dialogSupport.setTitle(Support.getString("REMSERVER_TEST_CONNECTION_DLG_WINT"));
        dialogSupport.setResizable(true);
        // The framework's standard buttons are used here instead of custom ones, so closing and
        // accepting go through the base controller and the page's deploy.
        dialogSupport.setStandardButtons(true);
        dialogSupport.setHelpButton(false);
        dialogSupport.setModal(true);
        return dialogSupport.render();
    }

    //##################################################################################
    // Members
    //##################################################################################

    protected SAExternalLogin                       _externalLogin;
    protected OutputParm<String>                    _password;

    //##################################################################################
    // Constructors
    //##################################################################################

    protected RemoteServerTestConnectionDialog(SCDialogSupport dialogSupport, SAExternalLogin externalLogin, OutputParm<String> password) {
        // One page slot is created here and filled once the fields the page reads are set.
        super(dialogSupport, new SCPageController[1]);

        _externalLogin  = externalLogin;
        _password       = password;

        // Created after _externalLogin is assigned, because the page's _init reads it to build the
        // message.
        _pageControllers[0] = new DialogPage(dialogSupport);
    }

    //##################################################################################
    // Overrides of SQLAnyBaseDialogController
    //##################################################################################

    public void releaseResources() {
        // Clearing these drops the login and the caller's output parameter once the dialog is
        // released.
        _externalLogin  = null;
        _password       = null;

        super.releaseResources();
    }

    //##################################################################################
    // DialogPage class
    //##################################################################################

    protected class DialogPage extends SQLAnyBasePageController {

        protected SQLAnyMultiLineLabel                  _passwordMultiLineLabel;
        protected SQLAnyPasswordField                   _passwordTextField;
        protected SQLAnyLabel                           _passwordTextLabel;

        protected DialogPage(SCDialogSupport dialogSupport) {
            super(dialogSupport);

            _passwordMultiLineLabel= new SQLAnyMultiLineLabel();
            _passwordTextField     = new SQLAnyPasswordField();
            // The preferred width of 300 gives the field room on its row, which also stretches
            // horizontally when the dialog is resized.
            _passwordTextField.setPreferredWidth(300);
            _passwordTextLabel     = new SQLAnyLabel(Support.getString("REMSERVER_TEST_CONNECTION_DLG_LBCM_PWD"));
            _passwordTextLabel.setLabelFor(_passwordTextField);

            _panel.add(_passwordMultiLineLabel,0, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,          GridBagConstraints.HORIZONTAL, SQLAnyPanelConstants.INSETS);
            _panel.add(_passwordTextLabel,     0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,          GridBagConstraints.NONE, SQLAnyPanelConstants.INSETS);
            _panel.add(_passwordTextField,     1, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,          GridBagConstraints.HORIZONTAL, SQLAnyPanelConstants.INSETS);

            // The glue takes all spare space in both directions, holding the message and field at
            // the top of a resized dialog.
            _panel.add(Box.createGlue(),       0, 3, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER,        GridBagConstraints.BOTH, SQLAnyPanelConstants.INSETS_NONE);

            _init();
        }

        protected void _init() {
            // The message template receives one argument, the external login's display name.
            _passwordMultiLineLabel.setText(MessageText.format(Support.getString("REMSERVER_TEST_CONNECTION_DLG_SENT_EXTLOGIN_PWD"), new Object[]{_externalLogin.getDisplayName()}));
        }

        //##################################################################################
        // Overrides of :SQLAnyBasePageController
        //##################################################################################

        public boolean deploy() {
            // The password is copied into the caller's output parameter with no check; deploy
            // always returns true, so the typed value, empty or not, is passed back.
            _password.value = _passwordTextField.getPasswordString();
            return true;
        }

    }

}
