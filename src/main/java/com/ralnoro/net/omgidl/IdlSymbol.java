package com.ralnoro.net.omgidl;

/**
	Base class of all of the Abstract Syntax Tree symbols.
*/

abstract public class IdlSymbol {

	/**
		Traverse this symbol, taking the appropriate actions against
		it.

		@param act The Actions object that performs a particular operation
	*/

	abstract public void traverse(Actions act);

}
