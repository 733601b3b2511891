/*
 * Declarator carrying array dimensions; traverse passes each entry of sizeList to the visitor, in
 * list order.
 */
package com.ralnoro.net.omgidl;

import java.util.Enumeration;
import java.util.Vector;

public class ArrayDeclarator extends ComplexDeclarator
{
	
	/**
	 * Every element must be a PositiveIntConst or the cast in traverse throws ClassCastException;
	 * null means no dimensions are visited.
	 */
	private Vector sizeList = null;

	public void traverse( Actions actions )
	{
		if( actions.handleArrayDeclarator( this ) ){
			if( sizeList != null )
			{
				Enumeration e = sizeList.elements();
				while( e.hasMoreElements() )
				{
					( (PositiveIntConst) e.nextElement() ).traverse( actions );
				}
			}
			actions.afterArrayDeclarator( this );
		}
	}

	public void setSizeList( Vector sizeList )
	{
		this.sizeList = sizeList;
	}

	public Vector getSizeList()
	{
		return sizeList;
	}
}
