/*
 * Leaf node for the IDL float type; handleFloatType only decides whether afterFloatType runs.
 */
package com.ralnoro.net.omgidl;

public class FloatType extends FloatingPtType
{
  public void traverse( Actions actions )
  {
    if( actions.handleFloatType( this ) ){
      actions.afterFloatType( this );
    }
  }
}
