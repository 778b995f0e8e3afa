/*
 * Modal dialog listing the engine's events as text. The constructor builds a read-only,
 * word-wrapped area and a Close button, then fills the area through refresh, which can be called
 * again later to re-read the event list.
 */
package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Lists the events of the engine (severity, message, action). Closing it marks them handled.
 */
public class Dlg_DisplayEngineMessages extends JDialog {
	protected ClioModel clioModel;
	protected JTextArea messages = new JTextArea(12, 50);

	public Dlg_DisplayEngineMessages(ClioModel clioModel) {
		// Owned by the model's frame only when that frame is an AWT Frame; otherwise the dialog
		// has no owner.
		super(clioModel.getFrame() instanceof Frame ? (Frame) clioModel.getFrame() : null, "Engine Messages", true);
		messages.setEditable(false);
		messages.setLineWrap(true);
		messages.setWrapStyleWord(true);
		JButton close = new JButton("Close");
		close.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
				// Close only hides the dialog, so the same instance can be refreshed and shown
				// again; it then calls markAllHandled on the event manager of the model given
				// last.
				Dlg_DisplayEngineMessages.this.clioModel.getEngine().getEventManager().markAllHandled();
			}
		});
		JPanel buttons = new JPanel();
		buttons.add(close);
		getContentPane().add(new JScrollPane(messages), BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(getOwner());
		refresh(clioModel);
	}

	public void refresh(ClioModel clioModel) {
		// Replacing the stored model makes Close reach the engine of the model given most
		// recently.
		this.clioModel = clioModel;
		StringBuffer text = new StringBuffer();
		for (Iterator i = clioModel.getEngine().getEventManager().getEvents().iterator(); i.hasNext();)
			text.append(i.next()).append("\n\n");
		messages.setText(text.toString());
		// Moves the caret to the start, so the view opens at the first event.
		messages.setCaretPosition(0);
	}
}
