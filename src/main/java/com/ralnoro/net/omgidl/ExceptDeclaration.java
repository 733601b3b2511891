/*
 * Exception declaration with a name, a global name and a member list. traverse visits each Member
 * in list order between the handle and after callbacks; both names are available only through the
 * getters.
 */
package com.ralnoro.net.omgidl;

import java.util.Enumeration;
import java.util.Vector;

public class ExceptDeclaration extends Declaration
{
  private String name = null;
  private String globalName = null;
  /**
   * Must contain only Member objects or traverse throws ClassCastException; a null or empty list
   * visits no members, but handle and after still run.
   */
  private Vector memberList = null;

  public void traverse( Actions actions )
  {
    if( actions.handleExceptDeclaration( this ) ){
      if( memberList != null ){
        Enumeration e = memberList.elements();
        while( e.hasMoreElements() ){
          ( (Member) e.nextElement() ).traverse( actions );
        }
      }
      actions.afterExceptDeclaration( this );
    }
  }

  public void setName( String name )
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

  public void setMemberList( Vector memberList )
  {
    this.memberList = memberList;
  }

  public Vector getMemberList()
  {
    return memberList;
  }
}
