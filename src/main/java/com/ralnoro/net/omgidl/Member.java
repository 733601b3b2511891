/*
 * One member: a type together with the declarators that share it. The visitor sees the type first,
 * then each declarator in Vector order, then afterMember.
 */
package com.ralnoro.net.omgidl;

public class Member extends IdlSymbol {

	private TypeSpec typeSpec = null;

	private java.util.Vector declarators = null;

	public Member() {
	}

	public void traverse(Actions action) {
		if (action.handleMember(this)) {
			if (typeSpec != null) typeSpec.traverse(action);
			if (declarators != null) {
				// Elements must be Declarator instances. A null Vector skips the loop, and an
				// empty one visits nothing.
				for (java.util.Enumeration e = declarators.elements(); e.hasMoreElements();) {
					((Declarator)e.nextElement()).traverse(action);
				}
			}
			action.afterMember(this);
		}
	}

	public void setTypeSpec(TypeSpec typeSpec) {
		this.typeSpec = typeSpec;
	}

	public TypeSpec getTypeSpec() {
		return typeSpec;
	}

	public void setDeclarators(java.util.Vector declarators) {
		this.declarators = declarators;
	}

	public java.util.Vector getDeclarators() {
		return declarators;
	}

}
