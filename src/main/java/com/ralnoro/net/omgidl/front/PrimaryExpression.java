package com.ralnoro.net.omgidl.front;

import java.io.StringReader;
import java.util.Vector;

import java_cup.runtime.Symbol;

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
	 * macro call. The resulting text is then rescanned as a constant.
	 */
	protected long evaluate(Preprocessor preprocessor) {
		if (identifier != null) {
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

			// Only the first token of the expansion is read and anything after it is ignored, so
			// "2 3" evaluates to 2.
			Symbol resolvedConstantExpressionSymbol = null;

			// A scanner failure counts as 0 instead of propagating.
			try {
				resolvedConstantExpressionSymbol = resolvedConstantExpressionScanner.next_token();
			} catch (Exception e) {
				return 0;
			}

			// Any first token other than an integer literal, including another identifier,
			// evaluates to 0.
			if (resolvedConstantExpressionSymbol.sym == ConstantExpressionTerminals.INT_LITERAL) {
				return ((Long)((PreprocessorToken)resolvedConstantExpressionSymbol.value).value).longValue();
			} else {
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
