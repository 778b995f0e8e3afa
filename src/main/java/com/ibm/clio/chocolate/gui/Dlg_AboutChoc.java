/*
 * Builds a modal about dialog with a banner image in the centre, a column of text labels on the
 * east and an OK button at the south that disposes the dialog. The constructor loads the scaled
 * image synchronously with a MediaTracker before creating the panels. gridAdd places each label
 * row by row through one shared GridBagConstraints object.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.Chocolate;
import com.ibm.clio.gui.ClioGUI;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Dialog displaying information about the Chocolate wrapper generator.
 */

public class Dlg_AboutChoc extends JDialog implements ActionListener {
    Button OkBtn = new Button();

    boolean frameSizeAdjusted = false;
    private final Color bgColor = ClioGUI.bgColor;

    public Dlg_AboutChoc(Frame frame) {
        super(frame);
        setModal(true);
        setBackground(bgColor);
        setTitle("About the IBM XML Wrapper Generator...");
        getContentPane().setLayout(new BorderLayout());

        setSize(800, 400);
        // Sits 100 pixels right of and below the owner's corner, so frame must not be null.
        setLocation(frame.getX() + 100, frame.getY() + 100);
        // The caller must call setVisible(true), which blocks until dispose because the dialog is
        // modal.
        setVisible(false);
        setResizable(false); // don't let the dialog be resized

        JPanel cmds = new JPanel();

        OkBtn.setLabel("OK");

        cmds.add(OkBtn);

        // The panel's default flow layout places the button, so these bounds are replaced when the
        // panel lays out.
        OkBtn.setBounds(160, 228, 84, 24);
        OkBtn.addActionListener(this);

        final MediaTracker tracker = new MediaTracker(this);
        Image im;
        final URL url = Chocolate.getImageURL("xmlwrap1.gif");
        try {
            // A height of -1 keeps the aspect ratio while scaling to 453 pixels wide.
            im = Toolkit.getDefaultToolkit().getImage(url).getScaledInstance(
                    453, -1, Image.SCALE_SMOOTH);
        } catch (Exception e) {
            System.err.println(e);
            // This return comes before any panel is added, so the content pane stays empty.
            return;
        }
        tracker.addImage(im, 0);

        try {
            // Blocks until the scaled image is ready; an interrupt just ends the wait.
            tracker.waitForID(0);
        } catch (InterruptedException ie) {

        }

        JPanel icon = new JPanel() {
            public void paintComponent(Graphics g) {
                super.paintComponent(g);
                // Draws the image at its scaled size from the top-left corner.
                g.drawImage(im, 0, 0, this);
            }
        };

        JPanel details = new JPanel();
        details.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        gridAdd(details, new JLabel("The IBM XML Wrapper Generator Team:"),
                gbc, 0, 0, 1, 1);
        gridAdd(details, new JLabel("Alex Example"), gbc, 0, 1, 1, 1);
        gridAdd(details, new JLabel("Jordan Sample"), gbc, 0, 2, 1, 1);
        gridAdd(details, new JLabel("Casey Placeholder"), gbc, 0, 3, 1, 1);
        gridAdd(details, new JLabel("Morgan Testperson"), gbc, 0, 4, 1, 1);
        gridAdd(details, new JLabel("Riley Demo"), gbc, 0, 5, 1, 1);

        // Blank labels act as spacer rows between groups.
        gridAdd(details, new JLabel(" "), gbc, 0, 6, 1, 1);
        gridAdd(details, new JLabel("Version 1.1, November 19 2002"), gbc, 0,
                7, 1, 1);

        gridAdd(details, new JLabel(" "), gbc, 0, 8, 1, 1);
        gridAdd(details, new JLabel("The IBM XML Wrapper Generator is developed"),
                gbc, 0, 9, 1, 1);
        gridAdd(details, new JLabel("at the IBM Almaden Research Center."),
                gbc, 0, 10, 1, 1);

        cmds.setBackground(bgColor);
        icon.setBackground(bgColor);
        details.setBackground(bgColor);

        getContentPane().add(cmds, BorderLayout.SOUTH);
        getContentPane().add(icon, BorderLayout.CENTER);
        getContentPane().add(details, BorderLayout.EAST);
    }

    /**
     * Handles a button-click event.
     */

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == OkBtn) {
            // Disposing closes the dialog and releases the modal wait in the caller.
            dispose();
        }
    }

    private void gridAdd(JPanel panel, Component component,
            GridBagConstraints gbc, int x, int y, int dx, int dy) {
        // Overwrites position and span on the shared constraints each call; the EAST anchor
        // right-aligns labels, and ipadx adds 10 pixels to each one's width.
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = dx;
        gbc.gridheight = dy;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.ipadx = 10;
        panel.add(component, gbc);
    }

}
