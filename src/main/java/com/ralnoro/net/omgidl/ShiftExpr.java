/*
 * Shift expression node with a nested ShiftExpr, an AddExpr operand and an operator code. The
 * nested ShiftExpr is traversed before the AddExpr, then afterShiftExpr.
 */
package com.ralnoro.net.omgidl;

public class ShiftExpr extends IdlSymbol {

	static final public int LSHIFT = 0;

	static final public int RSHIFT = 1;

	private ShiftExpr shiftExpr = null;

	private AddExpr addExpr = null;

	/**
	 * Holds LSHIFT or RSHIFT and defaults to LSHIFT; setOp stores any int unchanged.
	 */
	private int op = LSHIFT;

	public ShiftExpr() {
	}

	public void traverse(Actions action) {
		if (action.handleShiftExpr(this)) {
			if (shiftExpr != null) shiftExpr.traverse(action);
			if (addExpr != null) addExpr.traverse(action);
			action.afterShiftExpr(this);
		}
	}

	public void setShiftExpr(ShiftExpr shiftExpr) {
		this.shiftExpr = shiftExpr;
	}

	public ShiftExpr getShiftExpr() {
		return shiftExpr;
	}

	public void setAddExpr(AddExpr addExpr) {
		this.addExpr = addExpr;
	}

	public AddExpr getAddExpr() {
		return addExpr;
	}

	public void setOp(int op) {
		this.op = op;
	}

	public int getOp() {
		return op;
	}

}
