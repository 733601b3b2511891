/*
 * Leaf node for the IDL double type; its callbacks are separate from FloatType's, so a visitor can
 * tell the two apart.
 */
package com.ralnoro.net.omgidl;

public class DoubleType extends FloatingPtType
{
  public void traverse( Actions actions )
  {
    if( actions.handleDoubleType( this ) ){
      actions.afterDoubleType( this );
    }
  }
}
