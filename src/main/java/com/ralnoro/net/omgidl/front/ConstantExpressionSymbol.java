/*
 * Base of every expression node; evaluate yields its value as a long.
 */
package com.ralnoro.net.omgidl.front;

public abstract class ConstantExpressionSymbol {

	protected abstract long evaluate(Preprocessor preprocessor);

}
