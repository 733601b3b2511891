/*
 * Short type leaf; afterShortType runs only when handleShortType returns true.
 */
package com.ralnoro.net.omgidl;

public class ShortType extends IntegerType {

	public ShortType() {
	}

	public void traverse(Actions action) {
		if (action.handleShortType(this)) {
			action.afterShortType(this);
		}
	}

}
