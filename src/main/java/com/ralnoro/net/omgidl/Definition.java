/*
 * Definition node wrapping at most one Declaration and forwarding traversal to it, so returning
 * false from handleDefinition skips the whole declaration.
 */
package com.ralnoro.net.omgidl;

public class Definition extends IdlSymbol
{
  private Declaration declaration;

  public void traverse( Actions actions )
  {
    if( actions.handleDefinition( this ) ){
      if( declaration != null ){
        declaration.traverse( actions );
      }
      actions.afterDefinition( this );
    }
  }

  public void setDeclaration( Declaration decl )
  {
    this.declaration = decl;
  }

  public Declaration getDeclaration()
  {
    return declaration;
  }
}
