/*
 * Computes the equality level of a preprocessor constant expression. Each node compares a nested
 * EqualityExpression, the left operand, with its RelationalExpression and returns 1 for true and 0
 * for false.
 */
package com.ralnoro.net.omgidl.front;

public class EqualityExpression extends ConstantExpressionSymbol {

	protected static final int	EQUAL_TO		= 0;
	protected static final int	NOT_EQUAL_TO	= 1;

	private RelationalExpression		relationalExpression	= null;
	private EqualityExpression			equalityExpression		= null;
	/**
	 * EQUAL_TO (0) is the default, and any other value tests inequality.
	 */
	private int 						op 						= 0;

	protected long evaluate(Preprocessor preprocessor) {
		if (equalityExpression != null) {
			if (op == EQUAL_TO) {
				// A comparison yields 1 or 0, which then feeds the next comparison as a number: 2
				// == 2 == 1 evaluates as 1 == 1 and gives 1.
				return equalityExpression.evaluate(preprocessor) == relationalExpression.evaluate(preprocessor) ? 1 : 0;
			} else {
				return equalityExpression.evaluate(preprocessor) != relationalExpression.evaluate(preprocessor) ? 1 : 0;
			}
		} else {
			// A single operand keeps its raw value, so 5 stays 5 and is not reduced to 1.
			return relationalExpression.evaluate(preprocessor);
		}
	}

	protected void setRelationalExpression(RelationalExpression relationalExpression) {
		this.relationalExpression = relationalExpression;
	}

	protected void setEqualityExpression(EqualityExpression equalityExpression) {
		this.equalityExpression = equalityExpression;
	}

	protected void setOperator(int op) {
		this.op = op;
	}

}
