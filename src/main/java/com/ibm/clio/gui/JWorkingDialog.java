package com.ibm.clio.gui;

import com.ibm.clio.nrengine.EngineCallBackInterface;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Non-modal "working" dialog with a message and a running bar, shown while a worker thread
 * loads or shreds. The worker reports progress through it; updates go to the event thread.
 */
public class JWorkingDialog extends JDialog implements EngineCallBackInterface {
	protected JLabel label = new JLabel(" ");
	protected JProgressBar bar = new JProgressBar();

	public JWorkingDialog(Frame owner) {
		// Not modal, so setVisible returns at once and the caller can start the worker.
		super(owner, false);
		JPanel panel = new JPanel(new BorderLayout(0, 10));
		panel.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
		panel.add(label, BorderLayout.NORTH);
		panel.add(bar, BorderLayout.CENTER);
		getContentPane().add(panel);
		setSize(320, 110);
		setLocationRelativeTo(owner);
		// The window button does nothing; the dialog must be hidden by code once the work ends.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	public void setLabel(final String text) {
		// Safe to call from the worker: invokeLater returns at once, and updates apply in call
		// order.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				label.setText(text);
				setTitle(text);
			}
		});
	}

	public void spinWheels() {
		// An indeterminate bar animates without any progress value.
		setIndeterminate(true);
	}

	public void stopWheels() {
		setIndeterminate(false);
	}

	private void setIndeterminate(final boolean on) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				bar.setIndeterminate(on);
			}
		});
	}

	public void progressReport(String message) {
		setLabel(message);
	}
}
