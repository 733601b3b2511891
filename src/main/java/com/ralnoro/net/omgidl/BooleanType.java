/*
 * Leaf node for the IDL boolean type; handleBooleanType only decides whether afterBooleanType
 * runs.
 */
package com.ralnoro.net.omgidl;

public class BooleanType extends BaseTypeSpec
{
  public void traverse( Actions actions )
  {
    if( actions.handleBooleanType( this ) ){
      actions.afterBooleanType( this );
    }
  }
}
