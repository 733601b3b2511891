/*
 * Computes the multiplication, division and modulo level of a preprocessor constant expression.
 * Each node applies its operator to a nested MultiplicativeExpression, the left operand, and its
 * UnaryExpression, the right operand.
 */
package com.ralnoro.net.omgidl.front;

public class MultiplicativeExpression extends ConstantExpressionSymbol {

	protected static final int	TIMES		= 0;
	protected static final int	DIVIDED_BY	= 1;
	protected static final int	MODULO		= 2;

	private UnaryExpression					unaryExpression				= null;
	private MultiplicativeExpression		multiplicativeExpression	= null;
	/**
	 * TIMES (0) is the default and DIVIDED_BY is 1; any other value, not only MODULO, takes the
	 * remainder branch.
	 */
	private int 							op 							= 0;

	protected long evaluate(Preprocessor preprocessor) {
		if (multiplicativeExpression != null) {
			if (op == TIMES) {
				return multiplicativeExpression.evaluate(preprocessor) * unaryExpression.evaluate(preprocessor);
			} else if (op == DIVIDED_BY) {
				// Java long division truncates toward zero, so -7 / 2 gives -3; a zero right
				// operand throws ArithmeticException, which is not caught in this method.
				return multiplicativeExpression.evaluate(preprocessor) / unaryExpression.evaluate(preprocessor);
			} else {
				// The remainder takes the sign of the dividend, so -7 % 2 gives -1 and 7 % -2
				// gives 1.
				return multiplicativeExpression.evaluate(preprocessor) % unaryExpression.evaluate(preprocessor);
			}
		} else {
			return unaryExpression.evaluate(preprocessor);
		}
	}

	protected void setUnaryExpression(UnaryExpression unaryExpression) {
		this.unaryExpression = unaryExpression;
	}

	protected void setMultiplicativeExpression(MultiplicativeExpression multiplicativeExpression) {
		this.multiplicativeExpression = multiplicativeExpression;
	}

	protected void setOperator(int op) {
		this.op = op;
	}

}
