/*
 * Checks the main window that ScreenFixture builds, stage by stage. The stages are the start
 * state, loading a schema through the file chooser or directly, the root-choice dialog, a load
 * error, shredding into tables and correspondence lines, and the data and option dialogs whose
 * settings must show in the statements. Helpers read tree rows as label, set or union mark and
 * type, find rows by label, click cells with synthetic mouse events, and read the editor's private
 * line list by reflection. Each test gets a fresh fixture and closes it afterwards.
 */
package com.ibm.clio.chocolate.gui;

import static com.ibm.clio.chocolate.gui.ScreenFixture.*;
import static org.junit.Assert.*;

import com.ibm.clio.gui.ClioTreeTable;
import com.ibm.clio.gui.Dlg_DisplayEngineMessages;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.gui.SchemaViewer;

import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileWriter;
import java.util.Vector;
import javax.swing.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The main window: start, load, shred, data and the option dialogs.
 */
public class ChocGUIScreenTest
{
	ScreenFixture f;

	@Before
	public void build() throws Exception { f = new ScreenFixture(); }

	@After
	public void close() throws Exception { ScreenFixture.close(); }

	/** Row texts of a tree table, with all rows expanded. */
	static String rows(ClioTreeTable t) throws Exception
	{
		// Every row is expanded first, so the text covers the whole tree.
		return edt(() -> {
			StringBuffer sb = new StringBuffer();
			for (int r = 0; r < t.getTree().getRowCount(); r++)
				t.getTree().expandRow(r);
			for (int r = 0; r < t.getTree().getRowCount(); r++) {
				NestedTreeNode n = (NestedTreeNode) t.getTree().getPathForRow(r).getLastPathComponent();
				// Each line reads label, then {set} or {union} when the node is one, then a space
				// and the type label.
				sb.append(n.toGUI() + (n.isSetNode() ? "{set}" : n.isUnionNode() ? "{union}" : "") + " " + n.getTypeLabel() + "\n");
			}
			return sb.toString();
		});
	}

	static int row(ClioTreeTable t, String guiText) throws Exception
	{
		return edt(() -> {
			// Only rows already shown are searched, with no expanding; -1 means no row has that
			// text.
			for (int r = 0; r < t.getRowCount(); r++)
				if (((NestedTreeNode) t.getTree().getPathForRow(r).getLastPathComponent()).toGUI().equals(guiText))
					return r;
			return -1;
		});
	}

	static void click(JTable t, int row) throws Exception
	{
		edt(() -> {
			Rectangle r = t.getCellRect(row, 0, true);
			// A left press and release 5 pixels into the first cell of the row, as a real click
			// would send.
			t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, r.x + 5, r.y + 5, 1, false, MouseEvent.BUTTON1));
			t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_RELEASED, 0, 0, r.x + 5, r.y + 5, 1, false, MouseEvent.BUTTON1));
			return null;
		});
		settle();
	}

	/** The lines the schema editor draws. */
	Vector lines() throws Exception
	{
		// mainLines is private in SchemaViewer, so reflection reads the lines the current editor
		// draws.
		java.lang.reflect.Field fl = SchemaViewer.class.getDeclaredField("mainLines");
		fl.setAccessible(true);
		return (Vector) fl.get(f.gui.getCurrentSchemaEditor());
	}

	void loadAndShred() throws Exception
	{
		assertTrue(edt(() -> f.gui.loadSourceSchema("examples/orders.xsd", null, null)));
		// Shred is clicked as a button so its own handler runs, and settle lets it finish.
		edt(() -> { f.gui.shredButton.doClick(); return null; });
		settle();
	}

	String statements() throws Exception
	{
		// queryButtonPressed regenerates the statements from the model before the text is read.
		return edt(() -> { f.gui.queryButtonPressed(f.gui.getChocModel()); return f.gui.queryPanel.queryTextArea.getText(); });
	}

	@Test
	public void startShowsBannerTabsToolbarAndMenus() throws Exception
	{
		// A new window must show a banner 453 pixels wide, two tabs, the four numbered buttons and
		// four menus, with shred disabled until a schema loads.
		assertEquals(453, edt(() -> new ChocBannerWindow().getWidth()).intValue());
		assertEquals(2, f.gui.mainTabPane.getTabCount());
		assertEquals("Statements", f.gui.mainTabPane.getTitleAt(1));
		for (String b : new String[] {"1.Load", "2.Shred", "3.Data", "4.Done"})
			assertNotNull(b, find(f.gui, JButton.class, b));
		assertTrue(f.gui.loadSchemaButton.isEnabled());
		assertFalse(f.gui.shredButton.isEnabled());
		JMenuBar mb = f.gui.getJMenuBar();
		assertEquals(4, mb.getMenuCount());
		JMenu file = mb.getMenu(0);
		assertEquals("Exit", file.getItem(file.getItemCount() - 1).getText());
	}

	@Test
	public void loadThroughChooserShowsSourceTreeAndFile() throws Exception
	{
		// Queued, because the chooser is modal; chooser() returns it once it is showing.
		SwingUtilities.invokeLater(f.gui.loadSchemaButton::doClick);
		JFileChooser fc = chooser();
		edt(() -> { fc.setSelectedFile(new File("examples/orders.xsd").getAbsoluteFile()); fc.approveSelection(); return null; });
		// Polls for up to ten seconds until loading enables shred.
		for (int i = 0; i < 100 && !f.gui.shredButton.isEnabled(); i++)
			Thread.sleep(100);
		settle();
		String tree = rows(f.gui.getCurrentSchemaEditor().getSourceTree());
		assertTrue(tree, tree.contains("customer: Rcd Customer\nname string\nSet of{set}"));
		assertTrue(tree, tree.contains("@id string"));
		assertTrue(f.gui.fileStatus.getText().endsWith("examples/orders.xsd"));
		// Once a schema is loaded, both the load button and the loadSource item are disabled.
		assertFalse(f.gui.loadSchemaButton.isEnabled());
		assertFalse(f.gui.loadSource.isEnabled());
	}

	@Test
	public void loadAsksForTheRootAndShowsUnions() throws Exception
	{
		File xsd = File.createTempFile("roots", ".xsd");
		xsd.deleteOnExit();
		try (FileWriter w = new FileWriter(xsd)) {
			// Two global elements, a and z, make loading ask for the root; a holds a choice of b
			// and c.
			w.write("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'><xs:element name='a'><xs:complexType><xs:choice>"
				+ "<xs:element name='b' type='xs:string'/><xs:element name='c' type='xs:int'/></xs:choice></xs:complexType></xs:element>"
				+ "<xs:element name='z' type='xs:string'/></xs:schema>");
		}
		// Loading runs on its own thread because it waits in the root dialog; its exceptions are
		// dropped, and the dialog is awaited instead.
		new Thread(() -> { try { f.gui.loadSourceSchema(xsd.getPath(), null, null); } catch (Exception e) { } }).start();
		JDialog d = waitFor(JDialog.class);
		assertEquals("Multiple roots detected", d.getTitle());
		edt(() -> { find(d, JComboBox.class, null).setSelectedItem("a"); find(d, JButton.class, "OK").doClick(); return null; });
		for (int i = 0; i < 100 && !f.gui.shredButton.isEnabled(); i++)
			Thread.sleep(100);
		// The choice shows as a union node with a null type, followed by its two branches.
		assertTrue(rows(f.gui.getCurrentSchemaEditor().getSourceTree()).contains("Choice of{union} null\nb string\nc int"));
	}

	@Test
	public void loadErrorShowsEngineMessages() throws Exception
	{
		File xsd = File.createTempFile("bad", ".xsd");
		xsd.deleteOnExit();
		try (FileWriter w = new FileWriter(xsd)) {
			// The type 'nosuch' cannot be resolved, so the engine messages dialog opens and shred
			// stays disabled.
			w.write("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'><xs:element name='a' type='nosuch'/></xs:schema>");
		}
		new Thread(() -> { try { f.gui.loadSourceSchema(xsd.getPath(), null, null); } catch (Exception e) { } }).start();
		waitFor(Dlg_DisplayEngineMessages.class);
		assertFalse(f.gui.shredButton.isEnabled());
	}

	@Test
	public void shredShowsTablesLinesSourceXPathAndClickedLines() throws Exception
	{
		loadAndShred();
		ClioTreeTable target = f.gui.getCurrentSchemaEditor().getTargetTree(), source = f.gui.getCurrentSchemaEditor().getSourceTree();
		String t = rows(target);
		assertTrue(t, t.contains("customer_NN: Rcd null\nname string\nNN__PKEY string\nid string"));
		assertTrue(f.gui.doneButton.isEnabled());
		int vcs = f.gui.getChocModel().getChocMapState().getChocolateVCs().size();
		assertTrue(vcs > 10);
		// Before any click, every correspondence is drawn as a line.
		assertEquals(vcs, lines().size());
		int id = row(target, "id");
		// Column 1 of the target tree shows the source XPath of id.
		assertEquals("/orders/customer/@id", edt(() -> ((JLabel) target.prepareRenderer(target.getCellRenderer(id, 1), id, 1)).getText()));
		// Clicking a source row leaves only its own line, and the same holds for a target row.
		click(source, row(source, "name"));
		assertEquals(1, lines().size());
		assertEquals("/orders/customer/name", ((com.ibm.clio.nrengine.ValueCorrespondence) lines().get(0)).getSourcePaths().get(0));
		edt(() -> { source.getTree().clearSelection(); return null; });
		click(target, id);
		assertEquals(1, lines().size());
		assertEquals("/Relational_orders/customer_NN/id", ((com.ibm.clio.nrengine.ValueCorrespondence) lines().get(0)).getTargetPath());
		int set = row(source, "Set of");
		// Collapsing and expanding the set brings all the lines back.
		edt(() -> { source.getTree().collapseRow(set); source.getTree().expandRow(set); return null; });
		assertEquals(vcs, lines().size());
	}

	@Test
	public void dataAndOptionDialogsChangeTheStatements() throws Exception
	{
		// the length is used when shredding (shred disables the item)
		Dlg_VarcharLength vl = open(f.gui.varcharLength::doClick, Dlg_VarcharLength.class);
		// The slider is set to 100 before the load, and the shredded name column must come out as
		// VARCHAR(100).
		edt(() -> { vl.slider.setValue(100); vl.actionPerformed(new java.awt.event.ActionEvent(vl.OkBtn, 0, "")); return null; });
		loadAndShred();
		SwingUtilities.invokeLater(f.gui.dataButton::doClick);
		JFileChooser fc = chooser();
		edt(() -> { fc.setSelectedFile(new File("examples/orders.xml").getAbsoluteFile()); fc.approveSelection(); return null; });
		settle();
		String sql = statements();
		assertTrue(sql.contains("FILE_PATH '" + new File("examples/orders.xml").getAbsolutePath() + "'"));
		assertTrue(sql.contains("name	VARCHAR(100)"));


		Dlg_XMLSourceOptions xo = open(f.gui.filepathOption::doClick, Dlg_XMLSourceOptions.class);
		// Turning on option[3] must bring the word "document" into the statements.
		edt(() -> { xo.option[3].setState(true); xo.actionPerformed(new java.awt.event.ActionEvent(xo.OkBtn, 0, "")); return null; });
		assertTrue(statements().contains("document"));
		// with chocolate.AlphaWorks the streaming and XSL boxes are hidden, and OK keeps what they hold
		com.ibm.clio.chocolate.ChocOptions o = f.gui.getChocModel().getChocOptions();
		o.setStreaming(true);
		o.setXSLTransformation(new File("examples/orders.xsl"));
		// The property is set only while the dialog opens and cleared in finally, so later dialogs
		// see it unset.
		System.setProperty("chocolate.AlphaWorks", "");
		Dlg_XMLSourceOptions aw;
		try {
			aw = open(f.gui.filepathOption::doClick, Dlg_XMLSourceOptions.class);
		} finally {
			System.clearProperty("chocolate.AlphaWorks");
		}
		edt(() -> { aw.actionPerformed(new java.awt.event.ActionEvent(aw.OkBtn, 0, "")); return null; });
		assertTrue(o.isStreaming());
		assertEquals(new File("examples/orders.xsl"), o.getXSLTransformation());

		Dlg_Nickname ni = open(f.gui.assignNickname::doClick, Dlg_Nickname.class);
		// Refused: an empty nickname suffix, and a foreign key suffix equal to the ID suffix.
		refused(ni, () -> ni.nicknameField.setText(""));
		refused(ni, () -> { ni.nicknameField.setText("_NK"); ni.FIDField.setText(ni.IDField.getText()); });
		edt(() -> { ni.nicknameField.setText("_T"); ni.IDField.setText("_ID"); ni.FIDField.setText("_FK");
			ni.actionPerformed(new java.awt.event.ActionEvent(ni.OkBtn, 0, "")); return null; });
		sql = statements();
		// The suffixes apply everywhere: customer_T, the key columns NN__ID and NN__FK, and the
		// foreign key to ORDERS_T.
		assertTrue(sql, sql.contains("CREATE NICKNAME customer_T(") && !sql.contains("customer_NN") && !sql.contains("_PKEY")
				&& sql.contains("NN__ID\tVARCHAR(16)\t OPTIONS(PRIMARY_KEY 'YES')") && sql.contains("NN__FK\tVARCHAR(16)\t OPTIONS(FOREIGN_KEY 'ORDERS_T')"));

		Dlg_SchemaTag st = open(f.gui.schemaTag::doClick, Dlg_SchemaTag.class);
		// Refused: turning on the schema option with an empty tag.
		refused(st, () -> { st.schema.doClick(); st.schemaTag.setText(""); });
		edt(() -> { st.schemaTag.setText("S1"); st.actionPerformed(new java.awt.event.ActionEvent(st.OkBtn, 0, "")); return null; });
		// Tag S1 then prefixes every nickname.
		assertTrue(statements().contains("S1.customer_T"));

		// Enter on OK renames the tables as a click does
		Dlg_Nickname ne = open(f.gui.assignNickname::doClick, Dlg_Nickname.class);
		edt(() -> { ne.nicknameField.setText("_U"); return null; });
		ChocGUIEditTest.enter(ne, ne.OkBtn);
		settle();
		assertTrue(statements().contains("S1.customer_U("));
	}

	/** OK after set refuses: an error shows (closed here) and the dialog stays open. */
	static void refused(Dialog dlg, Runnable set) throws Exception
	{
		// OkBtn is looked up on the runtime class and read without setAccessible, so each dialog
		// passed in must declare it and let this package read it.
		java.lang.reflect.Field ok = dlg.getClass().getDeclaredField("OkBtn");
		Object okBtn = ok.get(dlg);
		// The change and the OK run together later, so the test thread stays free to poll for the
		// error.
		SwingUtilities.invokeLater(() -> { set.run(); ((java.awt.event.ActionListener) dlg).actionPerformed(new java.awt.event.ActionEvent(okBtn, 0, "")); });
		JOptionPane error = null;
		// Polls up to 100 times at 100 ms for a showing window other than the dialog that holds a
		// JOptionPane.
		for (int i = 0; i < 100 && error == null; i++) {
			Thread.sleep(100);
			for (java.awt.Window w : java.awt.Window.getWindows())
				if (w.isShowing() && w != dlg && find(w, JOptionPane.class, null) != null)
					error = find(w, JOptionPane.class, null);
		}
		assertNotNull("no error shown", error);
		JOptionPane e = error;
		// The window holding the error is disposed; then the dialog must still be showing.
		edt(() -> { SwingUtilities.getWindowAncestor(e).dispose(); return null; });
		settle();
		assertTrue(dlg.isShowing());
	}
}
