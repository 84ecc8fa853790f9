// Stand-in for the maker's printing dialog, which prints a Printable while it shows the job's
// progress. There is no printer here: each page is drawn on a white letter-sized page image (at
// twice 72 dots per inch), written to a PNG file in the temporary folder, and its path is printed
// on standard output. It shows no window.
package com.sybase.sqlanywhere.plugin;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class PrintingDialog
{
	private static final int SCALE = 2;

	private final String _jobName;
	private final Printable _printable;

	private PrintingDialog(String jobName, Printable printable)
	{
		_jobName = jobName;
		_printable = printable;
	}

	public static PrintingDialog create(Component parent, String jobName, Printable printable)
	{
		return new PrintingDialog(jobName, printable);
	}

	public void print() throws PrinterException
	{
		PageFormat format = new PageFormat();
		for (int page = 0; ; page++)
		{
			BufferedImage image = new BufferedImage((int) format.getWidth() * SCALE, (int) format.getHeight() * SCALE, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = image.createGraphics();
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, image.getWidth(), image.getHeight());
			g.scale(SCALE, SCALE);
			int result = _printable.print(g, format, page);
			g.dispose();
			if (result == Printable.NO_SUCH_PAGE)
				return;
			try
			{
				File file = File.createTempFile(_jobName + "-page" + (page + 1) + "-", ".png");
				ImageIO.write(image, "png", file);
				System.out.println("printed " + _jobName + " page " + (page + 1) + " to " + file);
			}
			catch (IOException e)
			{
				throw new PrinterException(e.getMessage());
			}
		}
	}
}
