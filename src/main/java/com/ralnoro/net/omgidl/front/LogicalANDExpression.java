/*
 * Computes the logical AND level of a preprocessor constant expression, joining a nested
 * LogicalANDExpression, the left operand, with an InclusiveORExpression.
 */
package com.ralnoro.net.omgidl.front;

public class LogicalANDExpression extends ConstantExpressionSymbol {

	private InclusiveORExpression		inclusiveORExpression		= null;
	private LogicalANDExpression		logicalANDExpression		= null;

	protected long evaluate(Preprocessor preprocessor) {
		if (logicalANDExpression != null) {
			// Java && skips the right operand when the left is 0, so expansions in the right
			// operand do not happen then; the result is 1 or 0, and 3 && 4 gives 1.
			return (logicalANDExpression.evaluate(preprocessor) != 0 && inclusiveORExpression.evaluate(preprocessor) != 0) ? 1 : 0;
		} else {
			// A single operand keeps its raw value, so 4 stays 4.
			return inclusiveORExpression.evaluate(preprocessor);
		}
	}

	protected void setInclusiveORExpression(InclusiveORExpression inclusiveORExpression) {
		this.inclusiveORExpression = inclusiveORExpression;
	}

	protected void setLogicalANDExpression(LogicalANDExpression logicalANDExpression) {
		this.logicalANDExpression = logicalANDExpression;
	}

}
