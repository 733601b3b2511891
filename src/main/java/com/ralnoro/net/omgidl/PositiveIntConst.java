/*
 * Wraps a constant expression that SequenceType and StringType use as their max. Traversal visits
 * the expression between handlePositiveIntConst and afterPositiveIntConst.
 */
package com.ralnoro.net.omgidl;

public class PositiveIntConst extends IdlSymbol {

	private ConstExpr constExpr = null;

	public PositiveIntConst() {
	}

	public void traverse(Actions action) {
		if (action.handlePositiveIntConst(this)) {
			if (constExpr != null) constExpr.traverse(action);
			action.afterPositiveIntConst(this);
		}
	}

	public void setConstExpr(ConstExpr constExpr) {
		this.constExpr = constExpr;
	}

	public ConstExpr getConstExpr() {
		return constExpr;
	}

}
