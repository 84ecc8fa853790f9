// Stand-in for the maker's image loader. The images are not here: every icon is a blank
// placeholder, 16 by 16.
package com.sybase.sqlanywhere.util;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class SQLAnyImageLoader
{
	public static ImageIcon getImageIcon(String name, int flags)
	{
		return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), name);
	}
}
