/*
 * Computes the bitwise XOR level of a preprocessor constant expression: each node XORs its
 * ExclusiveORExpression prefix, evaluated first, with its ANDExpression operand.
 */
package com.ralnoro.net.omgidl.front;

public class ExclusiveORExpression extends ConstantExpressionSymbol {

	private ANDExpression				andExpression				= null;
	private ExclusiveORExpression		exclusiveORExpression		= null;

	protected long evaluate(Preprocessor preprocessor) {
		if (exclusiveORExpression != null) {
			// For example, 6 ^ 3 gives 5; with no prefix the AND operand passes through unchanged.
			return exclusiveORExpression.evaluate(preprocessor) ^ andExpression.evaluate(preprocessor);
		} else {
			return andExpression.evaluate(preprocessor);
		}
	}

	protected void setANDExpression(ANDExpression andExpression) {
		this.andExpression = andExpression;
	}

	protected void setExclusiveORExpression(ExclusiveORExpression exclusiveORExpression) {
		this.exclusiveORExpression = exclusiveORExpression;
	}

}
