package com.ralnoro.net.omgidl;

/**
 * Root class of the simple and complex declarators: a declared name and the global name that
 * Semantics gives it.
 */
public abstract class Declarator extends IdlSymbol {

	private String name = null;

	private String globalName = null;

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

}
