/*
 * Named enum type node with a global name and a list of enumerators. traverse fires only
 * handleEnumType and afterEnumType and never descends into the list, so visitors read the
 * enumerators through getEnumeratorList.
 */
package com.ralnoro.net.omgidl;

import java.util.Vector;

public class EnumType extends ConstrTypeSpec
{
  private String name = null;
  private String globalName = null;
  /**
   * Nothing in this class reads the entries or fixes their type.
   */
  private Vector enumeratorList = null;

  public void traverse( Actions actions )
  {
    if( actions.handleEnumType( this ) ){
      actions.afterEnumType( this );
    }
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public void setGlobalName( String globalName )
  {
    this.globalName = globalName;
  }

  public String getGlobalName()
  {
    return globalName;
  }

  public void setEnumeratorList( Vector enumeratorList )
  {
    this.enumeratorList = enumeratorList;
  }

  public Vector getEnumeratorList()
  {
    return enumeratorList;
  }
}
