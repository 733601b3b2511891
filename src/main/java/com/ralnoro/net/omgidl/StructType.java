package com.ralnoro.net.omgidl;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A structure type.
 */

public class StructType extends ConstrTypeSpec {
  // struct Foo { <memberList> }

  public void traverse(Actions x) {
    // Members are visited only when the handler returns true. afterStructType runs only in that
    // case, after every member, so a false return skips the whole subtree and its after hook.
    if (x.handleStructType(this)) {
      // A null member list is allowed and is treated as having no members, as for the bodiless
      // "struct Foo;" form.
      if (memberList != null) {
        for (Enumeration e = memberList.elements(); e.hasMoreElements();)
          ((Member)e.nextElement()).traverse(x);
      }
      x.afterStructType(this);
    }
  }


  private String name = null;
  /**
   * Sets the name of this type, like "Foo" in
   * struct Foo;
   * struct Foo { <memberList> };
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Returns the name of this type.
   */
  public String getName() {
    return this.name;
  }
  
  private String globalName = null;
  /**
   * Sets the global name of this type, like "::foo::bar::Foo" in
   * struct Foo;
   * struct Foo { <memberList> };
   */
  public void setGlobalName(String globalName) {
    this.globalName = globalName;
  }

  /**
   * Returns the global name of this type.
   */
  public String getGlobalName() {
    return this.globalName;
  }

  private Vector memberList = null;
  /*
   * Sets the list of type Member that define the members of the struct.
   */
  public void setMemberList(Vector memberList) {
    this.memberList = memberList;
  }

  /*
   * Returns the list of type Member that define the members of the struct.
   */
  public Vector getMemberList() {
    return this.memberList;
  }
}
