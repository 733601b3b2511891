/*
 * Describes an operation: a oneway flag, a return type, a name, parameters, raised names and a
 * context list. Traversal visits the return type, then each ParamDeclaration, then each raised
 * ScopedName, and finally calls afterOpDeclaration. The oneway flag, name and context list are
 * never traversed; a visitor reads them through the getters.
 */
package com.ralnoro.net.omgidl;

public class OpDeclaration extends Declaration {

	private boolean oneWay = false;

	private TypeSpec returnType = null;

	private String name = null;

	/**
	 * Vector of ParamDeclaration elements, cast during traverse.
	 */
	private java.util.Vector parameterList = null;

	/**
	 * Vector of ScopedName elements, cast during traverse.
	 */
	private java.util.Vector raisesList = null;

	private java.util.Vector contextList = null;

	public OpDeclaration() {
	}

	public void traverse(Actions action) {
		if (action.handleOpDeclaration(this)) {
			// A null return type is skipped rather than traversed.
			if (returnType != null) returnType.traverse(action);
			if (parameterList != null) {
				for (java.util.Enumeration e = parameterList.elements(); e.hasMoreElements();) {
					((ParamDeclaration)e.nextElement()).traverse(action);
				}
			}
			if (raisesList != null) {
				// Visited after all parameters; any element that is not a ScopedName throws
				// ClassCastException.
				for (java.util.Enumeration e = raisesList.elements(); e.hasMoreElements();) {
					((ScopedName)e.nextElement()).traverse(action);
				}
			}
			action.afterOpDeclaration(this);
		}
	}

	public void setOneWay(boolean oneWay) {
		this.oneWay = oneWay;
	}

	public boolean isOneWay() {
		return oneWay;
	}

	public void setReturnType(TypeSpec returnType) {
		this.returnType = returnType;
	}

	public TypeSpec getReturnType() {
		return returnType;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setParameterList(java.util.Vector parameterList) {
		this.parameterList = parameterList;
	}

	public java.util.Vector getParameterList() {
		return parameterList;
	}

	public void setRaisesList(java.util.Vector raisesList) {
		this.raisesList = raisesList;
	}

	public java.util.Vector getRaisesList() {
		return raisesList;
	}

	public void setContextList(java.util.Vector contextList) {
		this.contextList = contextList;
	}

	public java.util.Vector getContextList() {
		return contextList;
	}

}
