package com.ralnoro.net.omgidl.front;

import java.io.StringReader;
import java.util.Vector;

/**
 * One form is expected per node. An identifier takes precedence over an integer literal, which
 * takes precedence over a parenthesized expression.
 */
public class PrimaryExpression extends ConstantExpressionSymbol {

	private String					identifier					= null;
	private Vector					argumentList				= null;
	private Long					intLiteral					= null;
	private ConstantExpression		constantExpression			= null;

	/**
	 * An identifier is expanded through the preprocessor, with its argument list when written as a
	 * macro call. The resulting text is then parsed and evaluated as a constant expression, with no
	 * preprocessor, so that a name left in the expansion counts as 0.
	 */
	protected long evaluate(Preprocessor preprocessor) {
		if (identifier != null) {
			if (preprocessor == null)
				return 0;
			String resolvedConstantExpressionValue = null;
			if (argumentList == null) {
				resolvedConstantExpressionValue = preprocessor.resolve(identifier, new Vector());
			} else {
				resolvedConstantExpressionValue = preprocessor.invokeMacro(identifier, argumentList, new Vector());
			}
			resolvedConstantExpressionValue = resolvedConstantExpressionValue.trim();
			
			// catch the case where the resolved value is an empty string
			if (resolvedConstantExpressionValue.length() == 0)
				return 0;
			
			StringReader resolvedConstantExpressionStringReader = new StringReader(resolvedConstantExpressionValue);
			Scanner resolvedConstantExpressionScanner = new Scanner(resolvedConstantExpressionStringReader, new ConstantExpressionScannerState());

			// A scanner or parser failure counts as 0 instead of propagating.
			try {
				ConstantExpression resolvedConstantExpression = (ConstantExpression) new ConstantExpressionParser(resolvedConstantExpressionScanner).parse().value;
				return resolvedConstantExpression.evaluate(null);
			} catch (Exception e) {
				return 0;
			}

		} else if (intLiteral != null) {
			return intLiteral.longValue();
		} else {
			return constantExpression.evaluate(preprocessor);
		}
	}

	protected void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	protected void setArgumentList(Vector argumentList) {
		this.argumentList = argumentList;
	}

	protected void setIntLiteral(Long intLiteral) {
		this.intLiteral = intLiteral;
	}

	protected void setConstantExpression(ConstantExpression constantExpression) {
		this.constantExpression = constantExpression;
	}

}
