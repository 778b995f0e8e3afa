/*
 * Modal dialog that changes the data type of the attribute selected in the schema editor. The
 * constructor captures the selected node and its RelationalAttribute and shows the current type.
 * It preselects the matching entry of TypeTranslator.XMLWRAPPERTYPES and enables the qualifier
 * field only for types the translator reports as qualified. OK, or Enter on OK, maps the chosen
 * entry back to a type code with lookupTypeName and passes it with a qualifier to setAttributeType
 * on the schema state, then disposes. Cancel disposes without changing anything.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.schemaEditor.OperationListener;
import com.ibm.clio.gui.ClioGUI;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalAttribute;
import com.ibm.clio.schemaconverter.xml2relational.SchemaGenerator;
import com.ibm.clio.schemaconverter.xml2relational.TypeTranslator;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Dlg_ChangeType extends JDialog implements ActionListener, KeyListener, WindowListener {

	ChocModel chocModel;
	Button CancelBtn = new Button();
	Button OkBtn = new Button();
	JTextField oldType = new JTextField(30);
	JTextField qualifierField = new JTextField(30);

	private JComboBox typeBox;

	OperationListener opl;
	/**
	 * Selected node captured at construction; the handlers apply the new type to this node, not to
	 * whatever is selected later.
	 */
	NestedTreeNode selTrgNode;

	/**
	 * Target-schema attribute found by the node's XPath; the constructor dereferences it, so the
	 * selected node must map to an attribute.
	 */
	RelationalAttribute attr;
	
	private final Color bgColor = ClioGUI.bgColor;
	
	public Dlg_ChangeType(Frame f) {

		super(f);
		setModal(true);
		chocModel = ((ChocGUI) f).getChocModel();
		SchemaGenerator schemaGenerator = chocModel.getSchemaGenerator();
		TypeTranslator typeTranslator = schemaGenerator.getTypeTranslator();
		
		setBackground(bgColor);
		addWindowListener(this);

		setTitle("Change Type");
		getContentPane().setLayout(new BorderLayout());
		setSize(300, 200);
		setLocation(f.getX() + 100, f.getY() + 100);
		setVisible(false);

		JPanel nrPanel = new JPanel(new GridLayout(4, 1));
		nrPanel.setBackground(Color.lightGray);
		nrPanel.setBorder(BorderFactory.createTitledBorder("Change Type"));

		opl = chocModel.getSchemaEditor().getOpl();

		selTrgNode = opl.getSelectedNode(2);
		
		attr = chocModel.getSchemaState().getTargetSchema().getRelationalAttribute(selTrgNode.getXPath());

		JLabel labelParameter = new JLabel("old type of " + selTrgNode.toGUI());
		labelParameter.setFont(new Font(null, Font.BOLD, 12));
		// The current type is taken from the attribute's DDL type text and shown read-only.
		oldType.setText(attr.getNicknameTypeForDDL());
		oldType.setEditable(false);
		nrPanel.add(labelParameter);
		nrPanel.add(oldType);


		JLabel newTypeLabel = new JLabel("new type of " + selTrgNode.toGUI());
		newTypeLabel.setFont(new Font(null, Font.BOLD, 12));
		
		
		typeBox = new JComboBox(TypeTranslator.XMLWRAPPERTYPES);
		// getDB2TypeIndex turns that DDL type text into the position of the matching
		// XMLWRAPPERTYPES entry, so the box opens on the current type.
		typeBox.setSelectedIndex(typeTranslator.getDB2TypeIndex(attr.getNicknameTypeForDDL()));
		
		
		// Toggles the qualifier field whenever a new type is chosen; deselection events are
		// ignored, so each change is handled once.
		typeBox.addItemListener(new ItemListener() {
		      public void itemStateChanged(ItemEvent e) {
		        if (e.getStateChange() == ItemEvent.SELECTED) {
		        	SchemaGenerator schemaGenerator = chocModel.getSchemaGenerator();
		        	TypeTranslator typeTranslator = schemaGenerator.getTypeTranslator();
		        	if (typeTranslator.isQualified((String) e.getItem()))
		        		qualifierField.setEnabled(true);
		        	else
		        		qualifierField.setEnabled(false);
		        }  
		      }
		    });
		
		

		nrPanel.add(newTypeLabel);
		nrPanel.add(typeBox);
		
		
		// Prefilled with the existing qualifier so that keeping a qualified type does not lose it.
		if(attr.getTypeQualifier() != null)
			qualifierField.setText(attr.getTypeQualifier());
		
		JLabel qualifierFieldLabel = new JLabel(
		"Qualifier: ");
		
		qualifierField.setEditable(true);
		
		// The item listener was added after setSelectedIndex, so it did not fire for the initial
		// selection; the enabled state is set here instead.
		if (typeTranslator.isQualified(typeBox.getSelectedIndex()))
    		qualifierField.setEnabled(true);
    	else
    		qualifierField.setEnabled(false);
		

		nrPanel.add(qualifierFieldLabel);
		nrPanel.add(qualifierField);
		

		JPanel buttonPanel = new JPanel();
		OkBtn.setLabel("OK");
		OkBtn.addActionListener(this);
		OkBtn.addKeyListener(this);
		buttonPanel.add(OkBtn);

		CancelBtn.setLabel("Cancel");
		CancelBtn.addActionListener(this);
		CancelBtn.addKeyListener(this);
		buttonPanel.add(CancelBtn);

		buttonPanel.setBackground(bgColor);

		getContentPane().add(nrPanel, BorderLayout.NORTH);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
	}

	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == CancelBtn) {
			this.dispose();
		} else if (event.getSource() == OkBtn) {
			SchemaGenerator schemaGenerator = chocModel.getSchemaGenerator();
        	TypeTranslator typeTranslator = schemaGenerator.getTypeTranslator();
        	
        	SchemaGenerator sc = chocModel.getSchemaGenerator();
        	TypeTranslator tt = sc.getTypeTranslator();
        	// The combo index picks a name from XMLWRAPPERTYPES, and lookupTypeName converts that
        	// name into the type code that setAttributeType takes.
        	int i = TypeTranslator.lookupTypeName(TypeTranslator.XMLWRAPPERTYPES[typeBox.getSelectedIndex()]);
			
			
			SchemaGenerator sg = chocModel.getSchemaGenerator();
        	TypeTranslator tt2 = sg.getTypeTranslator();
        	
			String qualifier = null;
			// The field text is sent only for a qualified type; otherwise the qualifier stays
			// null.
			if (typeTranslator.isQualified(i))
				qualifier = qualifierField.getText();
						
			chocModel.getSchemaState().setAttributeType(selTrgNode, i, qualifier, false);
			this.dispose();
		}
	}

	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			if (e.getSource().equals(CancelBtn)) {
				this.dispose();
			} else if (e.getSource().equals(OkBtn)) {
				SchemaGenerator sg = chocModel.getSchemaGenerator();
	        	TypeTranslator tt = sg.getTypeTranslator();
				
				
				SchemaGenerator schemaGenerator = chocModel.getSchemaGenerator();
	        	TypeTranslator typeTranslator = schemaGenerator.getTypeTranslator();

	        	// Same mapping from combo entry to type code as the OK button path.
	        	int i = TypeTranslator.lookupTypeName(TypeTranslator.XMLWRAPPERTYPES[typeBox.getSelectedIndex()]);
				String qualifier = qualifierField.getText();
				chocModel.getSchemaState().setAttributeType(selTrgNode, i, qualifier, false);
				this.dispose();
			}
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * The dialog registers itself as its own window listener in the constructor; every callback is
	 * empty, so window events change nothing here.
	 */
	public void windowActivated(WindowEvent event) {
	}

	public void windowClosed(WindowEvent event) {
	}

	public void windowClosing(WindowEvent event) {
	}

	public void windowDeactivated(WindowEvent event) {
	}

	public void windowDeiconified(WindowEvent event) {
	}

	public void windowIconified(WindowEvent event) {
	}

	public void windowOpened(WindowEvent event) {
	}
}
