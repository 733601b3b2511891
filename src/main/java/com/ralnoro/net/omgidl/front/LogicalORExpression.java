/*
 * Computes the logical OR level of a preprocessor constant expression, joining a nested
 * LogicalORExpression, the left operand, with a LogicalANDExpression.
 */
package com.ralnoro.net.omgidl.front;

public class LogicalORExpression extends ConstantExpressionSymbol {

	private LogicalANDExpression		logicalANDExpression		= null;
	private LogicalORExpression			logicalORExpression			= null;

	protected long evaluate(Preprocessor preprocessor) {
		if (logicalORExpression != null) {
			// When the left operand is non-zero, the && test fails at once, the right operand is
			// skipped and the result is 1; 0 || 7 also gives 1, and only 0 || 0 gives 0.
			return (logicalORExpression.evaluate(preprocessor) == 0 && logicalANDExpression.evaluate(preprocessor) == 0) ? 0 : 1;
		} else {
			return logicalANDExpression.evaluate(preprocessor);
		}
	}

	protected void setLogicalANDExpression(LogicalANDExpression logicalANDExpression) {
		this.logicalANDExpression = logicalANDExpression;
	}

	protected void setLogicalORExpression(LogicalORExpression logicalORExpression) {
		this.logicalORExpression = logicalORExpression;
	}

}
