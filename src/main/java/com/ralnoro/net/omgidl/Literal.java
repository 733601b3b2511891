/*
 * Leaf that holds a literal value as an untyped Object. Traversal calls handleLiteral and, only if
 * it returns true, afterLiteral.
 */
package com.ralnoro.net.omgidl;

public class Literal extends IdlSymbol {

	private Object symbol = null;

	public Literal() {
	}

	public void traverse(Actions action) {
		if (action.handleLiteral(this)) {
			action.afterLiteral(this);
		}
	}

	public void setSymbol(Object symbol) {
		this.symbol = symbol;
	}

	public Object getSymbol() {
		return symbol;
	}

}
