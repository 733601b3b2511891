package com.ralnoro.net.omgidl;

public class OctetType extends BaseTypeSpec {

	public OctetType() {
	}

	/**
	 * Octet type leaf; afterOctetType runs only when handleOctetType returns true.
	 */
	public void traverse(Actions action) {
		if (action.handleOctetType(this)) {
			action.afterOctetType(this);
		}
	}

}
