/*
 * Asks whether a MobiLink user should be subscribed to a publication, and creates that
 * subscription when the answer is yes. showDialog reads whether the database supports enhanced
 * subscriptions and reads a stored "confirm" preference. It then either shows the modal question
 * dialog or creates the subscription at once with no name or script version. The dialog controller
 * keeps the database, publication, user and output parameter in fields read by its single inner
 * DialogPage. That page builds one of two layouts from the enhanced flag and calls the shared
 * static createSubscription when Yes is pressed.
 */
package welredex.sa.plugin.dialogs;

import com.sybase.central.SCDialogSupport;
import com.sybase.central.SCPageController;
import com.sybase.sqlanywhere.plugin.SQLAnyBaseDialogController;
import com.sybase.sqlanywhere.plugin.SQLAnyBasePageController;
import com.sybase.sqlanywhere.util.MessageText;
import com.sybase.sqlanywhere.util.OutputParm;
import com.sybase.sqlanywhere.util.SQLAnyComboBox;
import com.sybase.sqlanywhere.util.SQLAnyGridBagPanel;
import com.sybase.sqlanywhere.util.SQLAnyLabel;
import com.sybase.sqlanywhere.util.SQLAnyMultiLineLabel;
import com.sybase.sqlanywhere.util.SQLAnyPanelConstants;
import com.sybase.sqlanywhere.util.SQLAnySemanticObject;
import com.sybase.sqlanywhere.util.SQLAnyTextField;
import com.sybase.util.DialogUtils;
import com.sybase.util.SybButton;
import com.sybase.util.SybCheckBox;

import welredex.sa.SADatabase;
import welredex.sa.SAException;
import welredex.sa.SAMobiLinkSubscription;
import welredex.sa.SAMobiLinkUser;
import welredex.sa.SAPublication;
import welredex.sa.plugin.Support;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JRootPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public class PublicationCreateMobiLinkSubscriptionDialog extends SQLAnyBaseDialogController {

    //##################################################################################
    // Statics
    //##################################################################################

    protected static final Insets INSETS_BUTTON = new Insets(5, 5, 5, 0);

    /**
     * Display dialog for creating a MobiLink subscription or immediately
     * create a subscription if the user desires not to be prompted.
     *
     * @return  true if the subscription is created and false otherwise.
     */
    public static boolean showDialog(Window window, SADatabase database, SAPublication publication, SAMobiLinkUser mobiLinkUser, OutputParm<SQLAnySemanticObject> newObject) {
        // When this is true the dialog is always shown, because the subscription name and script
        // version can only be entered there.
        boolean areEnhancedMobiLinkSubscriptionsAvailable = database.areEnhancedMobiLinkSubscriptionsAvailable();
        // The preference defaults to true when unset, so doNotAskAgain starts false; for example,
        // a stored false gives doNotAskAgain true and, without enhanced support, skips the dialog
        // entirely.
        boolean doNotAskAgain = !Support.getBooleanPreference(Support.getProfile(), "ConfirmCreateSynchronizationSubscription", true);
        if (areEnhancedMobiLinkSubscriptionsAvailable || !doNotAskAgain) {
            SCDialogSupport dialogSupport = Support.createDialogSupport(window);
            try {
                // The page constructor loads script versions from the database, which can throw
                // SAException; that error is reported and showDialog returns false without showing
                // anything.
                dialogSupport.setDialogController(new PublicationCreateMobiLinkSubscriptionDialog(dialogSupport, database, publication, mobiLinkUser, areEnhancedMobiLinkSubscriptionsAvailable, doNotAskAgain, newObject));
            } catch (SAException exception) {
                Support.handleSAException(window, exception);
                return false;
            }
            dialogSupport.setTitle(Support.getViewerName());
            // Only the enhanced layout has stretchable input rows, so only it is made resizable.
            dialogSupport.setResizable(areEnhancedMobiLinkSubscriptionsAvailable);
            // Standard buttons are turned off because the page supplies its own Yes and No buttons
            // and closes the dialog itself.
            dialogSupport.setStandardButtons(false);
            dialogSupport.setModal(true);
            return dialogSupport.render();
        } else {
            // Prompting is switched off and enhanced fields are unavailable, so the subscription
            // is created silently with a null subscription name and script version.
            return createSubscription(window, database, publication, mobiLinkUser, null, null, newObject);
        }
    }

    /**
     * Builds the subscription from the publication's name and owner and the user's name, and
     * creates it. The name and version may be null, which the non-enhanced paths always pass. On
     * success the new object is placed in newObject and true is returned. On SAException the error
     * is shown against window, newObject is left unchanged and false is returned.
     */
    static boolean createSubscription(Window window, SADatabase database, SAPublication publication, SAMobiLinkUser mobiLinkUser, String subscriptionName, String scriptVersion, OutputParm<SQLAnySemanticObject> newObject) {
        try {
            SAMobiLinkSubscription mobiLinkSubscription = new SAMobiLinkSubscription(database);
            mobiLinkSubscription.setPublicationName(publication.getName());
            mobiLinkSubscription.setPublicationOwner(publication.getOwner());
            mobiLinkSubscription.setUserName(mobiLinkUser.getName());
            mobiLinkSubscription.setSubscriptionName(subscriptionName);
            mobiLinkSubscription.setScriptVersion(scriptVersion);
            mobiLinkSubscription.create();
            newObject.value = mobiLinkSubscription;
            return true;
        } catch (SAException exception) {
            Support.showSAException(window, exception);
        }
        return false;
    }

    //##################################################################################
    // Members
    //##################################################################################

    protected SADatabase      _database;
    protected SAPublication   _publication;
    protected SAMobiLinkUser  _mobiLinkUser;
    protected OutputParm<SQLAnySemanticObject> _newObject;

    /**
     * Fixed at construction; every branch in DialogPage that picks a layout, enables Yes or reads
     * the inputs tests this flag, so it must not change while the dialog is open.
     */
    protected boolean  _areEnhancedMobiLinkSubscriptionsAvailable;
    /**
     * Initial state of the "do not ask again" box; only used when enhanced subscriptions are
     * unavailable.
     */
    protected boolean  _doNotAskAgain;

    //##################################################################################
    // Constructors
    //##################################################################################

    protected PublicationCreateMobiLinkSubscriptionDialog(SCDialogSupport dialogSupport, SADatabase database, SAPublication publication, SAMobiLinkUser mobiLinkUser, boolean areEnhancedMobiLinkSubscriptionsAvailable, boolean doNotAskAgain, OutputParm<SQLAnySemanticObject> newObject) throws SAException {
        // The page array is sized for one page and filled after the fields are set.
        super(dialogSupport, new SCPageController[1]);

        _database                 = database;
        _publication              = publication;
        _mobiLinkUser             = mobiLinkUser;
        _newObject                = newObject;

        _areEnhancedMobiLinkSubscriptionsAvailable = areEnhancedMobiLinkSubscriptionsAvailable;
        _doNotAskAgain                             = doNotAskAgain;

        // Must come after the field assignments, because the DialogPage constructor reads
        // _areEnhancedMobiLinkSubscriptionsAvailable and, through _init, _database, _publication
        // and _mobiLinkUser.
        _pageControllers[0] = new DialogPage(dialogSupport);
    }

    //##################################################################################
    // Overrides of SQLAnyBaseDialogController
    //##################################################################################

    public void releaseResources() {
        // References are dropped here so the closed dialog does not hold the database objects or
        // the caller's output parameter.
        _database     = null;
        _publication  = null;
        _mobiLinkUser = null;
        _newObject    = null;

        super.releaseResources();
    }

    //##################################################################################
    // DialogPage class
    //##################################################################################

    protected class DialogPage extends SQLAnyBasePageController implements DocumentListener, ActionListener {
        protected SQLAnyLabel                           _iconLabel;
        protected SQLAnyMultiLineLabel                  _questionMultiLineLabel;
        protected SQLAnyTextField                       _subscriptionNameTextField;
        protected SQLAnyComboBox<String>                _scriptVersionComboBox;
        protected SQLAnyLabel                           _subscriptionNameTextLabel;
        protected SQLAnyLabel                           _scriptVersionTextLabel;
        protected SybCheckBox                           _doNotAskAgainCheckBox;
        protected SybButton                             _yesButton;
        protected SybButton                             _noButton;

        protected DialogPage(SCDialogSupport dialogSupport) throws SAException {
            super(dialogSupport);

            _iconLabel             = new SQLAnyLabel(new ImageIcon(Support.getQuestionImage()));
            _questionMultiLineLabel= new SQLAnyMultiLineLabel();
            // In enhanced mode the name, version and their labels get built and the check box
            // stays null; otherwise the reverse holds, so every later use of these fields is
            // guarded by the enhanced flag.
            _subscriptionNameTextLabel  = null;
            _subscriptionNameTextField  = null;
            _scriptVersionComboBox      = null;
            _scriptVersionTextLabel     = null;
            _doNotAskAgainCheckBox      = null;

            _panel.add(_iconLabel,             0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,     GridBagConstraints.NONE, SQLAnyPanelConstants.INSETS);
            _panel.add(_questionMultiLineLabel,1, 0, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,     GridBagConstraints.HORIZONTAL, SQLAnyPanelConstants.INSETS);

            if (_areEnhancedMobiLinkSubscriptionsAvailable) {
                _subscriptionNameTextField      = new SQLAnyTextField();
                _subscriptionNameTextField.setPreferredWidth(200);
                _subscriptionNameTextLabel      = new SQLAnyLabel(Support.getString("PUB_CREATE_MLSUB_DLG_LBCM_SUBSCRIPTION_NAME"));
                _subscriptionNameTextLabel.setLabelFor(_subscriptionNameTextField);
                _panel.add(_subscriptionNameTextLabel, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,        GridBagConstraints.NONE, SQLAnyPanelConstants.INSETS);
                _panel.add(_subscriptionNameTextField, 2, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,        GridBagConstraints.HORIZONTAL, SQLAnyPanelConstants.INSETS);

                _scriptVersionComboBox = new SQLAnyComboBox<String>();
                _scriptVersionComboBox.setEditable(true);
                _scriptVersionTextLabel = new SQLAnyLabel(Support.getString("PUB_CREATE_MLSUB_DLG_LBCM_SCRIPT_VERSION"));
                _scriptVersionTextLabel.setLabelFor(_scriptVersionComboBox);
                _panel.add(_scriptVersionTextLabel, 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,        GridBagConstraints.NONE, SQLAnyPanelConstants.INSETS);
                _panel.add(_scriptVersionComboBox,  2, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,        GridBagConstraints.HORIZONTAL, SQLAnyPanelConstants.INSETS);
            } else {
                _doNotAskAgainCheckBox = new SybCheckBox(Support.getString("PUB_CREATE_MLSUB_DLG_CHKB_DO_NOT_ASK_AGAIN"));
                _panel.add(_doNotAskAgainCheckBox, 1, 3, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,        GridBagConstraints.NONE, SQLAnyPanelConstants.INSETS);
            }
            // The glue row takes all spare vertical space, keeping the button row at the bottom
            // when the dialog is resized.
            _panel.add(Box.createGlue(), 0, 4, 0, 1, 0.0, 1.0, GridBagConstraints.CENTER,      GridBagConstraints.VERTICAL, SQLAnyPanelConstants.INSETS_NONE);

            SQLAnyGridBagPanel bottomPanel = new SQLAnyGridBagPanel(SQLAnyPanelConstants.INSETS_NONE);
            _yesButton                 = new SybButton(Support.getString("PUB_CREATE_MLSUB_DLG_BTTN_YES"));
            _noButton                  = new SybButton(Support.getString("PUB_CREATE_MLSUB_DLG_BTTN_NO"));

            // Both buttons get the width of the wider label, so localized Yes and No texts line
            // up.
            DialogUtils.makeComponentsSameWidth(new SybButton [] {_yesButton, _noButton});
            bottomPanel.add(_yesButton,                0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.EAST,                GridBagConstraints.NONE, INSETS_BUTTON);
            bottomPanel.add(_noButton,                 1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.WEST,                GridBagConstraints.NONE, INSETS_BUTTON);
            _panel.add(bottomPanel,      0, 5, 0, 1, 0.0, 0.0, GridBagConstraints.CENTER,              GridBagConstraints.NONE, SQLAnyPanelConstants.INSETS_NONE);

            _init();
        }

        protected void _init() throws SAException {
            if (_areEnhancedMobiLinkSubscriptionsAvailable) {
                // The combo box offers the script versions already used by existing subscriptions,
                // and because it is editable a new version can also be typed.
                for(String scriptVersion : _database.getMobiLinkSubscriptionSet().getScriptVersions()) {
                    _scriptVersionComboBox.addItem(scriptVersion);
                }
                ((JTextComponent) (_scriptVersionComboBox.getEditor().getEditorComponent())).setText("");
            }
            // The question text is filled with the user's and the publication's display names, in
            // that order.
            _questionMultiLineLabel.setText(MessageText.format(Support.getString("PUB_CREATE_MLSUB_DLG_QUES_NAME"), new Object[] {_mobiLinkUser.getDisplayName(), _publication.getDisplayName()}));
            if (!_areEnhancedMobiLinkSubscriptionsAvailable)
                _doNotAskAgainCheckBox.setSelected(_doNotAskAgain);

            if (_areEnhancedMobiLinkSubscriptionsAvailable) {
                // Listeners are attached only after the editor text is cleared, so that setup does
                // not fire enableComponents.
                _subscriptionNameTextField.getDocument().addDocumentListener(this);
                ((JTextComponent) (_scriptVersionComboBox.getEditor().getEditorComponent())).getDocument().addDocumentListener(this);
            }
            _yesButton.addActionListener(this);
            _noButton.addActionListener(this);
        }

        public void enableComponents() {
            // Without enhanced support Yes is always enabled. With it, Yes needs both a non-blank
            // name and a non-blank version: for example, a name of "   " trims to length 0 and
            // disables Yes. Short-circuit evaluation keeps the null enhanced fields from being
            // read in the other mode.
            _yesButton.setEnabled(!_areEnhancedMobiLinkSubscriptionsAvailable || (_subscriptionNameTextField.getText().trim().length() > 0 && _scriptVersionComboBox.getEditor().getItem().toString().trim().length() > 0));
        }

        protected void _closeDialog(boolean result) {
            // The preference is written on both Yes and No: a ticked box stores false, so the next
            // showDialog call without enhanced support creates the subscription without asking.
            if (!_areEnhancedMobiLinkSubscriptionsAvailable)
                Support.setBooleanPreference(Support.getProfile(), "ConfirmCreateSynchronizationSubscription", !_doNotAskAgainCheckBox.isSelected());
            // The dialog is closed with the given result before its resources are released.
            _dialogSupport.closeDialog(result);
            _dialogSupport.releaseResources();
        }

        //##############################################################################
        // Overrides of SQLAnyBasePageController
        //##############################################################################

        public void onInitDialog() {
            super.onInitDialog();

            // Set Yes button as default button.
            if (_dialogSupport != null) {
                // Guarded because the dialog support field may already be cleared; pressing Enter
                // then triggers Yes.
                JDialog dialog = _dialogSupport.getJDialog();
                JRootPane rootPane = dialog.getRootPane();
                rootPane.setDefaultButton(_yesButton);
            }
        }

        public void releaseResources() {
            // Detaches exactly the listeners that _init attached, under the same condition, so the
            // document and buttons keep no reference to this page.
            if (_areEnhancedMobiLinkSubscriptionsAvailable) {
                _subscriptionNameTextField.getDocument().removeDocumentListener(this);
                ((JTextComponent) (_scriptVersionComboBox.getEditor().getEditorComponent())).getDocument().removeDocumentListener(this);
            }

            _yesButton.removeActionListener(this);
            _noButton.removeActionListener(this);

            super.releaseResources();
        }

        //##############################################################################
        // DocumentListener interface
        //##############################################################################

        public void changedUpdate(DocumentEvent event) {
            // All three document events recheck the Yes button, so typing, deleting or pasting in
            // either field updates it at once.
            enableComponents();
        }

        public void insertUpdate(DocumentEvent event) {
            enableComponents();
        }

        public void removeUpdate(DocumentEvent event) {
            enableComponents();
        }

        //##############################################################################
        // ActionListener interface
        //##############################################################################

        public void actionPerformed(ActionEvent event) {
            Object source = event.getSource();
            if (source == _yesButton) {
                // The dialog closes with whatever createSubscription returns, so a failed creation
                // shows its error and then closes with false. The name and version are trimmed,
                // and both are null without enhanced support.
                _closeDialog(PublicationCreateMobiLinkSubscriptionDialog.createSubscription(getJDialog(), _database, _publication, _mobiLinkUser, (_areEnhancedMobiLinkSubscriptionsAvailable ? _subscriptionNameTextField.getText().trim() : null), (_areEnhancedMobiLinkSubscriptionsAvailable ? _scriptVersionComboBox.getEditor().getItem().toString().trim() : null), _newObject));
            } else if (source == _noButton) {
                // No creates nothing and leaves the output parameter untouched.
                _closeDialog(false);
            }
        }

    }

}
