/*
 * String type with a max and a wide flag. Traversal visits only the max, so a visitor learns the
 * wide flag through isWide, not through a callback.
 */
package com.ralnoro.net.omgidl;

public class StringType extends TemplateTypeSpec {

	private PositiveIntConst max = null;

	private boolean wide = false;

	public StringType() {
	}

	public void traverse(Actions action) {
		if (action.handleStringType(this)) {
			if (max != null) max.traverse(action);
			action.afterStringType(this);
		}
	}

	public void setMax(PositiveIntConst max) {
		this.max = max;
	}

	public PositiveIntConst getMax() {
		return max;
	}

	public void setWide(boolean wide) {
		this.wide = wide;
	}

	public boolean isWide() {
		return wide;
	}

}
