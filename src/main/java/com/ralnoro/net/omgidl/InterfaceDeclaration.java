/*
 * Interface declaration made of a header and a body. The visitor sees the header's inheritance
 * list before the body's exports, and then afterInterfaceDeclaration.
 */
package com.ralnoro.net.omgidl;

public class InterfaceDeclaration extends InterfaceDeclarationBase {

	private InterfaceHeader interfaceHeader = null;

	private InterfaceBody interfaceBody = null;

	public InterfaceDeclaration() {
	}

	public void traverse(Actions action) {
		if (action.handleInterfaceDeclaration(this)) {
			if (interfaceHeader != null) interfaceHeader.traverse(action);
			if (interfaceBody != null) interfaceBody.traverse(action);
			action.afterInterfaceDeclaration(this);
		}
	}

	public void setInterfaceHeader(InterfaceHeader interfaceHeader) {
		this.interfaceHeader = interfaceHeader;
	}

	public InterfaceHeader getInterfaceHeader() {
		return interfaceHeader;
	}

	public void setInterfaceBody(InterfaceBody interfaceBody) {
		this.interfaceBody = interfaceBody;
	}

	public InterfaceBody getInterfaceBody() {
		return interfaceBody;
	}

	/**
	 * The name is kept in the header, so the header must be set before this is called or it throws
	 * NullPointerException.
	 */
	public String getName() {
		return interfaceHeader.getName();
	}

	/**
	 * Constant false for every instance of this class.
	 */
	public boolean isForward() {
		return false;
	}

}
