/*
 * Computes the bitwise AND level of a preprocessor constant expression: each node ANDs its
 * ANDExpression prefix, evaluated first, with its own EqualityExpression operand.
 */
package com.ralnoro.net.omgidl.front;

public class ANDExpression extends ConstantExpressionSymbol {

	private EqualityExpression		equalityExpression	= null;
	private ANDExpression			andExpression		= null;

	protected long evaluate(Preprocessor preprocessor) {
		// With no prefix the single operand passes through, so 6 & 3 gives 2.
		if (andExpression != null) {
			return andExpression.evaluate(preprocessor) & equalityExpression.evaluate(preprocessor);
		} else {
			return equalityExpression.evaluate(preprocessor);
		}
	}

	protected void setEqualityExpression(EqualityExpression equalityExpression) {
		this.equalityExpression = equalityExpression;
	}

	protected void setANDExpression(ANDExpression andExpression) {
		this.andExpression = andExpression;
	}

}
