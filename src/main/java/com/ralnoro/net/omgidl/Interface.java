/*
 * Wraps one interface declaration base and forwards name and forward-ness queries to it. Traversal
 * visits the wrapped declaration between handleInterface and afterInterface.
 */
package com.ralnoro.net.omgidl;

public class Interface extends Declaration {

	private InterfaceDeclarationBase interfaceDeclaration = null;

	public Interface() {
	}

	public void traverse(Actions action) {
		if (action.handleInterface(this)) {
			if (interfaceDeclaration != null) interfaceDeclaration.traverse(action);
			action.afterInterface(this);
		}
	}

	public void setInterfaceDeclaration(InterfaceDeclarationBase interfaceDeclaration) {
		this.interfaceDeclaration = interfaceDeclaration;
	}

	public InterfaceDeclarationBase getInterfaceDeclaration() {
		return interfaceDeclaration;
	}

	/**
	 * Throws NullPointerException if no declaration has been set, whereas traverse simply skips a
	 * null declaration.
	 */
	public String getName() {
		return interfaceDeclaration.getName();
	}

	public boolean isForward() {
		return interfaceDeclaration.isForward();
	}

}
