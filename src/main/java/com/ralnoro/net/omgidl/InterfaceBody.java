/*
 * Holds the exported declarations of an interface body, plus a name. Traversal visits each export
 * in Vector order between handleInterfaceBody and afterInterfaceBody.
 */
package com.ralnoro.net.omgidl;

public class InterfaceBody extends IdlSymbol {

	private java.util.Vector exportList = null;

	private String name = null;

	public InterfaceBody() {
	}

	public void traverse(Actions action) {
		if (action.handleInterfaceBody(this)) {
			if (exportList != null) {
				// Every element must be a Declaration, or the cast throws ClassCastException
				// partway through the walk.
				for (java.util.Enumeration e = exportList.elements(); e.hasMoreElements();) {
					((Declaration)e.nextElement()).traverse(action);
				}
			}
			action.afterInterfaceBody(this);
		}
	}

	public void setExportList(java.util.Vector exportList) {
		this.exportList = exportList;
	}

	public java.util.Vector getExportList() {
		return exportList;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
