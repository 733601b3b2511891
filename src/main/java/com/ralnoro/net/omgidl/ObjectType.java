package com.ralnoro.net.omgidl;

public class ObjectType extends BaseTypeSpec {

	public ObjectType() {
	}

	/**
	 * Object type leaf; afterObjectType runs only when handleObjectType returns true.
	 */
	public void traverse(Actions action) {
		if (action.handleObjectType(this)) {
			action.afterObjectType(this);
		}
	}

}
