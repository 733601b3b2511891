/*
 * Long long type leaf; afterLongLongType runs only when handleLongLongType returns true.
 */
package com.ralnoro.net.omgidl;

public class LongLongType extends IntegerType {

	public LongLongType() {
	}

	public void traverse(Actions action) {
		if (action.handleLongLongType(this)) {
			action.afterLongLongType(this);
		}
	}

}
