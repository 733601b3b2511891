/*
 * Named module holding a list of definitions, with both a local and a global name. Traversal
 * visits every definition in order between handleModule and afterModule. When handleModule returns
 * false, both the contents and afterModule are skipped.
 */
package com.ralnoro.net.omgidl;

public class Module extends Declaration {

	private String name = null;

	private String globalName = null;

	/**
	 * Elements are cast to Definition during traverse. Null, meaning no list was set, is treated
	 * like an empty list.
	 */
	private java.util.Vector definitionList = null;

	public Module() {
	}

	public void traverse(Actions action) {
		if (action.handleModule(this)) {
			if (definitionList != null) {
				for (java.util.Enumeration e = definitionList.elements(); e.hasMoreElements();) {
					((Definition)e.nextElement()).traverse(action);
				}
			}
			action.afterModule(this);
		}
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setGlobalName(String globalName) {
		this.globalName = globalName;
	}

	public String getGlobalName() {
		return globalName;
	}

	public void setDefinitionList(java.util.Vector definitionList) {
		this.definitionList = definitionList;
	}

	public java.util.Vector getDefinitionList() {
		return definitionList;
	}

}
