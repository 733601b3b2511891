/*
 * Scoped name built up by addName one component at a time. getName returns the last component and
 * getScope the ones before it, each computed once and then cached. The resolved symbol and the
 * global name are set separately, and traversal reaches neither.
 */
package com.ralnoro.net.omgidl;

/**
	The name of a type in the scope of a namespace.
*/

public class ScopedName
	extends SimpleTypeSpec {


	private boolean rootScope = false;

	private IdlSymbol symbol = null;

	private java.util.Vector scope = null;

	private String name = null;

	private java.util.Vector nameList = null;   // list of strings

	private String globalName = null;


	public ScopedName() {
		nameList = new java.util.Vector();
	}


	public void traverse(Actions action) {
		if (action.handleScopedName(this)) {
			action.afterScopedName(this);
		}
	}

	public void setRootScope(boolean rootScope) {
		this.rootScope = rootScope;
	}

	public boolean isRootScope() {
		return rootScope;
	}

	public void setResolvedSymbol(IdlSymbol symbol) {
		this.symbol = symbol;
	}

	public IdlSymbol getResolvedSymbol() {
		return symbol;
	}

	public java.util.Vector getScope() {
		// Cached on the first call, so names added later do not show up. Example: after
		// addName("A"), addName("B") and addName("C"), count is 2 and the scope is [A, B].
		if (scope == null) {
			// With no names added, count is -1 and new Vector(-1) throws IllegalArgumentException.
			int count = nameList.size() - 1;
			scope = new java.util.Vector(count);
			for (int i = 0; i < count; ++i) {
				scope.addElement(nameList.elementAt(i));
			}
		}
		return scope;
	}

	public String getName() {
		// lastElement throws NoSuchElementException if no name has been added; the result is
		// cached in the same way as the scope.
		if (name == null) name = (String)nameList.lastElement();
		return name;
	}

	public void setGlobalName(String globalName) {
		this.globalName = globalName;
	}

	public String getGlobalName() {
		return globalName;
	}

	public void addName(String name) {
		nameList.addElement(name);
	}

}
