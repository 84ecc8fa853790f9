// Stand-in for the maker's panel spacing constants.
package com.sybase.sqlanywhere.util;

import java.awt.Insets;

public interface SQLAnyPanelConstants
{
	Insets INSETS = new Insets(5, 5, 5, 5);
	Insets INSETS_NONE = new Insets(0, 0, 0, 0);
}
