package com.ibm.clio.db;

import javax.swing.JDialog;

/**
 * Data preview dialog.
 */
public class Dlg_DataDisplay extends JDialog
{
}
