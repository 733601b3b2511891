/*
 * Leaf node for the IDL char type, where the wide flag marks the wide form; both forms are
 * reported through the same callbacks, so visitors check isWide.
 */
package com.ralnoro.net.omgidl;

public class CharType extends BaseTypeSpec
{
  private boolean wide = false;

  public void traverse( Actions actions )
  {
    if( actions.handleCharType( this ) ){
      actions.afterCharType( this );
    }
  }

  public void setWide( boolean wide )
  {
    this.wide = wide;
  }

  public boolean isWide()
  {
    return wide;
  }
}
