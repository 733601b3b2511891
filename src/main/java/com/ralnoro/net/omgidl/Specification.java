/*
 * Top-level list of definitions, each traversed in Vector order between handleSpecification and
 * afterSpecification.
 */
package com.ralnoro.net.omgidl;

public class Specification extends IdlSymbol {

	private java.util.Vector definitionList = null;

	public Specification() {
	}

	public void traverse(Actions action) {
		if (action.handleSpecification(this)) {
			if (definitionList != null) {
				// Elements must be Definition instances, or the cast fails partway through the
				// walk.
				for (java.util.Enumeration e = definitionList.elements(); e.hasMoreElements();) {
					((Definition)e.nextElement()).traverse(action);
				}
			}
			action.afterSpecification(this);
		}
	}

	public void setDefinitionList(java.util.Vector definitionList) {
		this.definitionList = definitionList;
	}

	public java.util.Vector getDefinitionList() {
		return definitionList;
	}

}
