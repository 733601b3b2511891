package com.ralnoro.net.omgidl;

/**
 * An interface declared ahead of its definition: "interface X;".
 */
public class ForwardDeclaration extends InterfaceDeclarationBase {

	private String name = null;

	public ForwardDeclaration() {
	}

	/**
	 * A leaf: afterForwardDeclaration runs only if the handler returns true.
	 */
	public void traverse(Actions action) {
		if (action.handleForwardDeclaration(this)) {
			action.afterForwardDeclaration(this);
		}
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * A declaration of this class always reports itself as forward.
	 */
	public boolean isForward() {
		return true;
	}

}
