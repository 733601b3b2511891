/*
 * Root of a parsed preprocessor constant expression; evaluate simply delegates to the logical OR
 * level, which must be set before any call.
 */
package com.ralnoro.net.omgidl.front;

public class ConstantExpression extends ConstantExpressionSymbol {

	private LogicalORExpression logicalORExpression = null;

	protected long evaluate(Preprocessor preprocessor) {
		return logicalORExpression.evaluate(preprocessor);
	}

	protected void setLogicalORExpression(LogicalORExpression logicalORExpression) {
		this.logicalORExpression = logicalORExpression;
	}

}
