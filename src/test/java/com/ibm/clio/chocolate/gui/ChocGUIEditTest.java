/*
 * Drives the real main window through its Swing components. It covers the right-click popup on the
 * target tree, the rename, delete, insert-table, insert-attribute and change-type dialogs,
 * creating and deleting mappings, the statements tab with its buttons and saves, Save Target
 * Schema, About, and the window WBIChocolate.main opens. start loads and shreds a schema, select
 * and choose find rows by label and queue popup items, press and enter fire dialog buttons later,
 * and message waits for a message box and closes it. Results are read from the tree labels, the
 * ChocModel target schema and mapping state, and the engine's nickname DDL.
 */
package com.ibm.clio.chocolate.gui;

import static com.ibm.clio.chocolate.gui.ScreenFixture.edt;
import static com.ibm.clio.chocolate.gui.ScreenFixture.open;
import static com.ibm.clio.chocolate.gui.ScreenFixture.settle;
import static org.junit.Assert.*;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.WBIChocolate;
import com.ibm.clio.gui.ClioTreeTable;
import com.ibm.clio.gui.NestedTreeNode;

import java.awt.*;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.*;
import java.io.File;
import java.nio.file.Files;
import javax.swing.*;

import org.junit.After;
import org.junit.Test;

/**
 * The real window: target-tree popup edits and mappings, the statements
 * tab, Save Target Schema and About, and the window of WBIChocolate; plus the dialog refusals.
 */
public class ChocGUIEditTest
{
	ChocGUI g;
	ChocModel m;
	/**
	 * The file the save actions write in the working directory; tearDown deletes it so each test
	 * starts without it.
	 */
	File schemaFile = new File("Relational_orders.xsd");

	/** Loads and shreds xsd in the window g, a new main window if there is none yet. */
	void start(String xsd) throws Exception
	{
		// An existing window is reused, so a test can first open the WBIChocolate window, set g,
		// and then load into it.
		if (g == null)
			g = new ScreenFixture().gui;
		m = g.getChocModel();
		// loadSourceSchema must report success, and shred(null) must return 0, before any test
		// step runs.
		assertTrue(edt(() -> g.loadSourceSchema(xsd, null, null)));
		assertEquals(0, (int) edt(() -> g.shred(null)));
	}

	@After
	public void tearDown() throws Exception
	{
		ScreenFixture.close();
		schemaFile.delete();
	}

	/**
	 * true gives the target tree, false the source tree of the schema editor.
	 */
	ClioTreeTable tree(boolean target) { return target ? m.getSchemaEditor().getTargetTree() : m.getSchemaEditor().getSourceTree(); }

	/** Expands the tree and selects the row whose label is (or names the table) label. */
	int select(boolean target, String label) throws Exception
	{
		ClioTreeTable t = tree(target);
		return edt(() -> {
			// getRowCount is read again on every pass, so rows shown by expanding an earlier row
			// are expanded in turn and the whole tree opens.
			for (int i = 0; i < t.getTree().getRowCount(); i++)
				t.getTree().expandRow(i);
			for (int i = 0; i < t.getTree().getRowCount(); i++) {
				String s = ((NestedTreeNode) t.getTree().getPathForRow(i).getLastPathComponent()).toGUI();
				// Table rows read "name: ...", so a match on label plus ":" selects a table by its
				// bare name; the first matching row wins, in top-to-bottom order.
				if (s.equals(label) || s.startsWith(label + ":")) {
					t.setRowSelectionInterval(i, i);
					return i;
				}
			}
			throw new AssertionError("no row " + label);
		});
	}

	String labels() throws Exception
	{
		// Selecting the root reuses select to expand every row before the labels are read.
		select(true, "Relational_orders");
		return edt(() -> {
			StringBuilder b = new StringBuilder();
			for (int i = 0; i < tree(true).getTree().getRowCount(); i++)
				b.append(((NestedTreeNode) tree(true).getTree().getPathForRow(i).getLastPathComponent()).toGUI()).append('|');
			return b.toString();
		});
	}

	ChocPopupMenuListener popup()
	{
		// The popup is reached through the target tree's mouse listener of type
		// ChocPopupMenuListener; without one the test fails.
		for (java.awt.event.MouseListener l : tree(true).getMouseListeners())
			if (l instanceof ChocPopupMenuListener)
				return (ChocPopupMenuListener) l;
		throw new AssertionError("no popup listener");
	}

	/** Selects the target row and chooses the popup item; the item runs later (it may open a modal dialog). */
	void choose(String row, String item) throws Exception
	{
		select(true, row);
		JMenuItem it = find(popup().popup, item);
		SwingUtilities.invokeLater(it::doClick);
	}

	static JMenuItem find(MenuElement e, String text)
	{
		// Searches depth first through submenus; the first item with exactly this text wins, and
		// null means none.
		for (MenuElement c : e.getSubElements()) {
			if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText()))
				return (JMenuItem) c;
			JMenuItem r = find(c, text);
			if (r != null)
				return r;
		}
		return null;
	}

	/** Presses an AWT button of a dialog (its own ActionListener) later. */
	static void press(ActionListener dlg, Button b)
	{
		// The dialog buttons are AWT Buttons, so the dialog's actionPerformed is called with the
		// button as source; it is queued so a message box it opens cannot block the test thread.
		SwingUtilities.invokeLater(() -> dlg.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel())));
	}

	/** Waits for the message box, closes it and returns its text. */
	static String message() throws Exception
	{
		// Tries 100 times with 100 ms pauses, so a box has about ten seconds to appear.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				// Only a showing JDialog that holds a JOptionPane counts as a message box.
				JOptionPane p = w.isShowing() && w instanceof JDialog ? ScreenFixture.find((JDialog) w, JOptionPane.class, null) : null;
				if (p != null) {
					// invokeAndWait makes sure the box is gone before its text is returned and the
					// test goes on.
					SwingUtilities.invokeAndWait(w::dispose);
					return String.valueOf(p.getMessage());
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no message box");
	}

	/**
	 * Reads the DDL straight from the engine, so the checks do not depend on the statements tab.
	 */
	String ddl() throws Exception { return m.getChocolateEngine().getNicknameQueries(m); }

	@Test
	public void targetPopupEditsTreeMappingsAndStatements() throws Exception
	{
		start("examples/orders.xsd");
		// a right click selects the row under the pointer and shows the popup
		int r = select(true, "city");
		ClioTreeTable t = tree(true);
		// The selection is cleared first, so the later assertion proves the right-click itself
		// selected the row; the event is a BUTTON3 press marked as popup trigger, 30 pixels into
		// the cell.
		edt(() -> { t.clearSelection(); Rectangle c = t.getCellRect(r, 0, true);
			t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, c.x + 30, c.y + 5, 1, true, MouseEvent.BUTTON3));
			return null; });
		assertTrue(popup().popup.isVisible());
		assertEquals(r, t.getSelectedRow());

		// Clicking Rename opens the Dlg_Rename that open returns.
		Dlg_Rename rn = open(() -> find(popup().popup, "Rename").doClick(), Dlg_Rename.class);
		edt(() -> { rn.newName.setText("town"); return null; });
		press(rn, rn.OkBtn);
		settle();
		choose("zip", "Delete");
		Dlg_Delete del = ScreenFixture.waitFor(Dlg_Delete.class);
		press(del, del.OkBtn);
		settle();
		choose("Relational_orders", "Insert table");
		Dlg_AddTable at = ScreenFixture.waitFor(Dlg_AddTable.class);
		edt(() -> { at.tableNameField.setText("extra");
			// The key event makes the dialog recompute the final name, which gains the _NN suffix:
			// "extra" gives "extra_NN".
			at.tableNameField.dispatchEvent(new KeyEvent(at.tableNameField, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
			return null; });
		assertEquals("extra_NN", at.finalTableName.getText());
		press(at, at.OkBtn);
		settle();
		choose("extra_NN", "Insert attribute");
		Dlg_AddAttribute aa = ScreenFixture.waitFor(Dlg_AddAttribute.class);
		edt(() -> { aa.attributeName.setText("phone"); return null; });
		press(aa, aa.OkBtn);
		settle();
		choose("name", "Change type");
		Dlg_ChangeType ct = ScreenFixture.waitFor(Dlg_ChangeType.class);
		edt(() -> { ScreenFixture.find(ct, JComboBox.class, null).setSelectedItem("INTEGER"); return null; });
		press(ct, ct.OkBtn);
		settle();
		String l = labels();
		assertTrue(l, l.contains("|town|") && !l.contains("|city|") && !l.contains("|zip|") && l.contains("|phone|") && l.contains("|extra_NN:"));
		assertTrue(m.getTargetSchema().containsTable("extra_NN"));
		String d = ddl();
		assertTrue(d, d.contains("\ttown\t") && !d.contains("\tzip\t") && d.contains("name\tINTEGER"));
		assertFalse(d, d.contains("extra_NN")); // a nickname needs a mapped column

		// Mappings: create (street -> phone of the new table), refuse it again, delete it, delete all
		select(false, "street");
		choose("phone", "Create Mapping");
		message(); // the type of phone is set to the source type
		settle();
		// The path of phone in the new table is the key for its incoming correspondences.
		String phone = m.getTargetSchema().getRelationalTable("extra_NN").getTablePath() + "/phone";
		assertEquals(1, m.getChocMapState().getIncomingVCs(phone).size());
		d = ddl();
		// Mapping street to phone gives the new table a nickname, a VARCHAR(48) column, and an
		// XPATH from customer down to street.
		assertTrue(d, d.contains("CREATE NICKNAME extra_NN(") && d.contains("phone\tVARCHAR(48)\t OPTIONS(XPATH './ns1:customer/ns1:address/ns1:street/text()')"));
		choose("phone", "Create Mapping");
		// A second mapping of the same pair is refused with an "already exists" message.
		assertTrue(message().contains("already exists"));
		choose("phone", "Delete Mapping");
		settle();
		assertEquals(0, m.getChocMapState().getIncomingVCs(phone).size());
		assertFalse(ddl().contains("\tphone\t"));
		choose("phone", "Delete all Mappings");
		settle();
		assertEquals(0, m.getChocMapState().getChocolateVCs().size());
		// With no mapping left, the engine returns an empty string: no nickname at all.
		assertEquals("", ddl());

		choose("name", "Save modified schema");
		assertTrue(message().startsWith("The schema was stored as "));
		assertTrue(schemaFile.exists());

		// a column of a repeated value's table mapped from that value's sibling climbs with ".."
		ScreenFixture.close();
		// g is cleared so the start of the helper opens a fresh main window.
		g = null;
		d = mapSiblingOfARepeatedValue();
		// owner is mapped from name, a sibling of the repeated phone, so its XPATH goes up one
		// level with "..".
		assertTrue(d, d.contains("\towner\tVARCHAR(48)\t OPTIONS(XPATH './../name/text()')"));
	}

	/** Loads and shreds a schema with a repeated value beside a name, maps the name to a new column of the value's table, returns the DDL. */
	String mapSiblingOfARepeatedValue() throws Exception
	{
		File xsd = File.createTempFile("phones", ".xsd");
		// Each customer of a shop repeats, and holds a single name and a repeated phone; the
		// shredded target has a phone_NN table that the helper picks by name.
		Files.writeString(xsd.toPath(), "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'><xs:element name='shop'><xs:complexType><xs:sequence>"
			+ "<xs:element name='customer' maxOccurs='unbounded'><xs:complexType><xs:sequence><xs:element name='name' type='xs:string'/>"
			+ "<xs:element name='phone' type='xs:string' maxOccurs='unbounded'/></xs:sequence></xs:complexType></xs:element>"
			+ "</xs:sequence></xs:complexType></xs:element></xs:schema>");
		start(xsd.getPath());
		// The file can go as soon as start has loaded it.
		xsd.delete();
		choose("phone_NN", "Insert attribute");
		Dlg_AddAttribute owner = ScreenFixture.waitFor(Dlg_AddAttribute.class);
		edt(() -> { owner.attributeName.setText("owner"); return null; });
		press(owner, owner.OkBtn);
		settle();
		select(false, "name");
		choose("owner", "Create Mapping");
		message();
		settle();
		return ddl();
	}

	@Test
	public void dialogsRefuseEmptyAndDuplicateNames() throws Exception
	{
		start("examples/orders.xsd");
		choose("city", "Rename");
		Dlg_Rename rn = ScreenFixture.waitFor(Dlg_Rename.class);
		press(rn, rn.OkBtn);
		// An empty name gets this exact message.
		assertEquals("The name must contain at least 1 character.", message());
		edt(() -> { rn.newName.setText("street"); return null; });
		press(rn, rn.OkBtn);
		assertTrue(message().contains("there already exists an attribute with that name"));
		// After a duplicate name is refused, the dialog stays open for another try.
		assertTrue(rn.isShowing());
		press(rn, rn.CancelBtn);
		settle();

		choose("address_NN", "Insert attribute");
		Dlg_AddAttribute aa = ScreenFixture.waitFor(Dlg_AddAttribute.class);
		press(aa, aa.OkBtn);
		assertEquals("The name must contain at least 1 character.", message());
		edt(() -> { aa.attributeName.setText("street"); return null; });
		press(aa, aa.OkBtn);
		assertTrue(message().contains("there already exists an attribute with that name"));
		press(aa, aa.CancelBtn);
		settle();

		choose("Relational_orders", "Insert table");
		Dlg_AddTable at = ScreenFixture.waitFor(Dlg_AddTable.class);
		press(at, at.OkBtn);
		assertEquals("The name must contain at least 1 character.", message());
		edt(() -> { at.tableNameField.setText("customer"); return null; });
		press(at, at.OkBtn);
		assertTrue(message().contains("there already exists a table with that name"));
		press(at, at.CancelBtn);
		settle();
		String l = labels();
		// city was never renamed and no second street was added, so every refused dialog left the
		// tree unchanged.
		assertTrue(l, l.contains("|city|") && !l.contains("|street|street|"));

		// Enter on OK renames a table as a click does, and refuses a table name in use
		choose("address_NN", "Rename");
		Dlg_Rename tr = ScreenFixture.waitFor(Dlg_Rename.class);
		// keyReleased is called by hand, as typing would; it gets null, so this handler must not
		// read its event.
		edt(() -> { tr.newName.setText("customer"); tr.keyReleased(null); return null; });
		enter(tr, tr.OkBtn);
		assertTrue(message().contains("there already exists a table with that name"));
		edt(() -> { tr.newName.setText("shipto"); tr.keyReleased(null); return null; });
		enter(tr, tr.OkBtn);
		settle();
		// The renamed table takes the _NN suffix: "shipto" gives "shipto_NN".
		assertTrue(ddl().contains("CREATE NICKNAME shipto_NN("));
	}

	@Test
	public void deletingTheRootTableMakesItsChildTheRoot() throws Exception
	{
		start("examples/orders.xsd");
		choose("orders_NN", "Delete");
		Dlg_Delete del = ScreenFixture.waitFor(Dlg_Delete.class);
		press(del, del.OkBtn);
		settle();
		assertFalse(m.getTargetSchema().containsTable("orders_NN"));
		String d = ddl();
		// With orders_NN gone, customer_NN holds the document column with DOCUMENT 'FILE', and no
		// FOREIGN_KEY to ORDERS_NN is left.
		assertTrue(d, d.contains("CREATE NICKNAME customer_NN(\n\tdocument VARCHAR(48) OPTIONS(DOCUMENT 'FILE'),") && !d.contains("FOREIGN_KEY 'ORDERS_NN'"));
	}

	/** Presses Enter on a button of a dialog (its own KeyListener) later. */
	static void enter(KeyListener dlg, Button b)
	{
		// Sends VK_ENTER as a KEY_PRESSED event with the button as source, queued like press.
		SwingUtilities.invokeLater(() -> dlg.keyPressed(new KeyEvent(b, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
	}

	@Test
	public void statementsTabShowsRefreshesCopiesAndSaves() throws Exception
	{
		start("examples/orders.xsd");
		ChocJQueryPanel q = g.queryPanel;
		// Selecting the tab fills the text area with the nickname and view statements.
		edt(() -> { g.mainTabPane.setSelectedComponent(q); return null; });
		assertTrue(q.queryTextArea.getText().contains("CREATE NICKNAME customer_NN("));
		assertTrue(q.queryTextArea.getText().contains("CREATE VIEW customer AS SELECT"));
		// Each view button replaces the text: context views, table statements, then the UDF
		// message, since orders.xsd is no WSDL.
		edt(() -> { q.ContextViewButton.doClick(); return null; });
		assertTrue(q.queryTextArea.getText().contains("CREATE VIEW customer_inContext AS"));
		edt(() -> { q.CreateTableButton.doClick(); return null; });
		assertTrue(q.queryTextArea.getText().contains("CREATE TABLE customer_NN("));
		edt(() -> { q.UDFButton.doClick(); return null; });
		assertEquals("UDFs are only generated for WSDL source schemas.", q.queryTextArea.getText().trim());
		// The Nickname view is chosen and the text cleared; refresh must restore it, and copy must
		// put it on the system clipboard.
		edt(() -> { q.NicknameButton.doClick(); q.queryTextArea.setText(""); q.refreshButton.doClick(); q.copyButton.doClick(); return null; });
		String text = q.queryTextArea.getText();
		assertEquals(ddl(), text);
		assertEquals(text, Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));

		// createTempFile followed by delete leaves a unique unused name; saving under it without
		// an extension must add ".sql".
		File out = File.createTempFile("statements", "");
		out.delete();
		File sql = new File(out.getPath() + ".sql");
		JDialog d = open(q.saveAsButton::doClick, JDialog.class);
		JFileChooser fc = ScreenFixture.find(d, JFileChooser.class, null);
		edt(() -> { fc.setSelectedFile(out); fc.approveSelection(); return null; });
		settle();
		assertEquals(text, Files.readString(sql.toPath()));
		sql.delete();
		// After Save As, the plain save writes to the same file without a chooser, so the file
		// returns after being deleted.
		edt(() -> { q.saveButton.doClick(); return null; });
		assertEquals(text, Files.readString(sql.toPath()));
		sql.delete();
	}

	@Test
	public void saveTargetSchemaAndAbout() throws Exception
	{
		start("examples/orders.xsd");
		// Queued, because the save shows a modal message box.
		SwingUtilities.invokeLater(g.saveTarget::doClick);
		assertEquals("The schema has been stored as file:" + schemaFile.getAbsolutePath() + ".", message());
		assertTrue(Files.readString(schemaFile.toPath()).contains("customer_NN"));
		// The fourth menu is Help, and its last item opens About.
		JMenu help = g.getJMenuBar().getMenu(3);
		Dlg_AboutChoc a = open(help.getItem(help.getItemCount() - 1)::doClick, Dlg_AboutChoc.class);
		assertTrue(a.isShowing());
	}

	@Test
	public void wbiChocolateShowsBusinessObjectNicknames() throws Exception
	{
		// WBIChocolate.main opens its own ChocGUI; it is taken from the showing frames, and start
		// reuses it because g is already set.
		WBIChocolate.main(new String[0]);
		for (Frame w : Frame.getFrames())
			if (w instanceof ChocGUI && w.isShowing())
				g = (ChocGUI) w;
		start("examples/customer-bo.xsd");
		edt(() -> { g.mainTabPane.setSelectedComponent(g.queryPanel); return null; });
		String s = g.queryPanel.queryTextArea.getText();
		assertTrue(s, s.contains("CREATE NICKNAME Customer_NN(") && s.contains("BUSOBJ_NAME")
				&& s.contains("TEMPLATE '<ns1:Customer><ns1:Address>&AddressType[1,1] </ns1:Address></ns1:Customer>'"));

		// key columns keep their names and types; the statements follow a new table without columns
		edt(() -> { g.mainTabPane.setSelectedIndex(0); return null; });
		// The key columns NN__PKEY and NN__FKEY refuse renaming and type changes with these exact
		// messages.
		choose("NN__PKEY", "Rename");
		assertEquals("Renaming an artificial attribute is not allowed. Aborting...", message());
		choose("NN__FKEY", "Change type");
		assertEquals("Changing type of an artificial attribute is not allowed. Aborting...", message());
		choose("Relational_Customer", "Insert table");
		Dlg_AddTable at = ScreenFixture.waitFor(Dlg_AddTable.class);
		edt(() -> { at.tableNameField.setText("review"); return null; });
		press(at, at.OkBtn);
		settle();
		edt(() -> { g.mainTabPane.setSelectedComponent(g.queryPanel); return null; });
		s = g.queryPanel.queryTextArea.getText();
		// The tab text matches the engine DDL, and the new table review has no nickname because it
		// has no columns.
		assertEquals(ddl(), s);
		assertTrue(s, s.contains("CREATE NICKNAME Customer_NN(") && !s.contains("CREATE NICKNAME review_NN("));

		// A second WBIChocolate window repeats the ".." sibling check with WBI output.
		ScreenFixture.close();
		WBIChocolate.main(new String[0]);
		for (Frame w : Frame.getFrames())
			if (w instanceof ChocGUI && w.isShowing())
				g = (ChocGUI) w;
		s = mapSiblingOfARepeatedValue();
		assertTrue(s, s.contains("\towner\tVARCHAR(48)\t OPTIONS(XPATH './../name/text()')"));
	}
}
