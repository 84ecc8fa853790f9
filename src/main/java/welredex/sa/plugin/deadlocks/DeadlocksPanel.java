package welredex.sa.plugin.deadlocks;

import com.sybase.sqlanywhere.util.SQLAnyGridBagPanel;
import com.sybase.sqlanywhere.util.SQLAnyMultiLineLabel;
import com.sybase.sqlanywhere.util.SQLAnyPanelConstants;
import com.sybase.util.SybButton;

import welredex.sa.SADatabase.DeadlockWaiter;
import welredex.sa.plugin.Support;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.util.Collections;
import java.util.List;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

// <p>DeadlocksPanel shows the deadlocks that a server recorded as a graph, with Clear and
// Settings buttons under it, or, when there is nothing to draw, a message with a Settings button.
// The buttons stay hidden until a subclass shows them and listens to them.</p>
//
public class DeadlocksPanel extends JPanel {
    /**
     * The names under which the two cards are added and shown.
     */
    static final String			EMPTY_CARD = "empty";
    static final String			GRAPH_CARD = "graph";

    protected SQLAnyMultiLineLabel	_mlLabel = new SQLAnyMultiLineLabel();
    /**
     * Each card has its own Settings button, since a Swing component can sit in only one
     * container.
     */
    protected SybButton			_offSettingsBtn = new SybButton(Support.getString("DEADLOCKS_TABP_BTTN_SETTINGS"));
    protected SybButton			_clearBtn = new SybButton(Support.getString("DEADLOCKS_TABP_BTTN_CLEAR"));
    protected SybButton			_settingsBtn = new SybButton(Support.getString("DEADLOCKS_TABP_BTTN_SETTINGS"));
    protected DeadlocksGraph		_graph = new DeadlocksGraph();
    protected CardLayout		_cardLayout = new CardLayout();

    public DeadlocksPanel() {
	setLayout(_cardLayout);

	// A subclass's getEmptyMessage runs here before the subclass has set its fields.
	_mlLabel.setText(getEmptyMessage());
	_offSettingsBtn.setVisible(false);
	_clearBtn.setVisible(false);
	_settingsBtn.setVisible(false);

	// The message, with its Settings button under it
	SQLAnyGridBagPanel emptyPanel = new SQLAnyGridBagPanel(SQLAnyPanelConstants.INSETS);
	emptyPanel.add(_mlLabel,	 0, 0, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, SQLAnyPanelConstants.INSETS);
	emptyPanel.add(_offSettingsBtn,	 0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, SQLAnyPanelConstants.INSETS);
	emptyPanel.add(Box.createGlue(), 0, 2, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, SQLAnyPanelConstants.INSETS_NONE);
	add(emptyPanel, EMPTY_CARD);

	// The graph, with Clear and Settings under it
	JPanel graphPanel = new JPanel(new BorderLayout());
	JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	buttons.add(_clearBtn);
	buttons.add(_settingsBtn);
	// The scroll pane sizes its view from the preferred size that setWaiters sets on the graph.
	graphPanel.add(new JScrollPane(_graph), BorderLayout.CENTER);
	graphPanel.add(buttons, BorderLayout.SOUTH);
	add(graphPanel, GRAPH_CARD);

	// The panel opens on the message until load is given rows.
	_cardLayout.show(this, EMPTY_CARD);
    }

    //
    // getEmptyMessage()
    //
    // The message shown when there is nothing to draw.
    //
    String getEmptyMessage() {
	return Support.getString("DEADLOCKS_TABP_SENT_EMPTY");
    }

    //
    // clear()
    //
    // Empties the graph and shows the message.
    //
    public void clear() {
	load(Collections.emptyList());
    }

    //
    // load()
    //
    // Draws the waiters' deadlocks, or shows the message when there are none.
    //
    public void load(List<DeadlockWaiter> waiters) {
	_graph.setWaiters(waiters);
	// The graph is filled even for an empty list, so old deadlocks do not stay behind the message
	// card.
	_cardLayout.show(this, waiters.isEmpty() ? EMPTY_CARD : GRAPH_CARD);
    }

    //
    // releaseResources()
    //
    //
    void releaseResources() {
	_graph.releaseResources();
	// After this, load and clear throw NullPointerException, so the panel may not be used again.
	_graph = null;
    }
}
