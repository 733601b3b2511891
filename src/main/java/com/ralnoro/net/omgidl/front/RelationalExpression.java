/*
 * Computes the comparison level of a preprocessor constant expression. Each node compares a nested
 * RelationalExpression, the left operand, with its ShiftExpression using one of the four operators
 * and returns 1 or 0.
 */
package com.ralnoro.net.omgidl.front;

public class RelationalExpression extends ConstantExpressionSymbol {

	protected static final int	LESS_THAN					= 0;
	protected static final int	GREATER_THAN				= 1;
	protected static final int	LESS_THAN_OR_EQUAL_TO		= 2;
	protected static final int	GREATER_THAN_OR_EQUAL_TO	= 3;

	private ShiftExpression			shiftExpression			= null;
	private RelationalExpression	relationalExpression	= null;
	/**
	 * LESS_THAN (0) is the default and is used when setOperator is never called.
	 */
	private int 					op 						= 0;

	protected long evaluate(Preprocessor preprocessor) {
		if (relationalExpression != null) {
			if (op == LESS_THAN) {
				// The 1 or 0 result is compared again as a number in a chain: 3 < 2 < 1 evaluates
				// as 0 < 1 and gives 1.
				return relationalExpression.evaluate(preprocessor) < shiftExpression.evaluate(preprocessor) ? 1 : 0;
			} else if (op == GREATER_THAN) {
				return relationalExpression.evaluate(preprocessor) > shiftExpression.evaluate(preprocessor) ? 1 : 0;
			} else if (op == LESS_THAN_OR_EQUAL_TO) {
				return relationalExpression.evaluate(preprocessor) <= shiftExpression.evaluate(preprocessor) ? 1 : 0;
			} else {
				// Any operator value other than 0, 1 or 2 ends up here and is treated as
				// greater-than-or-equal.
				return relationalExpression.evaluate(preprocessor) >= shiftExpression.evaluate(preprocessor) ? 1 : 0;
			}
		} else {
			// A single operand keeps its raw value, so 8 stays 8.
			return shiftExpression.evaluate(preprocessor);
		}
	}

	protected void setShiftExpression(ShiftExpression shiftExpression) {
		this.shiftExpression = shiftExpression;
	}

	protected void setRelationalExpression(RelationalExpression relationalExpression) {
		this.relationalExpression = relationalExpression;
	}

	protected void setOperator(int op) {
		this.op = op;
	}
	
}
