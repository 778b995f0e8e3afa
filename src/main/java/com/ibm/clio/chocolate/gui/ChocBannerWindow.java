/*
 * Shows a borderless splash window centred on the screen. The window holds one canvas that loads
 * the banner image and paints it stretched to the fixed WIDTH by HEIGHT box. The canvas
 * constructor blocks on a MediaTracker until the image has loaded, so the window is ready to paint
 * once construction ends.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.Chocolate;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.JWindow;

/**
 * Splash screen.
 */
public class ChocBannerWindow extends JWindow {

	final private static int WIDTH = 453;

	final private static int HEIGHT = 283;

	/**
	 * Constructor.
	 */
	public ChocBannerWindow() {
		BannerImage img = new BannerImage();
		getContentPane().add(img);
		pack();
		Point pos = getLocation();
		Dimension ds = Toolkit.getDefaultToolkit().getScreenSize();
		// Offsets by integer halves of the spare screen space; on a 1920x1080 screen the offset is
		// (733, 398).
		pos.translate((ds.width - WIDTH) / 2, (ds.height - HEIGHT) / 2);
		setLocation(pos);
	}

	/**
	 * Canvas that loads and paints the banner image.
	 */
	class BannerImage extends Canvas {

		Image im;

		/**
		 * Constructor.
		 */
		public BannerImage() {
			MediaTracker tracker = new MediaTracker(this);
			try {
				URL url = Chocolate.getImageURL("xmlwrap1.gif");
				im = Toolkit.getDefaultToolkit().getImage(url);
			} catch (Exception e) {
				System.err.println(e);
				return;
			}

			tracker.addImage(im, 0);
			setSize(new Dimension(ChocBannerWindow.WIDTH, ChocBannerWindow.HEIGHT));

			try {
				// Blocks the constructor until the image has loaded or failed; an interrupt just
				// ends the wait.
				tracker.waitForID(0);
			} catch (InterruptedException ie) {

			}
		}

		public void paint(Graphics g) {
			g.drawImage(im, 0, 0, ChocBannerWindow.WIDTH, ChocBannerWindow.HEIGHT, this);
		}
	}
}
