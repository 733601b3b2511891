/*
 * Syntax-tree node that cannot be traversed: traverse always throws an IdlCompilerException.
 */
package com.ralnoro.net.omgidl;

public class InitParamDecl extends IdlSymbol {

	public InitParamDecl() {
	}

	public void traverse(Actions action) {
		throw new IdlCompilerException("Not Supported");
	}

}
