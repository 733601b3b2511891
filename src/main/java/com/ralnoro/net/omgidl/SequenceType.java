/*
 * Sequence type with an element type and a max. Traversal visits the element type before the max,
 * then afterSequenceType; a null child is skipped.
 */
package com.ralnoro.net.omgidl;

public class SequenceType extends TemplateTypeSpec {

	private TypeSpec elementType = null;

	private PositiveIntConst max = null;

	public SequenceType() {
	}

	public void traverse(Actions action) {
		if (action.handleSequenceType(this)) {
			if (elementType != null) elementType.traverse(action);
			if (max != null) max.traverse(action);
			action.afterSequenceType(this);
		}
	}

	public void setElementType(TypeSpec elementType) {
		this.elementType = elementType;
	}

	public TypeSpec getElementType() {
		return elementType;
	}

	public void setMax(PositiveIntConst max) {
		this.max = max;
	}

	public PositiveIntConst getMax() {
		return max;
	}

}
