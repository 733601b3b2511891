package com.ralnoro.net.omgidl;

import java.util.Vector;

/**
 *  Class ArrayType
 *  An element type together with a list of array sizes
 */
public class ArrayType extends TypeSpec{

	private TypeSpec elementType = null;
	private Vector sizeList = null;

	/**
	 * Neither handle nor after is called and elementType is never visited, so visitors do not see
	 * this node or its contents.
	 */
	public void traverse(Actions actions){
		// array types are not traversed
	}
	
	public void setElementType(TypeSpec elementType){
		this.elementType = elementType;
	}

	public TypeSpec getElementType(){
		return elementType;
	}

	public void setSizeList(Vector sizeList){
		this.sizeList = sizeList;
	}
	
	public Vector getSizeList(){
		return sizeList;
	}
	
} // ArrayType
