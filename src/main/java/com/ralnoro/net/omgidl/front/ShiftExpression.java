package com.ralnoro.net.omgidl.front;

public class ShiftExpression extends ConstantExpressionSymbol {

	protected static final int	LEFT_SHIFT			= 0;
	protected static final int	RIGHT_SHIFT			= 1;

	private AdditiveExpression	additiveExpression	= null;
	private ShiftExpression		shiftExpression		= null;
	private int 				op 					= 0;

	/**
	 * Java uses only the low six bits of a long shift count, so 1 << 64 yields 1. >> keeps the
	 * sign, so -8 >> 1 is -4.
	 */
	protected long evaluate(Preprocessor preprocessor) {
		if (shiftExpression != null) {
			if (op == LEFT_SHIFT) {
				return shiftExpression.evaluate(preprocessor) << additiveExpression.evaluate(preprocessor);
			} else {
				return shiftExpression.evaluate(preprocessor) >> additiveExpression.evaluate(preprocessor);
			}
		} else {
			return additiveExpression.evaluate(preprocessor);
		}
	}

	protected void setAdditiveExpression(AdditiveExpression additiveExpression) {
		this.additiveExpression = additiveExpression;
	}

	protected void setShiftExpression(ShiftExpression shiftExpression) {
		this.shiftExpression = shiftExpression;
	}

	protected void setOperator(int op) {
		this.op = op;
	}

}
