/*
 * Computes the bitwise inclusive OR level of a preprocessor constant expression: each node ORs its
 * InclusiveORExpression prefix, evaluated first, with its ExclusiveORExpression operand.
 */
package com.ralnoro.net.omgidl.front;

public class InclusiveORExpression extends ConstantExpressionSymbol {

	private ExclusiveORExpression		exclusiveORExpression		= null;
	private InclusiveORExpression		inclusiveORExpression		= null;

	protected long evaluate(Preprocessor preprocessor) {
		if (inclusiveORExpression != null) {
			// For example, 4 | 1 gives 5; bits are combined, so the result is not reduced to 0 or
			// 1.
			return inclusiveORExpression.evaluate(preprocessor) | exclusiveORExpression.evaluate(preprocessor);
		} else {
			return exclusiveORExpression.evaluate(preprocessor);
		}
	}

	protected void setExclusiveORExpression(ExclusiveORExpression exclusiveORExpression) {
		this.exclusiveORExpression = exclusiveORExpression;
	}

	protected void setInclusiveORExpression(InclusiveORExpression inclusiveORExpression) {
		this.inclusiveORExpression = inclusiveORExpression;
	}

}
