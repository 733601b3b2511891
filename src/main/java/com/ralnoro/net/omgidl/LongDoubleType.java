/*
 * Long double type leaf; afterLongDoubleType runs only when handleLongDoubleType returns true.
 */
package com.ralnoro.net.omgidl;

public class LongDoubleType extends FloatingPtType {

	public LongDoubleType() {
	}

	public void traverse(Actions action) {
		if (action.handleLongDoubleType(this)) {
			action.afterLongDoubleType(this);
		}
	}

}
