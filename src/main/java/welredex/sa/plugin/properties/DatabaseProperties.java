/*
 * Builds a modal property dialog for one database with three pages, reading every shown value from
 * the SADatabase when the dialog is built. The two ValuesPage instances only show read-only label
 * and value rows. DeadlocksPage reads the deadlock-collection setting once, in its constructor,
 * and writes it back in deploy only when the check box differs from what was read. The pages are
 * inner classes that reach the outer _database, so _init and deploy depend on it not yet having
 * been cleared by releaseResources.
 */
package welredex.sa.plugin.properties;

import com.sybase.central.SCDialogSupport;
import com.sybase.central.SCPageController;
import com.sybase.sqlanywhere.plugin.SQLAnyBaseDialogController;
import com.sybase.sqlanywhere.plugin.SQLAnyBasePageController;
import com.sybase.sqlanywhere.util.MessageText;
import com.sybase.sqlanywhere.util.SQLAnyLabel;
import com.sybase.sqlanywhere.util.SQLAnyPanelConstants;
import com.sybase.util.SybCheckBox;

import welredex.sa.SADatabase;
import welredex.sa.SAException;
import welredex.sa.plugin.DatabaseTC;
import welredex.sa.plugin.Support;

import java.awt.GridBagConstraints;
import java.awt.Window;

import javax.swing.Box;

/**
 * The database's property sheet: General (its name, its server and the connected user), Version
 * (the server's version) and Deadlocks (whether the server collects deadlock information).
 */
public class DatabaseProperties extends SQLAnyBaseDialogController {

    //##################################################################################
    // Statics
    //##################################################################################

    /**
     * Display the dialog, opened at the page with the index.
     */
    public static boolean showDialog(Window window, DatabaseTC databaseTC, int page) {
        // The tree controller supplies the database whose values every page reads.
        SADatabase database = databaseTC.getDatabase();
        SCDialogSupport dialogSupport = Support.createDialogSupport(window);
        // The controller builds all three pages here, so each database read and the
        // deadlock-setting query run before the dialog is rendered.
        dialogSupport.setDialogController(new DatabaseProperties(dialogSupport, database));
        // The name fills the {0} slot of the title pattern, so a database named demo gets the
        // title "demo Properties".
        dialogSupport.setTitle(MessageText.format(Support.getString("DATABASE_PROPS_WINT"), new Object[]{database.getName()}));
        dialogSupport.setResizable(true);
        dialogSupport.setStandardButtons(true);
        dialogSupport.setHelpButton(false);
        dialogSupport.setModal(true);
        // The index follows the order of _pageControllers: 0 is General, 1 is Version and 2 is
        // Deadlocks.
        dialogSupport.setInitialPage(page);
        return dialogSupport.render();
    }

    //##################################################################################
    // Members
    //##################################################################################

    protected SADatabase                            _database;

    //##################################################################################
    // Constructors
    //##################################################################################

    protected DatabaseProperties(SCDialogSupport dialogSupport, SADatabase database) {
        // Three empty slots, one for each page, filled in below in the order the tabs appear.
        super(dialogSupport, new SCPageController[3]);

        _database = database;

        // Created after _database is assigned, because the pages read it.
        _pageControllers[0] = new ValuesPage(dialogSupport, "DATABASE_PROPS_TABP_GENERAL",
            new String[]{"DATABASE_PROPS_LBCM_NAME", "DATABASE_PROPS_LBCM_SERVER", "DATABASE_PROPS_LBCM_USER"},
            new String[]{database.getName(), database.getServerName(), database.getUserName()});
        // The Version page has a single row, so its labelKeys and values arrays each hold one
        // entry.
        _pageControllers[1] = new ValuesPage(dialogSupport, "DATABASE_PROPS_TABP_VERSION",
            new String[]{"DATABASE_PROPS_LBCM_VERSION"},
            new String[]{database.getServerVersion()});
        // Building this page queries the server at once, through _init, and can report an error
        // before the dialog is shown.
        _pageControllers[2] = new DeadlocksPage(dialogSupport);
    }

    //##################################################################################
    // Overrides of SQLAnyBaseDialogController
    //##################################################################################

    public void releaseResources() {
        // The reference is dropped before the base class releases the rest of the dialog.
        _database = null;

        super.releaseResources();
    }

    //##################################################################################
    // ValuesPage class
    //##################################################################################

    /**
     * A read-only page: a label and a value on each row.
     */
    protected class ValuesPage extends SQLAnyBasePageController {

        /**
         * Resolved once from its key, so getTitle does no lookup.
         */
        protected String                                _title;

        protected ValuesPage(SCDialogSupport dialogSupport, String titleKey, String[] labelKeys, String[] values) {
            super(dialogSupport);

            _title = Support.getString(titleKey);
            // labelKeys and values are paired by index, so values needs at least as many entries
            // as labelKeys.
            for (int i = 0; i < labelKeys.length; i++) {
                _panel.add(new SQLAnyLabel(Support.getString(labelKeys[i])), 0, i, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, SQLAnyPanelConstants.INSETS);
                // The value's cell takes the horizontal weight and fill, so values widen with the
                // dialog while the labels keep their size.
                _panel.add(new SQLAnyLabel(values[i]),  1, i, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,   GridBagConstraints.HORIZONTAL, SQLAnyPanelConstants.INSETS);
            }
            // The glue sits in the row after the last value (row 3 on the General page) and takes
            // the spare space in both directions, which keeps the rows at the top.
            _panel.add(Box.createGlue(),                0, labelKeys.length, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, SQLAnyPanelConstants.INSETS_NONE);
        }

        public String getTitle() {
            return _title;
        }
    }

    //##################################################################################
    // DeadlocksPage class
    //##################################################################################

    protected class DeadlocksPage extends SQLAnyBasePageController {

        protected SybCheckBox                           _logDeadlocksCheckBox;
        /**
         * The setting as read in _init; deploy compares the check box against it to decide whether
         * to send anything.
         */
        protected boolean                               _wasLoggingDeadlocks;

        protected DeadlocksPage(SCDialogSupport dialogSupport) {
            super(dialogSupport);

            SQLAnyLabel logDeadlocksLabel = new SQLAnyLabel(Support.getString("DATABASE_PROPS_SENT_LOG_DEADLOCKS"));
            _logDeadlocksCheckBox = new SybCheckBox(Support.getString("DATABASE_PROPS_CHKB_LOG_DEADLOCKS"));

            _panel.add(_logDeadlocksCheckBox,  0, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,          GridBagConstraints.NONE, SQLAnyPanelConstants.INSETS);
            _panel.add(logDeadlocksLabel,      0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,          GridBagConstraints.HORIZONTAL, SQLAnyPanelConstants.INSETS);
            _panel.add(Box.createGlue(),       0, 2, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER,        GridBagConstraints.BOTH, SQLAnyPanelConstants.INSETS_NONE);

            // Runs only after the check box exists, because _init sets its state.
            _init();
        }

        protected void _init() {
            try {
                // If this read throws, _wasLoggingDeadlocks keeps its default of false and the box
                // stays unticked.
                _wasLoggingDeadlocks = _database.isDeadlockInformationCollectionEnabled();
                _logDeadlocksCheckBox.setSelected(_wasLoggingDeadlocks);
            } catch (SAException e) {
                // Without the setting the box cannot say it, so it cannot change it either.
                _logDeadlocksCheckBox.setEnabled(false);
                // The error is shown over the viewer's frame, since it is raised while the page is
                // still being built.
                Support.handleSAException(Support.getViewerFrame(), e);
            }
        }

        public String getTitle() {
            return Support.getString("DATABASE_PROPS_TABP_DEADLOCKS");
        }

        /**
         * When the read failed, the box is disabled and unticked, and _wasLoggingDeadlocks is
         * false, so the two match and nothing is sent.
         */
        public boolean deploy() {
            // Only a change is sent; a failure keeps the dialog open.
            if (_logDeadlocksCheckBox.isSelected() == _wasLoggingDeadlocks)
                return true;
            try {
                // For example, a setting read as false with the box now ticked sends true.
                _database.setDeadlockInformationCollectionEnabled(_logDeadlocksCheckBox.isSelected());
                return true;
            } catch (SAException e) {
                // The error is shown over this dialog, and false is returned to the dialog
                // framework.
                Support.handleSAException(getJDialog(), e);
                return false;
            }
        }
    }
}
