/*
 * Pairs a type with one declarator, as used by a union branch; traverse visits the type first,
 * then the declarator, skipping whichever is null.
 */
package com.ralnoro.net.omgidl;

public class ElementSpec extends IdlSymbol
{
  private TypeSpec typeSpec = null;
  /**
   * A single declarator, unlike the list that AttrDeclaration holds.
   */
  private Declarator declarator = null;

  public void traverse( Actions actions )
  {
    if( actions.handleElementSpec( this ) ){
      if( typeSpec != null ){
        typeSpec.traverse( actions );
      }
      if( declarator != null ){
        declarator.traverse( actions );
      }
      actions.afterElementSpec( this );
    }
  }

  public void setTypeSpec( TypeSpec typeSpec )
  {
    this.typeSpec = typeSpec;
  }

  public TypeSpec getTypeSpec() {
    return typeSpec;
  }

  public void setDeclarator( Declarator declarator )
  {
    this.declarator = declarator;
  }

  public Declarator getDeclarator()
  {
    return declarator;
  }
}
