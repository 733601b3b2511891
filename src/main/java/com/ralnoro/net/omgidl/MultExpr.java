/*
 * Multiplicative expression node with a nested MultExpr, a UnaryExpr operand and an operator code.
 * Traversal visits the nested MultExpr before the UnaryExpr, so in a chain the deepest nested
 * operand is reached first.
 */
package com.ralnoro.net.omgidl;

public class MultExpr extends IdlSymbol {

	static final public int MULTIPLY = 0;

	static final public int DIVIDE = 1;

	static final public int MOD = 2;

	private UnaryExpr unaryExpr = null;

	private MultExpr multExpr = null;

	/**
	 * Holds one of MULTIPLY, DIVIDE or MOD and defaults to MULTIPLY; setOp stores any int
	 * unchanged.
	 */
	private int op = MULTIPLY;

	public MultExpr() {
	}

	public void traverse(Actions action) {
		if (action.handleMultExpr(this)) {
			if (multExpr != null) multExpr.traverse(action);
			if (unaryExpr != null) unaryExpr.traverse(action);
			action.afterMultExpr(this);
		}
	}

	public void setUnaryExpr(UnaryExpr unaryExpr) {
		this.unaryExpr = unaryExpr;
	}

	public UnaryExpr getUnaryExpr() {
		return unaryExpr;
	}

	public void setMultExpr(MultExpr multExpr) {
		this.multExpr = multExpr;
	}

	public MultExpr getMultExpr() {
		return multExpr;
	}

	public void setOp(int op) {
		this.op = op;
	}

	public int getOp() {
		return op;
	}

}
