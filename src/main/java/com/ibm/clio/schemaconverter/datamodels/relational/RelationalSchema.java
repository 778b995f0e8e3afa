package com.ibm.clio.schemaconverter.datamodels.relational;

import com.ibm.clio.nrengine.filters.XPathEngineOld;
import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.nrengine.util.DuplicateException;
import com.ibm.db2.tools.common.CommonTrace;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

/**
 * Ordered set of tables keyed by name; positional and key lookups both go through the same
 * associative array, so index order is insertion order.
 */
public class RelationalSchema implements Serializable
{

	// variables
	private AssociativeArray relations;
	private String name;

	protected static final String DOUBLE_QUOTE = "\"";
	protected static final int LENGTH_LIMIT = 30;
	private static final transient boolean debug = false;

	// constructor
	public RelationalSchema()
	{
		relations = new AssociativeArray();

	}

	//set the name for this Relational schema
	public void setName(String name2)
	{
		this.name = name2;
	}

	//gets the name of this Relational schema
	public String getName()
	{
		return this.name;
	}

	//adds a new relation / table to this schema
	//uses an ordered hash table to keep track of them
	public boolean addRelation(String tableName, RelationalTable table)
	{
		// this can be replaced by if (containsTable...)
		try
		{
			// A second table under an existing key is rejected and reported as false rather than
			// replacing the first.
			relations.addElement(tableName, table);
		}
		catch (DuplicateException e)
		{
			return false;
		}
		return true;
	}

	// returns a list of all the relations in this schema
	public Collection getTargetRelations()
	{
		Vector temp = new Vector(relations.size());
		for (int i = 0; i < relations.size(); i++)
		{
			temp.add((RelationalTable) relations.elementAt(i));
		}
		return temp;
	}

	// returns the relation stored under the given key
	public RelationalTable getRelationalTable(String xPath)
	{
		return (RelationalTable) relations.getElement(xPath);
	}

	//Method that goes through all the tables and returns the table which does not have a parent
	public RelationalTable getRootRelationalTable()
	{
		// Returns the first parentless table in insertion order; if several exist, the others are
		// never returned by this method.
		for (int i = 0; i < relations.size(); i++)
		{
			RelationalTable table = (RelationalTable) relations.elementAt(i);
			if(table.getParentTable()==null)
			{
				return table;
			}
		}
		return null;
	}
	//Method that goes through all the Tables to see if the table exists in this Relational Schema
	public boolean containsTable(String table)
	{
		return relations.containsKey(table);
	}
	//Method that goes through all the tables in this Relational Schema and finds out if
	//the RelationalAttribute given is in any of the Tables...if so it returns the TABLE
	public RelationalTable getRelationalTable(RelationalAttribute attrib)
	{
		for (int i = 0; i < relations.size(); i++)
		{
			RelationalTable table = (RelationalTable) relations.elementAt(i);
			if (table.containsAttribute(attrib))
			{
				return table;
			}
		}
		return null;
	}

	public RelationalTable getRelationalTableByPath(String path)
	{
		CommonTrace tr = null;
		if (CommonTrace.isTrace())
			tr = CommonTrace.create("com.ibm.clio.schemaconverter.datamodel.relational", "RelationalSchema", this, "getRelationalTableByPath(String path)", new Object[]{path});
		// Paths are normalised before comparison, so callers may pass the unnormalised form.
		path = XPathEngineOld.getRealXPath(path);
		for (int i = 0; i < relations.size(); i++)
		{
			RelationalTable rt = (RelationalTable) relations.elementAt(i);
			if (rt.getTablePath().equals(path))
			{
				CommonTrace.exit(tr, rt);
				return rt;
			}
		}
		CommonTrace.exit(tr, null);
		return null;
	}

	public Vector getChildRelations(RelationalTable parent)
	{
		Vector children = new Vector();
		int numRelations = relations.size();
		for (int i = 0; i <  numRelations; i++)
		{
			RelationalTable rt = (RelationalTable)relations.elementAt(i);
			// Compares by reference, so only the exact parent instance matches, not an equal copy.
			if(rt.getParentTable() == parent) { children.add(rt);
			}
		}
		return children;
	}
	//returns the relational attribute associated with the given source xPath
	public RelationalAttribute getRelationalAttribute(String xPath)
	{

		xPath = XPathEngineOld.getRealXPath(xPath);

		for (int lcv = 0; lcv < relations.size(); lcv++)
		{
			RelationalAttribute temp =
				((RelationalTable) relations.elementAt(lcv)).getRelationalAttribute(xPath);
			if (temp != null)
				return temp;
		}
		return null;
	}

	public boolean isArtificialAttribute(String xPath)
	{
		// True whenever no table has an attribute for the path, which includes paths that simply
		// do not exist.
		return getRelationalAttribute(XPathEngineOld.getRealXPath(xPath)) == null;
	}

	/**
	 * returns the relational attribute corresponding to the given leafname and parentName
	 * @param leafName
	 * @param parentName
	 * @return the RelationAttribute object corresponding to the given leafname and parentName or null
	 */
	public RelationalAttribute getRelationalAttribute(String leafName, String parentName)
	{
		CommonTrace tr = null;
		if (CommonTrace.isTrace())
			tr = CommonTrace.create("com.ibm.clio.schemaconverter.datamodel.relational", "RelationalSchema", this, "getRelationalAttribute(String leafName, String parentName)", new Object[]{leafName, parentName});
		RelationalTable rt = getRelationalTable(parentName);
		if (rt == null)
		{
			CommonTrace.exit(tr, null);
			return null;
		}
		else
		{
			for (int lcv = 0; lcv < rt.getNumAttributes(); lcv++)
			{
				if (leafName.equals(rt.getAttributeNameAt(lcv)))
				{
					CommonTrace.exit(tr, rt.getAttribute(lcv));
					return rt.getAttribute(lcv);
				}
			}
		}
		CommonTrace.exit(tr, null);
		return null;

	}
	public RelationalTable getRelationalTable(int i)
	{
		// Only the upper bound is checked; a negative index reaches elementAt unchanged.
		if (i < this.getNumRelations())
		{
			RelationalTable rt = (RelationalTable) relations.elementAt(i);
			return rt;
		}
		else
		{
			return null;
		}
	}

	public boolean hasTable(String tableName)
	{
		return relations.containsKey(tableName);
	}

	/**
	* @return total number of tables in this schema
	*/
	public int getNumRelations()
	{
		return relations.size();
	}

	//renames the table given by name to newName and sets it XPath
	public boolean renameTable(
		RelationalTable oldTable,
		String newName,
		String newXPath,
		String newXPathAttr)
		{
		int index;
		index = relations.getElementPosition(oldTable);
		try
		{
			// The key is changed before the table itself, so on a duplicate name the table keeps
			// its old name and xPath untouched.
			relations.setKeyAt(index, newName);
		}
		catch(DuplicateException de)
		{
			return false;
		}

		oldTable.rename(newName, newXPath, newXPathAttr);
		return true;
	}

	//renames the table given by name to newName and sets it XPath
	public boolean renameTable(RelationalTable oldTable, String newName, String newXPath)
	{
		int index;
		index = relations.getElementPosition(oldTable);
		try
		{
			relations.setKeyAt(index, newName);
		}
		catch (DuplicateException de)
		{
			return false;
		}

		oldTable.rename(newName, newXPath);
		return true;
	}

	public void removeTargetAttribute(RelationalTable table, RelationalAttribute attribute)
	{
		table.removeAttribute(attribute);
	}

	public void removeTargetTable(RelationalTable table)
	{
		int lcv;

		// Removing shifts later entries down while lcv still advances, so an entry right after a
		// removed one is not compared.
		for (lcv = 0; lcv < this.getNumRelations(); lcv++)
		{
			if (this.getRelationalTable(lcv).getName().equals(table.getName()))
			{
				relations.removeElement(relations.keyAt(lcv));
			}
		}
	}

	public String findUniqueName(String name, String suffix)
	{
		String uName = name + suffix;
		int nameLen = name.length();
		int ndxLen = suffix.length();
		// Always zero here, so the quote-space reduction and the final quoting below never run.
		int boolDoubleQuote = 0;
		int lengthLimit = LENGTH_LIMIT;

		//If double quotes have to appended reduce length to make space for quotes
		if (boolDoubleQuote != 0 )
			lengthLimit -=2;
		
		//search through each table
		for (int table = 0; table < this.getNumRelations(); table++)
		{

			RelationalTable rt = this.getRelationalTable(table);
			// The numeric suffix restarts at 2 for each table, and a name accepted by an earlier
			// table is not rechecked against it after a later table changes it.
			int idx = 2;
			//search the current table
			while (rt.containsAttributeName(uName) || uName.length() > lengthLimit)
			{
				//rename column
				if (rt.containsAttributeName(uName))
				{
					// Inserts the counter between name and suffix, then cuts to the limit; with
					// name "ADDRESS", suffix "_ID", the first clash gives "ADDRESS2_ID".
					uName = limitString(name, Integer.toString(idx), suffix, lengthLimit);
					idx++;
					//increment table search
				}
				//rename column
				else if (uName.length() > lengthLimit)
				{
					// Only the length is at fault here, so the name is trimmed without adding a
					// counter.
					uName = limitString(name, "", suffix, lengthLimit);
					//continue search
				}

			}

		}
		
		//add double quotes if required
		if(boolDoubleQuote != 0)
			uName = getDoubleQuotedString(uName);
			
		return uName;
	}


	/** limit the string to a lengthLimit characters long */
	public String limitString(String a, String b, String c, int lengthLimit)
	{
		String retName = a + b + c;

		//if the name is greater than the length limit
		int nameLen = a.length();
		int idxLen = b.length();
		int ndxLen = c.length();
		// Names already within the limit are returned untouched.
		if (retName.length() > lengthLimit)
		{
			try
			{
				//shorten first
				if (nameLen > ndxLen)
				{
					int curLocation = lengthLimit;
					// lenDiff is how many characters exceed the limit; the loop caps it below the
					// length of the part being cut so that part keeps at least one character.
					int lenDiff = nameLen + idxLen + ndxLen - lengthLimit;
					while (lenDiff >= nameLen)
					{
						lenDiff--;
						curLocation--;
					}
					retName = a.substring(0, nameLen - lenDiff);
					retName = retName.concat(b);
					retName = retName.concat(c);
					retName = retName.substring(0, curLocation);

				}
				else
				{
					int curLocation = nameLen;
					int lenDiff = nameLen + idxLen + ndxLen - lengthLimit;
					while (lenDiff >= ndxLen)
					{
						lenDiff--;
						curLocation--;
					}
					retName = a.substring(0, curLocation);
					retName = retName.concat(b);
					retName = retName.concat(c);
					retName = retName.substring(0, ndxLen - lenDiff);

				}
			}
			catch (Exception e)
			{
				//substring failed for some reason
				retName = retName.substring(0, lengthLimit);
			}
		}
		return retName;
	}

	//returns the string representation of this object
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("\n\n//////////////////////////////////////////");
		buffer.append("\n/// The generated relational schema    ///");
		buffer.append("\n//////////////////////////////////////////");
		buffer.append("\nRelational Schema :" + name + "\n");
		buffer.append("Tables:\n");
		for (int i = 0; i < this.getNumRelations(); i++)
		{
			buffer.append(this.getRelationalTable(i).toString());
		}
		return buffer.toString();
	}

	/**validateName method
	  * <p>
	  * validate the relational table name and the col name
	  * syntax:
	  * 1) when the name contains . character, we will replace . with _
	  * 2) names starting or ending with a double quote, or starting with a digit or _, are left as they are
	  * 3) other names containing special characters are double quoted
	  * @param name
	**/
	public static  String validateName(String name)
	{
		//change . in the name into _
		name = name.replace('.', '_');
		// A . is turned into _ before any check, so even quoted names lose their dots.
		boolean bChanged = false;
		
		// Throws on an empty name, since charAt(0) needs at least one character.
		if(name.charAt(0)=='"' || name.charAt(name.length()-1)=='"')
			return name;
		
		// Names starting with a digit or underscore are returned without the special-character
		// scan.
		if ((("0123456789_").indexOf(name.charAt(0)) >= 0))
		{
			return name;
		}

		//scan name and see if there are any odd characters
		String twister="`~!@#$%^&*()-=+[]{}\\|;:'\"<>,./?";
		for (int j=0;j<name.length();j++)
		{
			if (twister.indexOf(name.charAt(j))>=0)
			{
				bChanged = true;
				break;
			}
		}

		//only double quote ones with unique characters
		if (bChanged)
		{
			name = getDoubleQuotedString(name);
		}

		return name;
	}

	/** method getDoubleQuotedString
	  * <p>
	  * @param name
	**/
	 public static String getDoubleQuotedString(String name)
	 {
//	 Replace each occurrence of quote (") by two consecutive quotes
			 name = name.replaceAll("\"", "\"\"");

//	 Surround name by quotes
			 return DOUBLE_QUOTE + name + DOUBLE_QUOTE;
	 }

	public void cleanUp()
	{
		this.name = "";
		// After this, any method that reads relations throws NullPointerException.
		this.relations = null;

	}
}
