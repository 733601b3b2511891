/*
 * Declaration node that cannot be traversed: traverse always throws an IdlCompilerException.
 */
package com.ralnoro.net.omgidl;

public class StateMember extends Declaration {

	public StateMember() {
	}

	public void traverse(Actions action) {
		throw new IdlCompilerException("Not Supported");
	}

}
