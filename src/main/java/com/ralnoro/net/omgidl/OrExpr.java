/*
 * Or-expression node with a nested OrExpr and an XorExpr operand, and no operator field. The
 * nested OrExpr is traversed before the XorExpr, then afterOrExpr; a null child is skipped.
 */
package com.ralnoro.net.omgidl;

public class OrExpr extends IdlSymbol {

	private OrExpr orExpr = null;

	private XorExpr xorExpr = null;

	public OrExpr() {
	}

	public void traverse(Actions action) {
		if (action.handleOrExpr(this)) {
			if (orExpr != null) orExpr.traverse(action);
			if (xorExpr != null) xorExpr.traverse(action);
			action.afterOrExpr(this);
		}
	}

	public void setOrExpr(OrExpr orExpr) {
		this.orExpr = orExpr;
	}

	public OrExpr getOrExpr() {
		return orExpr;
	}

	public void setXorExpr(XorExpr xorExpr) {
		this.xorExpr = xorExpr;
	}

	public XorExpr getXorExpr() {
		return xorExpr;
	}

}
