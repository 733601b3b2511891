/*
 * Simple declarator leaf; afterSimpleDeclarator runs only when handleSimpleDeclarator returns
 * true.
 */
package com.ralnoro.net.omgidl;

public class SimpleDeclarator extends Declarator {

	public SimpleDeclarator() {
	}

	public void traverse(Actions action) {
		if (action.handleSimpleDeclarator(this)) {
			action.afterSimpleDeclarator(this);
		}
	}

}
