package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocModel;

import java.awt.*;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.*;

/**
 * Builds the main window as the launchers do (alphaWorks mode, GUI mode) for the screen tests,
 * plus helpers to act on the event thread and to find the dialogs it opens.
 */
public class ScreenFixture
{
	public ChocGUI gui;

	public ScreenFixture() throws Exception
	{
		// Sets alphaWorks mode, as the launchers do.
		System.setProperty("chocolate.AlphaWorks", "true");
		System.clearProperty("chocolate.cc"); // set by WBIWrapperGenerator in earlier tests of the same JVM
		// The window is built and shown on the event thread.
		gui = edt(() -> { ChocGUI g = new ChocGUI(new ChocModel(), false); g.setVisible(true); return g; });
	}

	/** Disposes every window. */
	public static void close() throws Exception
	{
		// Disposes every window, including dialogs that earlier steps left open.
		for (Window w : Window.getWindows())
			SwingUtilities.invokeAndWait(w::dispose);
	}

	/** Runs c on the event thread and returns its result. */
	public static <T> T edt(Callable<T> c) throws Exception
	{
		// invokeAndWait throws if it is called on the event thread, so c runs directly there.
		if (SwingUtilities.isEventDispatchThread())
			return c.call();
		AtomicReference<T> r = new AtomicReference<>();
		AtomicReference<Exception> ex = new AtomicReference<>();
		// A checked exception from c is carried back and rethrown on the calling thread.
		SwingUtilities.invokeAndWait(() -> { try { r.set(c.call()); } catch (Exception e) { ex.set(e); } });
		if (ex.get() != null)
			throw ex.get();
		return r.get();
	}

	/** Starts r later on the event thread (it may open a modal dialog) and returns the dialog of class c once showing. */
	public static <D extends Dialog> D open(Runnable r, Class<D> c) throws Exception
	{
		SwingUtilities.invokeLater(r);
		return waitFor(c);
	}

	/** Waits (up to 20 s) for a showing dialog of class c. */
	public static <D extends Dialog> D waitFor(Class<D> c) throws Exception
	{
		// Polls 200 times at 100 ms each.
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (c.isInstance(w) && w.isShowing())
					return c.cast(w);
			Thread.sleep(100);
		}
		throw new AssertionError("no " + c.getSimpleName() + " showing");
	}

	/** Waits (up to 20 s) for a showing file chooser. */
	public static JFileChooser chooser() throws Exception
	{
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (w.isShowing() && find(w, JFileChooser.class, null) != null)
					return find(w, JFileChooser.class, null);
			Thread.sleep(100);
		}
		throw new AssertionError("no file chooser showing");
	}

	/** First component of class c under p whose text (button or label) is text, or any if text is null. */
	public static <C extends Component> C find(Container p, Class<C> c, String text)
	{
		// Depth first through nested containers. Only button and label text is compared, so any
		// other component matches only when text is null.
		for (Component k : p.getComponents()) {
			if (c.isInstance(k) && (text == null || text.equals(k instanceof AbstractButton ? ((AbstractButton) k).getText()
					: k instanceof JLabel ? ((JLabel) k).getText() : null)))
				return c.cast(k);
			if (k instanceof Container) {
				C f = find((Container) k, c, text);
				if (f != null)
					return f;
			}
		}
		return null;
	}

	/** Lets queued events run. */
	public static void settle() throws Exception
	{
		// The sleep lets delayed work queue up. The empty invokeAndWait returns only after the
		// events queued before it have run.
		Thread.sleep(200);
		SwingUtilities.invokeAndWait(() -> { });
	}
}
