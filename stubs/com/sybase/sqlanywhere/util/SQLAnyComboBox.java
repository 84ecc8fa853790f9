// Stand-in for the maker's combo box.
package com.sybase.sqlanywhere.util;

import javax.swing.JComboBox;

public class SQLAnyComboBox<E> extends JComboBox<E>
{
}
