package com.ralnoro.net.omgidl.front;

import com.ralnoro.net.omgidl.Actions;
import com.ralnoro.net.omgidl.IDPragma;

import java.util.Properties;

/**
 * <p>PragmaDirectives is a subclass of {@link com.ralnoro.net.omgidl.Actions} default
 * implementation to handle the following IDL #pragma definitions:
 * 
 * <p><ul>
 * <li>#pragma ID</li>
 * </ul></p>
 * 
 * @see com.ralnoro.net.omgidl.Actions
 */
public class PragmaDirectives extends Actions
{

	private boolean		verbose				= false;
	private Properties	idTable				= null;

	public PragmaDirectives()
	{
		idTable	= new Properties();
	}

	/**
	 * Toggles verbose mode.
	 * @param verbose	boolean value (default=false)
	 */
	public void setVerbose(boolean verbose)
	{
		this.verbose	= verbose;
	}

	/**
	 * Get the table of IDL-with-Repository ID pairs.  Entries in the table are added
	 * via #pragma ID directives.
	 * @return	{@link java.util.Properties} table of IDL with Repository IDs
	 */
	public Properties getIDTable()
	{
		return idTable;
	}

	/**
	 * Constructs an IDL with Repository ID pair from the supplied IDPragma object.
	 * The pair is added to the table of ID pairs. Always returns false.
	 * @param idPragma
	 * @return	boolean false
	 * @see com.ralnoro.net.omgidl.Actions#handleIDPragma(IDPragma)
	 */
	public boolean handleIDPragma(IDPragma idPragma)
	{
		String idlName					= idPragma.getScopedName().getGlobalName();
		String repositoryID		= idPragma.getRepositoryID();

		// Properties rejects null keys and values, so a missing name or repository ID throws
		// NullPointerException here.
		idTable.put(idlName, repositoryID);
		return false;
	}

}
