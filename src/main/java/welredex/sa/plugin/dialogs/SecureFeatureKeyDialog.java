/*
 * Shows a modal dialog that asks for a secure feature key, either as a name plus authorization key
 * or as the key alone, and stores the entry in a caller-supplied output holder. showDialog
 * configures the dialog support, installs a controller whose only page builds its fields from the
 * previous attempt, and returns what render returns. The page listens to its fields' documents so
 * the OK button follows whether the required input is present. deploy builds a new key from the
 * fields and writes it into the shared holder. A non-null previous attempt pre-fills the fields
 * and switches the icon and message to an error.
 */
package welredex.sa.plugin.dialogs;

import com.sybase.central.SCDialogSupport;
import com.sybase.central.SCPageController;
import com.sybase.sqlanywhere.plugin.SQLAnyBaseDialogController;
import com.sybase.sqlanywhere.plugin.SQLAnyBasePageController;
import com.sybase.sqlanywhere.util.OutputParm;
import com.sybase.sqlanywhere.util.SQLAnyGridBagPanel;
import com.sybase.sqlanywhere.util.SQLAnyLabel;
import com.sybase.sqlanywhere.util.SQLAnyMultiLineLabel;
import com.sybase.sqlanywhere.util.SQLAnyPanelConstants;
import com.sybase.sqlanywhere.util.SQLAnyPasswordField;
import com.sybase.sqlanywhere.util.SQLAnyTextField;

import welredex.sa.SASecureFeatureKey;
import welredex.sa.plugin.Support;

import java.awt.GridBagConstraints;
import java.awt.Window;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SecureFeatureKeyDialog extends SQLAnyBaseDialogController
{
	/**
	 * When non-null, pre-fills the fields and selects the error icon and message; it is cleared in
	 * releaseResources.
	 */
	protected SASecureFeatureKey _previousAttempt;
	/**
	 * When false, _nameTextField and _nameTextLabel are never created and stay null, so every use
	 * of them is guarded by this flag.
	 */
	protected boolean _areMultipleKeysSupported;
	/**
	 * Holder whose value deploy replaces with the key built from the entered text.
	 */
	protected OutputParm<SASecureFeatureKey> _key;
	
	/**
	 * Builds a resizable, modal dialog with standard buttons and no help button, and returns the
	 * result of render.
	 */
	public static boolean
	showDialog(
		Window window,
		SASecureFeatureKey previousAttempt,
		boolean areMultipleKeysSupported,
		OutputParm<SASecureFeatureKey> key)
	{
		SCDialogSupport dialogSupport = Support.createDialogSupport(window);
		dialogSupport.setDialogController(
			new SecureFeatureKeyDialog(dialogSupport, previousAttempt, areMultipleKeysSupported, key));
		dialogSupport.setTitle(Support.getString("SECURE_FEATURE_KEY_DLG_WINT"));
		dialogSupport.setResizable(true);
		dialogSupport.setStandardButtons(true);
		dialogSupport.setHelpButton(false);
		dialogSupport.setModal(true);

		return dialogSupport.render();
	}

	protected SecureFeatureKeyDialog(
		SCDialogSupport dialogSupport,
		SASecureFeatureKey previousAttempt,
		boolean areMultipleKeysSupported,
		OutputParm<SASecureFeatureKey> key)
	{
		// The one-slot page array is filled only after the fields are assigned, because
		// DialogPage's constructor reads _previousAttempt and _areMultipleKeysSupported from this
		// enclosing instance.
		super(dialogSupport, new SCPageController[1]);
		_previousAttempt = previousAttempt;
		_areMultipleKeysSupported = areMultipleKeysSupported;
		_key = key;
		_pageControllers[0] = new DialogPage(dialogSupport);
	}

	public void releaseResources()
	{
		_previousAttempt = null;
		_key = null;
		super.releaseResources();
	}
	
	protected class DialogPage extends SQLAnyBasePageController implements DocumentListener
	{
		protected DialogPage(SCDialogSupport dialogSupport)
		{
			super(dialogSupport);
			
			// The icon takes column 0, and the message spans the rest of row 0, since a grid width
			// of 0 is GridBagConstraints.REMAINDER.
			SQLAnyGridBagPanel topPanel = new SQLAnyGridBagPanel(SQLAnyPanelConstants.INSETS_NONE);
			_iconLabel = new SQLAnyLabel();
			topPanel.add(_iconLabel, 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTH, GridBagConstraints.NONE, SQLAnyPanelConstants.INSETS);
			_messageMultiLineLabel = new SQLAnyMultiLineLabel();
			topPanel.add(_messageMultiLineLabel, 1, 0, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, SQLAnyPanelConstants.INSETS);
			_panel.add(topPanel, 0, 0, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, SQLAnyPanelConstants.INSETS_NONE);

			if (_areMultipleKeysSupported)
			{
				// In this mode the name sits in row 1 and the key in row 2, each with a label, and
				// both start empty when there is no previous attempt.
				_nameTextField = new SQLAnyTextField(_previousAttempt != null ? _previousAttempt.getName() : "");
				_nameTextField.setPreferredWidth(300);
				_nameTextLabel = new SQLAnyLabel(Support.getString("SECURE_FEATURE_KEY_DLG_LBCM_NAME"));
				_nameTextLabel.setLabelFor(_nameTextField);
				_panel.add(_nameTextLabel, 0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, SQLAnyPanelConstants.INSETS);
				_panel.add(_nameTextField, 1, 1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, SQLAnyPanelConstants.INSETS);

				_authKeyTextField = new SQLAnyPasswordField(_previousAttempt != null ? _previousAttempt.getAuthKey() : "");
				_authKeyTextField.setPreferredWidth(300);
				_authKeyTextLabel = new SQLAnyLabel(Support.getString("SECURE_FEATURE_KEY_DLG_LBCM_AUTH_KEY"));
				_authKeyTextLabel.setLabelFor(_authKeyTextField);
				_panel.add(_authKeyTextLabel, 0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, SQLAnyPanelConstants.INSETS);
				_panel.add(_authKeyTextField, 1, 2, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, SQLAnyPanelConstants.INSETS);
			}
			else
			{
				// Without a name, the key field alone spans row 1 at a wider 400 and has no label.
				_authKeyTextField = new SQLAnyPasswordField(_previousAttempt != null ? _previousAttempt.getAuthKey() : "");
				_authKeyTextField.setPreferredWidth(400);
				_panel.add(_authKeyTextField, 0, 1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, SQLAnyPanelConstants.INSETS);
			}
			// The glue in row 3 takes both weights of 1, so it absorbs extra height and width on
			// resize and keeps the fields at the top.
			_panel.add(Box.createGlue(), 0, 3, 0, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, SQLAnyPanelConstants.INSETS_NONE);
			
			_init();
		}
		
		protected void _init()
		{
			boolean firstAttempt = _previousAttempt == null;
			
			_iconLabel.setIcon(new ImageIcon(firstAttempt ? Support.getWarningImage() : Support.getErrorImage()));

			String message;
			if (firstAttempt)
			{
				if (_areMultipleKeysSupported)
					message = Support.getString("SECURE_FEATURE_KEY_DLG_QUES_SECURE_FEATURE_KEY_NAME_AND_KEY");
				else
					message = Support.getString("SECURE_FEATURE_KEY_DLG_QUES_SECURE_FEATURE_KEY_KEY_ONLY");
			}
			else
				message = Support.getString("SECURE_FEATURE_KEY_DLG_ERRM_SECURE_FEATURE_KEY_INCORRECT");
			_messageMultiLineLabel.setText(message);
			
			// These listeners are removed in releaseResources under the same flag test, so the add
			// and remove calls stay paired.
			if (_areMultipleKeysSupported)
				_nameTextField.getDocument().addDocumentListener(this);
			_authKeyTextField.getDocument().addDocumentListener(this);
		}
		
		// Enables the OK button only when the required fields are filled in.
		
		public void enableComponents()
		{
			// The name is trimmed, but the key is not. A name of "  " keeps OK disabled, while a
			// key of "  " enables it.
			boolean enableOK =
				(!_areMultipleKeysSupported || _nameTextField.getText().trim().length() > 0) &&
				_authKeyTextField.getPasswordString().length() > 0;
			setOkButtonEnabled(enableOK);
		}

		public boolean deploy()
		{
			// In single-key mode the name passed on is null, and the key is stored exactly as
			// typed.
			String name = _areMultipleKeysSupported ? _nameTextField.getText().trim() : null;
			String authKey = _authKeyTextField.getPasswordString();
			_key.value = new SASecureFeatureKey(name, authKey);
			return true;
		}
		
		public void releaseResources()
		{
			if (_areMultipleKeysSupported)
				_nameTextField.getDocument().removeDocumentListener(this);
			_authKeyTextField.getDocument().removeDocumentListener(this);
			super.releaseResources();
		}

		// Overrides of DocumentListener

		public void changedUpdate(DocumentEvent e)
		{
			// Any change in either field re-checks whether OK should be enabled.
			enableComponents();
		}
		
		public void insertUpdate(DocumentEvent e)
		{
			enableComponents();
		}
		
		public void removeUpdate(DocumentEvent e)
		{
			enableComponents();
		}
		
		// Instance data
		
		protected SQLAnyLabel _iconLabel;
		protected SQLAnyMultiLineLabel _messageMultiLineLabel;
		protected SQLAnyLabel _nameTextLabel;
		protected SQLAnyTextField _nameTextField;
		protected SQLAnyLabel _authKeyTextLabel;
		protected SQLAnyPasswordField _authKeyTextField;
	}
}
