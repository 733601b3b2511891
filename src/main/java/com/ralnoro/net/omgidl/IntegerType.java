package com.ralnoro.net.omgidl;

/**
	Superclass of the IDL types that can be signed or unsigned.
*/

abstract public class IntegerType
	extends BaseTypeSpec {


	/**
	 * Signed unless setUnsigned(true) is called; the shown subclasses add only traversal.
	 */
	private boolean unsigned = false;


	public IntegerType() {
	}


	public void setUnsigned(boolean unsigned) {
		this.unsigned = unsigned;
	}

	public boolean isUnsigned() {
		return unsigned;
	}

}
