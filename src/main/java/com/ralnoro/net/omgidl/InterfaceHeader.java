/*
 * Interface header with local and global names, the inherited interfaces as a Vector of
 * ScopedName, and a body reference. Traversal visits only the inheritance list, between
 * handleInterfaceHeader and afterInterfaceHeader.
 */
package com.ralnoro.net.omgidl;

public class InterfaceHeader extends IdlSymbol {

	private String name = null;

	private String globalName = null;

	private java.util.Vector inheritanceSpec = null;

	/**
	 * Kept only for lookup: traverse never walks it, so a walk that starts at the header does not
	 * reach the body's exports.
	 */
	private InterfaceBody interfaceBody = null;

	public InterfaceHeader() {
	}

	public void traverse(Actions action) {
		if (action.handleInterfaceHeader(this)) {
			if (inheritanceSpec != null) {
				// Base interfaces are visited in list order; an element that is not a ScopedName
				// throws ClassCastException.
				for (java.util.Enumeration e = inheritanceSpec.elements(); e.hasMoreElements();) {
					((ScopedName)e.nextElement()).traverse(action);
				}
			}
			action.afterInterfaceHeader(this);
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

	public void setInheritanceSpec(java.util.Vector inheritanceSpec) {
		this.inheritanceSpec = inheritanceSpec;
	}

	public java.util.Vector getInheritanceSpec() {
		return inheritanceSpec;
	}

	public void setInterfaceBody(InterfaceBody interfaceBody) {
		this.interfaceBody = interfaceBody;
	}

	public InterfaceBody getInterfaceBody() {
		return interfaceBody;
	}

}
