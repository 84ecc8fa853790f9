package welredex.sa.plugin.priveditor;

import com.sybase.sqlanywhere.util.SQLAnyTableCellRenderer;
import com.sybase.util.FontHelper;
import com.sybase.util.MonochromeImageFilter;

import welredex.sa.SAPriv;
import welredex.sa.SAUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;

import javax.accessibility.AccessibleContext;
import javax.swing.BorderFactory;
import javax.swing.GrayFilter;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class PrivEditorTableCellRenderer implements TableCellRenderer
{
    /**
     * The gray filter used by {@link #getRoleOrGranteeIcon} for the icons displayed in the Role and
     * Grantee columns in rows with only inherited privileges.
     */
    protected static final GrayFilter GRAY_FILTER = new GrayFilter(true, 75);

    /** The array of icons used by {@link #getPrivIcon} for non-selected rows. */
    protected static final ImageIcon[] PRIV_ICONS =
    {
        // NOTE: The order of this list is very important; see the getPrivIcon() method below.
        SAUtils.getMiscIcon("privnone36x12"), // no privilege
        SAUtils.getMiscIcon("privimmutable36x12"), // no revokable privilege
        SAUtils.getMiscIcon("privinherited36x12"), // inherited privileges only
        SAUtils.getMiscIcon("privinheritedimmutable36x12"), // inherited and not revokable
        SAUtils.getMiscIcon("privgrant36x12"), // granted privileges only
        SAUtils.getMiscIcon("privgrantimmutable36x12"), // granted and not revokable
        SAUtils.getMiscIcon("privgrantinherited36x12"), // granted and inherited privileges
        SAUtils.getMiscIcon("privgrantinheritedimmutable36x12") // granted and inherited and not revokable
    };

    /** The white icon array equivalent of PRIV_ICONS to be used for selected rows. */
    protected static final ImageIcon[] PRIV_ICONS_SELECTED;

    /** Create the white icon array used for selected rows. */
    static
    {
        // The selected-row icons are recoloured once, at class load, with the look-and-feel's
        // selection foreground, so a later change of look and feel does not update them.
        Color whiteColor = UIManager.getColor("Table.selectionForeground");
        int length = PRIV_ICONS.length;
        PRIV_ICONS_SELECTED = new ImageIcon[length];

        // PRIV_ICONS_SELECTED keeps the same order and length as PRIV_ICONS, so the index from
        // getPrivIcon selects the matching icon in either array.
        for (int i = 0; i < length; ++i)
        {
            Image img = MonochromeImageFilter.createImage(PRIV_ICONS[i].getImage(), whiteColor);
            PRIV_ICONS_SELECTED[i] = new ImageIcon(img);
        }
    }

    /**
     * Returns an icon appropriate to use for a given role or grantee, given whether it is only
     * present in inherited privileges.
     *
     * @param roleOrGranteeIcon the icon to display unmodified if {@code inheritedOnly} is false
     */
    public static Icon getRoleOrGranteeIcon( Icon roleOrGranteeIcon, boolean inheritedOnly )
    {
        if ( !inheritedOnly )
        {
            return roleOrGranteeIcon;
        }

        // The cast requires an ImageIcon whenever inheritedOnly is true; any other Icon type
        // throws ClassCastException.
        ImageIcon imageIcon = (ImageIcon)roleOrGranteeIcon;

        Image image = imageIcon.getImage();
        // Every call builds a new grayed image and icon; nothing is cached between rows or
        // repaints.
        FilteredImageSource newImageSource = new FilteredImageSource(image.getSource(), GRAY_FILTER );
        Image newImage = Toolkit.getDefaultToolkit().createImage(newImageSource);

        return new ImageIcon(newImage);
    }

    /**
     * Returns the appropriate icon given privilege characteristics.
     *
     * @param hasExplicit         true if the column in question has an explicit (granted) privilege
     * @param hasInherited        true if the column in question has an inherited privilege
     * @param isRevokable         true if the column in question has a revokable privilege
     * @param isClickable         true if the column in question can be clicked on to toggle the state
     */
    public Icon getPrivIcon( boolean hasExplicit, boolean hasInherited,
                             boolean isRevokable, boolean isClickable )
    {
        // Determine the offset into the icon array
        int i = hasExplicit ? 4 : 0;
        if ( hasInherited ) i += 2;
        // Each flag picks one bit of the index: explicit adds 4, inherited adds 2, non-revokable
        // adds 1, so the index ranges 0..7 and must match the order of PRIV_ICONS. For example,
        // granted plus inherited but not revokable gives 4 + 2 + 1 = 7.
        if ( !isRevokable ) ++i;

        // Return the appropriate icon
        return isClickable ? PRIV_ICONS_SELECTED[i] : PRIV_ICONS[i];
    }
    
    public PrivEditorTableCellRenderer( PrivEditor privEditor )
    {
        _privEditor = privEditor;
        // Text and icon columns each get their own renderer, so the icon, text, alignment and
        // border set for one kind of column do not carry into the other.
        _textRenderer = new SQLAnyTableCellRenderer( privEditor, Object.class );
        _iconRenderer = new SQLAnyTableCellRenderer( privEditor, Object.class );
    }

    /**
     * After destroy, getTableCellRendererComponent returns null because _privEditor is null.
     */
    public void destroy()
    {
        _privEditor     = null;
        _textRenderer   = null;
        _iconRenderer   = null;
        _compoundBorder = null;
        _currentComponent = null;
        _defaultFont    = null;
    }

    /**
     * The result belongs to the component of the most recently rendered cell, or is null before
     * any cell has been rendered or after destroy.
     */
    public AccessibleContext getAccessibleContext()
    {
        return (_currentComponent != null)
            ? _currentComponent.getAccessibleContext() : null;
    }

    @Override
    public Component getTableCellRendererComponent(
        JTable  table,
        Object  value,
        boolean isSelected,
        boolean hasFocus,
        int     rowIndex,
        int     colIndex )
    {
        // A null result here is also returned for a missing row or privilege; the table must be
        // able to cope with a null component.
        if ( _privEditor == null )
            return null;
        
        PrivEditorRow rowPriv = ((PrivEditorTableModel)_privEditor.getModel()).getRow(rowIndex);
        if ( rowPriv == null )
            return null;
        SAPriv         priv   = rowPriv.getPriv();
        if ( priv == null )
            return null;

        // The switch works on the model index, so columns the user has reordered still get the
        // correct rendering. The child renderers, though, still receive the view index.
        int modelColIndex = table.convertColumnIndexToModel(colIndex);
        switch ( modelColIndex )
        {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 7:
            {
                DefaultTableCellRenderer renderer =
                    (DefaultTableCellRenderer)_textRenderer.getTableCellRendererComponent(
                        table, value, isSelected, hasFocus, rowIndex, colIndex );

                Icon icon = null;
                switch ( modelColIndex )
                {
                case 0:
                    // Role column
                    icon = getRoleOrGranteeIcon( priv.getRoleIcon(), rowPriv.isInheritedOnly() );
                    break;

                case 1:
                case 3:
                    // No icons in these columns
                    break;

                case 2:
                    // Grantee column
                    icon = getRoleOrGranteeIcon( priv.getGranteeIcon(), rowPriv.isInheritedOnly() );
                    break;

                case 4:
                    // Rows with only inherited privileges show no text here
                    if ( rowPriv.isInheritedOnly() )
                    {
                        renderer.setText( null );
                        renderer.setToolTipText( null );
                    }
                    break;

                case 7:
                    // Options column; no icons here either
                    if ( rowPriv.hasOptions() )
                    {
                        renderer.setToolTipText(rowPriv.getOptionsToolTip());

                        if ( _privEditor._optionsButton.isCurrentPosition(rowIndex, colIndex) )
                        {
                            // The compound border is built once from the first renderer border it
                            // sees and is then reused. It only applies to the options cell at the
                            // button's current position.
                            if ( _compoundBorder == null )
                            {
                                _compoundBorder = BorderFactory.createCompoundBorder(
                                    _privEditor._optionsButton.getCellRendererBorder(), renderer.getBorder());
                            }

                            renderer.setBorder( _compoundBorder );
                        }
                    }
                    break;

                default:
                    throw new AssertionError( "Unexpected column index: " + modelColIndex );
                }

                renderer.setIcon( icon );
                // COLUMN_ALIGNMENTS is indexed by model column, so it must contain an entry for
                // every index from 0 to 7.
                renderer.setHorizontalAlignment( PrivEditorTableModel.COLUMN_ALIGNMENTS[modelColIndex] );
                renderer.setVerticalAlignment( SwingConstants.TOP );
                // The font is chosen after the text has been set, and column 4 may clear that
                // text, so it is chosen from the final string.
                _setFont(renderer);
                _currentComponent = renderer;
            }
            break;

        case 5:
        case 6:
            {
                DefaultTableCellRenderer renderer =
                    (DefaultTableCellRenderer)_iconRenderer.getTableCellRendererComponent(
                        table, value, isSelected, hasFocus, rowIndex, colIndex );

                // A selected cell without focus in the focused editor uses the selected icons.
                boolean isClickable = _privEditor.isFocusOwner() && isSelected && !hasFocus;

                Icon icon = null;
                String tip = null;

                switch ( modelColIndex )
                {
                case 5:
                    // Exercise column
                    icon = getPrivIcon( priv.hasExercise(), rowPriv.hasInheritedExercise(),
                                        priv.isExerciseMutable(), isClickable );
                    tip = rowPriv.getExerciseToolTip();
                    break;

                case 6:
                    // Admin column
                    icon = getPrivIcon( priv.hasAdmin(), rowPriv.hasInheritedAdmin(),
                                        priv.isAdminMutable(), isClickable );
                    tip = rowPriv.getAdminToolTip();
                    break;

                default:
                    throw new AssertionError( "Unexpected column index: " + modelColIndex );
                }

                renderer.setIcon( icon );
                // These columns show only an icon, so the value text from the delegate is cleared.
                renderer.setText( null );
                // Override the tooltip set by the default renderer.
                renderer.setToolTipText( tip );
                renderer.setHorizontalAlignment( PrivEditorTableModel.COLUMN_ALIGNMENTS[modelColIndex] );
                renderer.setVerticalAlignment( SwingConstants.CENTER );

                // In the focused editor, the focused cell is painted white so that the normal,
                // non-white icons stay visible.
                if ( _privEditor.isFocusOwner() && hasFocus )
                    renderer.setBackground(Color.WHITE);

                _currentComponent = renderer;
            }
            break;

        default:
            throw new AssertionError( "Unexpected column index: " + modelColIndex );
        }
        
        return _currentComponent;
    }

    /**
     * Make the label display with a font that supports the present string.
     */
    protected void _setFont( JLabel label )
    {
        // A null or empty string keeps whatever font the label already has.
        String str = label.getText();
        if ( (str == null) || str.isEmpty() )
            return;
        
        // The default font is taken from the first label that has text, and it is then used as the
        // baseline for every later cell.
        if ( _defaultFont == null )
            _defaultFont = label.getFont();
        
        // canDisplayUpTo returns -1 only when every character can be drawn, so otherwise
        // FontHelper picks a font suited to the string.
        if ( _defaultFont.canDisplayUpTo(str) == -1 )
            label.setFont( _defaultFont );
        else
            FontHelper.setFontForString( label, _defaultFont, str );
    }
    
    protected PrivEditor             _privEditor;
    protected SQLAnyTableCellRenderer _textRenderer;
    protected SQLAnyTableCellRenderer _iconRenderer;

    protected Border                 _compoundBorder;

    protected Component              _currentComponent;
    protected Font                   _defaultFont;
}
