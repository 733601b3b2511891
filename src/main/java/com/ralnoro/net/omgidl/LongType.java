/*
 * Long type leaf; afterLongType runs only when handleLongType returns true.
 */
package com.ralnoro.net.omgidl;

public class LongType extends IntegerType {

	public LongType() {
	}

	public void traverse(Actions action) {
		if (action.handleLongType(this)) {
			action.afterLongType(this);
		}
	}

}
