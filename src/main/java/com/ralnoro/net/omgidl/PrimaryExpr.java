/*
 * Primary expression holding one IdlSymbol child. The child's own traverse is dispatched
 * polymorphically between handlePrimaryExpr and afterPrimaryExpr.
 */
package com.ralnoro.net.omgidl;

public class PrimaryExpr extends IdlSymbol {

	private IdlSymbol symbol = null;

	public PrimaryExpr() {
	}

	public void traverse(Actions action) {
		if (action.handlePrimaryExpr(this)) {
			if (symbol != null) symbol.traverse(action);
			action.afterPrimaryExpr(this);
		}
	}

	public void setSymbol(IdlSymbol symbol) {
		this.symbol = symbol;
	}

	public IdlSymbol getSymbol() {
		return symbol;
	}

}
