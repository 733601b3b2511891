/*
 * Leaf node for the IDL any type; with no children, handleAnyType only decides whether
 * afterAnyType runs.
 */
package com.ralnoro.net.omgidl;

public class AnyType extends BaseTypeSpec
{
  public void traverse( Actions actions )
  {
    if( actions.handleAnyType( this ) ){
      actions.afterAnyType( this );
    }
  }
}
