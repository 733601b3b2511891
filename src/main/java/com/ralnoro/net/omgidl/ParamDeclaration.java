/*
 * Operation parameter made of a direction code, a type and a simple declarator. Traversal visits
 * the type, then the declarator, between handleParamDeclaration and afterParamDeclaration.
 */
package com.ralnoro.net.omgidl;

public class ParamDeclaration extends IdlSymbol {

	static final public int IN = 1;

	static final public int OUT = 2;

	static final public int INOUT = 3;

	/**
	 * Starts at 0, which matches none of IN, OUT or INOUT, so it reads as unset until setDirection
	 * is called; setDirection accepts any int.
	 */
	private int direction = 0;

	private TypeSpec typeSpec = null;

	private SimpleDeclarator declarator = null;

	public ParamDeclaration() {
	}

	public void traverse(Actions action) {
		if (action.handleParamDeclaration(this)) {
			if (typeSpec != null) typeSpec.traverse(action);
			if (declarator != null) declarator.traverse(action);
			action.afterParamDeclaration(this);
		}
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public int getDirection() {
		return direction;
	}

	public void setTypeSpec(TypeSpec typeSpec) {
		this.typeSpec = typeSpec;
	}

	public TypeSpec getTypeSpec() {
		return typeSpec;
	}

	public void setDeclarator(SimpleDeclarator declarator) {
		this.declarator = declarator;
	}

	public SimpleDeclarator getDeclarator() {
		return declarator;
	}

}
