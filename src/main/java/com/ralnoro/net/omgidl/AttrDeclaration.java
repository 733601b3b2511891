/*
 * Attribute declaration node: traverse visits the attribute's type first, then each declarator in
 * list order, then afterAttrDeclaration. The readOnly flag is plain state that no callback
 * reports, so visitors read it through isReadOnly.
 */
package com.ralnoro.net.omgidl;

import java.util.Enumeration;
import java.util.Vector;

public class AttrDeclaration extends Declaration
{
  private TypeSpec typeSpec = null;
  /**
   * Must hold only Declarator objects or traverse throws ClassCastException; the Vector is kept as
   * given, so later changes by the caller show up in the next traversal.
   */
  private Vector declaratorList = null;
  private boolean readOnly = false;

  public void traverse( Actions actions )
  {
    if( actions.handleAttrDeclaration( this ) ){
      if( typeSpec != null ){
        typeSpec.traverse( actions );
      }
      if( declaratorList != null ){
        Enumeration e = declaratorList.elements();
        while( e.hasMoreElements() ){
          ( (Declarator) e.nextElement() ).traverse( actions );
        }
      }
      actions.afterAttrDeclaration( this );
    }
  }

  public void setTypeSpec(TypeSpec typeSpec)
  {
    this.typeSpec = typeSpec;
  }

  public TypeSpec getTypeSpec()
  {
    return typeSpec;
  }

  public void setDeclaratorList(Vector declaratorList)
  {
    this.declaratorList = declaratorList;
  }

  public Vector getDeclaratorList()
  {
    return declaratorList;
  }

  public void setReadOnly(boolean readOnly)
  {
    this.readOnly = readOnly;
  }

  public boolean isReadOnly()
  {
    return readOnly;
  }
}
