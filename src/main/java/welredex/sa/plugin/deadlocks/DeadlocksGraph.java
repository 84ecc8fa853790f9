package welredex.sa.plugin.deadlocks;

import com.sybase.sqlanywhere.plugin.PrintingDialog;
import com.sybase.sqlanywhere.util.MessageText;
import com.sybase.util.SybMenuItem;

import welredex.sa.SADatabase.DeadlockWaiter;
import welredex.sa.plugin.Support;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

// <p>DeadlocksGraph draws the deadlocks that a server recorded, one under the other: each
// deadlock's connections as boxes around a ring (the connection, its user and the statement it
// ran), an arrow from each waiter to the connection that held the row it waited for, and the
// victim in red. It prints the same drawing under a heading, fitted to one page.</p>
//
class DeadlocksGraph extends JComponent implements Printable {
    /**
     * The box size fixes the text room: a statement line may be BOX_WIDTH - 16 pixels wide, 8
     * clear on each side.
     */
    static final int		BOX_WIDTH = 220;
    static final int		BOX_HEIGHT = 76;
    static final int		MARGIN = 20;
    static final int		HEADING_HEIGHT = 40;
    /**
     * Each arrow is moved this far to its right, so the two arrows between a pair of boxes run 2 *
     * ARROW_OFFSET apart; paintArrow also pushes labels out in steps of it.
     */
    static final int		ARROW_OFFSET = 10;
    static final Color		VICTIM_COLOR = new Color(0xc0, 0x20, 0x20);

    // The deadlocks, each the rows of its waiters, and for each its top and its connections' boxes
    List<List<DeadlockWaiter>>	_deadlocks = new ArrayList<>();
    /**
     * Kept index for index with _deadlocks; paintGraph reads all three at the same i.
     */
    List<Integer>		_tops = new ArrayList<>();
    List<Map<Integer, Rectangle>> _boxes = new ArrayList<>();
    /**
     * Set by print(Component, ...) before printing starts; the Printable print draws it as the
     * heading.
     */
    String			_printName;

    DeadlocksGraph() {
	setBackground(Color.WHITE);
	setFocusable(true);
    }

    //
    // setWaiters()
    //
    // Takes the waiters' rows, in the order of their snapshots, and lays out their deadlocks.
    //
    void setWaiters(List<DeadlockWaiter> waiters) {
	// Rows with the same snapshot form one deadlock even when they are not next to each other, and
	// the map keeps the snapshots in the order first seen.
	Map<Integer, List<DeadlockWaiter>> bySnapshot = new LinkedHashMap<>();
	for (DeadlockWaiter waiter : waiters)
	    bySnapshot.computeIfAbsent(waiter.snapshotId(), id -> new ArrayList<>()).add(waiter);
	_deadlocks = new ArrayList<>(bySnapshot.values());
	_tops.clear();
	_boxes.clear();

	int y = MARGIN, width = 0;
	for (List<DeadlockWaiter> deadlock : _deadlocks) {
	    // The waiters, then any owner that did not wait, around a ring from the left
	    List<Integer> connections = new ArrayList<>();
	    deadlock.forEach(waiter -> connections.add(waiter.waiter()));
	    deadlock.stream().map(DeadlockWaiter::owner).filter(owner -> !connections.contains(owner)).forEach(connections::add);
	    int n = connections.size();
	    // The ring grows 75 pixels per connection, with a floor of 230: two connections sit 460
	    // apart centre to centre, leaving 240 between 220-wide boxes; four get a radius of 300.
	    double radius = Math.max(230, 75 * n);
	    Map<Integer, Rectangle> boxes = new LinkedHashMap<>();
	    Rectangle bounds = null;
	    for (int i = 0; i < n; i++) {
		// Starting at pi puts the first waiter at the left; since y grows downward, the ring runs
		// up and over, clockwise on screen.
		double angle = Math.PI + 2 * Math.PI * i / n;
		Rectangle box = new Rectangle((int) (radius * Math.cos(angle)) - BOX_WIDTH / 2,
					      (int) (radius * Math.sin(angle)) - BOX_HEIGHT / 2, BOX_WIDTH, BOX_HEIGHT);
		boxes.put(connections.get(i), box);
		// Every deadlock has at least one row, so n is at least 1 and bounds is set before it is
		// used below.
		bounds = (bounds == null) ? new Rectangle(box) : bounds.union(box);
	    }
	    for (Rectangle box : boxes.values())
		box.translate(MARGIN - bounds.x, y + HEADING_HEIGHT - bounds.y);
	    _tops.add(y);
	    _boxes.add(boxes);
	    // Example: two connections give a ring 76 high, so the next deadlock starts 40 + 76 + 40 =
	    // 156 lower.
	    y += HEADING_HEIGHT + bounds.height + MARGIN * 2;
	    width = Math.max(width, bounds.width + MARGIN * 2);
	}
	// An empty list gives a zero size; revalidate lets the scroll pane take up the new size.
	setPreferredSize(_deadlocks.isEmpty() ? new Dimension() : new Dimension(width, y));
	revalidate();
	repaint();
    }

    //
    // setBoundPopupMenuItems()
    //
    // Puts the items on the graph's right-click menu.
    //
    void setBoundPopupMenuItems(SybMenuItem[] items) {
	JPopupMenu popupMenu = new JPopupMenu();
	for (SybMenuItem item : items)
	    popupMenu.add(item);
	setComponentPopupMenu(popupMenu);
    }

    //
    // print()
    //
    // Prints the graph under the name through the printing dialog.
    //
    void print(Component parent, String name, PrintingDialog printingDialog) {
	_printName = name;
	try {
	    printingDialog.print();
	}
	catch (PrinterException e) {
	    JOptionPane.showMessageDialog(parent, e.getMessage(), Support.getViewerName(), JOptionPane.ERROR_MESSAGE);
	}
    }

    //
    // print()
    //
    // Printable: one page, the name as its heading and the graph fitted under it.
    //
    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) {
	// Everything goes on one page, so only index 0 exists.
	if (pageIndex > 0)
	    return NO_SUCH_PAGE;
	Graphics2D g = (Graphics2D) graphics;
	g.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
	g.setColor(Color.BLACK);
	g.setFont(getFont().deriveFont(Font.BOLD, 14f));
	g.drawString(_printName, 0, 14);
	// The 24 pixels taken by the heading are also left out of the height the graph is fitted to.
	g.translate(0, 24);
	Dimension size = getPreferredSize();
	// The scale is never above 1, so a small graph prints at full size; Math.max(1, ...) keeps an
	// empty graph from dividing by zero. Example: an 800-wide graph on a 468-wide page prints at
	// 0.585.
	double scale = Math.min(1.0, Math.min(pageFormat.getImageableWidth() / Math.max(1, size.width),
					      (pageFormat.getImageableHeight() - 24) / Math.max(1, size.height)));
	g.scale(scale, scale);
	paintGraph(g);
	return PAGE_EXISTS;
    }

    protected void paintComponent(Graphics graphics) {
	// A copy, so the hints, fonts and colours set while painting do not stay on the caller's
	// Graphics.
	Graphics2D g = (Graphics2D) graphics.create();
	g.setColor(getBackground());
	g.fillRect(0, 0, getWidth(), getHeight());
	paintGraph(g);
	g.dispose();
    }

    //
    // paintGraph()
    //
    // Each deadlock: its heading over a rule, its boxes, then its arrows.
    //
    void paintGraph(Graphics2D g) {
	g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
	Font font = getFont();
	for (int i = 0; i < _deadlocks.size(); i++) {
	    List<DeadlockWaiter> deadlock = _deadlocks.get(i);
	    Map<Integer, Rectangle> boxes = _boxes.get(i);
	    int top = _tops.get(i);
	    DeadlockWaiter first = deadlock.get(0);

	    g.setColor(Color.BLACK);
	    g.setFont(font.deriveFont(Font.BOLD, 13f));
	    g.drawString(MessageText.format(Support.getString("DEADLOCKS_TABP_SENT_DEADLOCK"), new Object[] {
		    first.snapshotId(), first.time() == null ? "?" : DateFormat.getDateTimeInstance().format(first.time())}),
		MARGIN, top + 16);
	    g.setColor(Color.LIGHT_GRAY);
	    // The rule spans the widest deadlock, not only this one.
	    g.drawLine(MARGIN, top + 24, getPreferredSize().width - MARGIN, top + 24);

	    boxes.forEach((connection, box) -> paintBox(g, font, box, connection,
		deadlock.stream().filter(waiter -> waiter.waiter() == connection).findFirst().orElse(null)));
	    g.setFont(font.deriveFont(11f));
	    for (DeadlockWaiter waiter : deadlock)
		if (waiter.waiter() != waiter.owner())
		    paintArrow(g, boxes.get(waiter.waiter()), boxes.get(waiter.owner()),
			       MessageText.format(Support.getString("DEADLOCKS_TABP_SENT_WAITS_FOR"),
						  new Object[] {waiter.recordId(), waiter.tableName()}));
	}
    }

    // A connection: its number, its user and up to two lines of its statement, the victim in red.
    // An owner that did not wait has no row, so only its number.
    void paintBox(Graphics2D g, Font font, Rectangle box, int connection, DeadlockWaiter row) {
	boolean victim = row != null && row.isVictim();
	g.setColor(victim ? new Color(0xfb, 0xe9, 0xe9) : new Color(0xee, 0xf2, 0xf8));
	g.fill(box);
	g.setColor(victim ? VICTIM_COLOR : Color.GRAY);
	g.setStroke(new BasicStroke(victim ? 2.5f : 1f));
	g.draw(box);
	// Puts the stroke back to 1 so the thick victim border does not carry over to later boxes and
	// arrows.
	g.setStroke(new BasicStroke(1f));

	int x = box.x + 8, y = box.y + 17;
	g.setFont(font.deriveFont(Font.BOLD));
	g.setColor(Color.BLACK);
	String title = MessageText.format(Support.getString("DEADLOCKS_TABP_SENT_CONNECTION"), new Object[] {connection});
	g.drawString(title, x, y);
	if (victim) {
	    g.setColor(VICTIM_COLOR);
	    g.drawString(Support.getString("DEADLOCKS_TABP_SENT_VICTIM"), x + g.getFontMetrics().stringWidth(title) + 10, y);
	}
	if (row == null)
	    return;
	g.setFont(font.deriveFont(Font.PLAIN));
	g.setColor(Color.BLACK);
	g.drawString(MessageText.format(Support.getString("DEADLOCKS_TABP_SENT_USER"), new Object[] {row.userName()}), x, y + 18);
	g.setColor(Color.DARK_GRAY);
	g.setFont(font.deriveFont(Font.PLAIN, 11f));
	FontMetrics metrics = g.getFontMetrics();
	// The first line breaks at a space; the second ends with an ellipsis when the statement goes on
	String rest = row.statement() == null ? "" : row.statement().trim().replaceAll("\\s+", " ");
	for (int line = 0; line < 2 && !rest.isEmpty(); line++) {
	    int end = rest.length();
	    // Drops one character at a time until the line fits; it stops at the latest at an empty
	    // string, whose width is 0.
	    while (metrics.stringWidth(rest.substring(0, end)) > BOX_WIDTH - 16)
		end--;
	    if (line == 0 && end < rest.length() && rest.lastIndexOf(' ', end) > 0)
		end = rest.lastIndexOf(' ', end);
	    // The second line gives up its last three characters to the ellipsis.
	    g.drawString((line == 1 && end < rest.length()) ? rest.substring(0, end - 3) + "..." : rest.substring(0, end),
			 x, y + 36 + line * 15);
	    // trim drops the space the first line broke at.
	    rest = rest.substring(end).trim();
	}
    }

    // An arrow from edge to edge of the boxes, moved to its right-hand side so that the two arrows
    // between a pair of boxes stay apart, with its label on that side, clear of the line.
    void paintArrow(Graphics2D g, Rectangle from, Rectangle to, String label) {
	double x1 = from.getCenterX(), y1 = from.getCenterY();
	double length = Math.hypot(to.getCenterX() - x1, to.getCenterY() - y1);
	double dx = (to.getCenterX() - x1) / length, dy = (to.getCenterY() - y1) / length;
	// The direction turned a quarter turn: with y growing downward, this is the arrow's right-hand
	// side.
	double ox = -dy * ARROW_OFFSET, oy = dx * ARROW_OFFSET;
	// The line runs between the points where the centre-to-centre line leaves each box.
	double start = edge(from, dx, dy), end = length - edge(to, dx, dy);
	double sx = x1 + dx * start + ox, sy = y1 + dy * start + oy;
	double ex = x1 + dx * end + ox, ey = y1 + dy * end + oy;

	g.setColor(Color.BLACK);
	g.draw(new Line2D.Double(sx, sy, ex, ey));
	Path2D head = new Path2D.Double();
	head.moveTo(ex, ey);
	head.lineTo(ex - dx * 10 - dy * 5, ey - dy * 10 + dx * 5);
	head.lineTo(ex - dx * 10 + dy * 5, ey - dy * 10 - dx * 5);
	head.closePath();
	g.fill(head);

	FontMetrics metrics = g.getFontMetrics();
	// Pushes the label out by half its size across the line, plus one offset. Example: a
	// horizontal arrow with an ascent of 12 gives 1.6, putting the label's centre 16 pixels from
	// the centres' line, 6 beyond the arrow.
	double out = 1 + (Math.abs(dy) * metrics.stringWidth(label) + Math.abs(dx) * metrics.getAscent()) / 2 / ARROW_OFFSET;
	g.drawString(label, (float) ((sx + ex) / 2 + ox * out - metrics.stringWidth(label) / 2.0),
		     (float) ((sy + ey) / 2 + oy * out + metrics.getAscent() / 2.0 - 1));
    }

    // How far from the box's centre a line in the direction leaves it
    static double edge(Rectangle box, double dx, double dy) {
	// The nearer of the two crossings, with the box's sides and with its top and bottom; a zero
	// component never reaches those sides. Example: a horizontal line leaves a 220-wide box 110
	// from its centre.
	return Math.min(dx == 0 ? Double.MAX_VALUE : box.width / 2.0 / Math.abs(dx),
			dy == 0 ? Double.MAX_VALUE : box.height / 2.0 / Math.abs(dy));
    }

    //
    // releaseResources()
    //
    //
    void releaseResources() {
	setComponentPopupMenu(null);
	setWaiters(new ArrayList<>());
    }
}
