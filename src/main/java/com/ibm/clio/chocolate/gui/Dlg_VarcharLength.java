/*
 * Modal dialog for picking a maximum varchar length with a slider from 0 to 3000, and a bold label
 * above it that shows the chosen number. The constructor reads the current length from the options
 * object of the owner frame's model, and the slider's change listener keeps the label in step
 * while the slider moves. OK, by click or by Enter on the focused button, writes the slider value
 * back and closes. Cancel closes without writing. Set Default moves the slider and label to the
 * default length but saves nothing until OK.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocOptions;
import com.ibm.clio.gui.ClioGUI;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Dlg_VarcharLength extends JDialog implements ActionListener,
		KeyListener {
	ChocOptions chocolateOptions;

	Button CancelBtn = new Button();

	Button DefaultBtn = new Button();

	Button OkBtn = new Button();

	JLabel labelValue = new JLabel();

	JSlider slider = new JSlider();

	boolean frameSizeAdjusted = false;

	private final Color bgColor = ClioGUI.bgColor;

	public Dlg_VarcharLength(Frame frame) {
		super(frame);
		setModal(true);
		// The owner must be a ChocGUI or this cast throws; OK later writes straight into the
		// options object fetched here.
		chocolateOptions = ((ChocGUI) frame).getChocModel().getChocOptions();

		setBackground(bgColor);
		setTitle("Varchar length");
		getContentPane().setLayout(new BorderLayout());
		setSize(600, 120);
		setLocation(frame.getX() + 100, frame.getY() + 100);
		setVisible(false);
		labelValue.setText("Current varchar length : "
				+ chocolateOptions.getMaxLength());
		labelValue.setHorizontalAlignment(SwingConstants.CENTER);
		labelValue.setFont(new Font(null, Font.BOLD, 13));

		slider.setOrientation(SwingConstants.HORIZONTAL);
		slider.setMinimum(0);
		slider.setMaximum(3000);
		// The slider model clamps values into 0..3000, so a stored length of 4000 appears at 3000
		// while the label still reads 4000, and OK would then save 3000.
		slider.setValue(chocolateOptions.getMaxLength());
		slider.setMajorTickSpacing(200);
		slider.setMinorTickSpacing(50);
		slider.setPaintTicks(true);
		slider.setPaintLabels(true);
		// The listener is added after the initial setValue, so that call does not touch the label;
		// the label text was already set above.
		slider.addChangeListener(new SliderListener());

		JPanel panel = new JPanel();

		OkBtn.setLabel("OK");
		OkBtn.setBounds(160, 228, 84, 24);
		OkBtn.addActionListener(this);
		OkBtn.addKeyListener(this);
		panel.add(OkBtn);

		CancelBtn.setLabel("Cancel");
		CancelBtn.setBounds(160, 228, 84, 24);
		CancelBtn.addActionListener(this);
		CancelBtn.addKeyListener(this);
		panel.add(CancelBtn);

		DefaultBtn.setLabel("Set Default");
		DefaultBtn.setBounds(160, 228, 84, 24);
		DefaultBtn.addActionListener(this);
		DefaultBtn.addKeyListener(this);
		panel.add(DefaultBtn);

		panel.setBackground(bgColor);
		getContentPane().add(labelValue, BorderLayout.NORTH);
		getContentPane().add(slider, BorderLayout.CENTER);
		getContentPane().add(panel, BorderLayout.SOUTH);
	}

	/**
	 * Button clicks land here; each branch is chosen by comparing the event source with the three
	 * buttons.
	 */
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == CancelBtn)
			dispose();

		else if (event.getSource() == OkBtn) {
			int value = slider.getValue();
			// This is the only place, besides the Enter path below, where the length is written
			// back.
			chocolateOptions.setMaxLength(value);
			dispose();
		}

		else if (event.getSource() == DefaultBtn) {
			// When this changes the value, the slider also fires its change listener; the explicit
			// setText keeps the label right even when the value is already the default and no
			// change event fires.
			slider.setValue(ChocOptions.getDefaultMaxLength());
			labelValue.setText("Current varchar length : "
					+ ChocOptions.getDefaultMaxLength());
		}
	}

	public void keyReleased(KeyEvent keyEvent) {
	}

	/**
	 * Registered on each button, so Enter acts only on the focused button, in the same way as
	 * clicking it.
	 */
	public void keyPressed(KeyEvent keyEvent) {
		if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER) {
			if (keyEvent.getSource() == CancelBtn)
				dispose();

			else if (keyEvent.getSource() == OkBtn) {
				int value = slider.getValue();
				chocolateOptions.setMaxLength(value);
				dispose();
			} else if (keyEvent.getSource() == DefaultBtn) {
				slider.setValue(ChocOptions.getDefaultMaxLength());
				labelValue.setText("Current varchar length : "
						+ ChocOptions.getDefaultMaxLength());
			}
		}
	}

	public void keyTyped(KeyEvent keyEvent) {
	}

	class SliderListener implements ChangeListener {

		/**
		 * Called repeatedly while the slider is dragged, so the label shows each intermediate
		 * value, not only the final one.
		 */
		public void stateChanged(ChangeEvent event) {
			JSlider sl = (JSlider) event.getSource();
			int value = sl.getValue();
			labelValue.setText("Current varchar length : " + value);
		}
	}
}
