/*
 * Computes the addition and subtraction level of a preprocessor constant expression. Each node
 * combines a nested AdditiveExpression, which is the left operand, with its
 * MultiplicativeExpression right operand, using the stored operator.
 */
package com.ralnoro.net.omgidl.front;

public class AdditiveExpression extends ConstantExpressionSymbol {

	protected static final int	PLUS		= 0;
	protected static final int	MINUS		= 1;

	private MultiplicativeExpression	multiplicativeExpression	= null;
	private AdditiveExpression			additiveExpression			= null;
	/**
	 * Read only when a nested AdditiveExpression is set: PLUS (0, the default) adds and any other
	 * value subtracts.
	 */
	private int 						op 							= 0;

	protected long evaluate(Preprocessor preprocessor) {
		if (additiveExpression != null) {
			if (op == PLUS) {
				return additiveExpression.evaluate(preprocessor) + multiplicativeExpression.evaluate(preprocessor);
			} else {
				// The nested node is the left operand, so 10 - 3 - 2 built with the prefix 10 - 3
				// gives 7 - 2 = 5.
				return additiveExpression.evaluate(preprocessor) - multiplicativeExpression.evaluate(preprocessor);
			}
		} else {
			return multiplicativeExpression.evaluate(preprocessor);
		}
	}

	protected void setMultiplicativeExpression(MultiplicativeExpression multiplicativeExpression) {
		this.multiplicativeExpression = multiplicativeExpression;
	}

	protected void setAdditiveExpression(AdditiveExpression additiveExpression) {
		this.additiveExpression = additiveExpression;
	}
	
	protected void setOperator(int op) {
		this.op = op;
	}

}
