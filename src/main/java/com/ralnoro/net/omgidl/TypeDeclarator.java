package com.ralnoro.net.omgidl;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A type declarator.
 */
public class TypeDeclarator extends IdlSymbol {
  // Two possible productions for "type declarator":
  //
  // [typedef] <new_type_name>[ [dim], ...] , ... ;
  // [typedef] <typespec> <new_type_name> [ [dim], ... ] ;
  private TypeSpec typeSpec = null;
  /**
   * Holds Declarator elements, each visited in list order during traversal.
   */
  private Vector declarators = null;

  public void traverse(Actions x) {
    // The type spec is visited before the declarators. Each is skipped independently when null,
    // and nothing is visited, not even the after hook, when the handler returns false.
    if (x.handleTypeDeclarator(this)) {
      if (typeSpec != null) {
        typeSpec.traverse(x);
      }
      if (declarators != null) {
        for (Enumeration e = declarators.elements(); e.hasMoreElements();)
          ((Declarator)e.nextElement()).traverse(x);
      }
      x.afterTypeDeclarator(this);
    }
  }

  /**
   * Sets the type to be shared by all new types in this list, when
   * that list has this form:
   * <p><pre>
   * [typedef] <typeSpec> <new_type_name> [ [dim], ... ] ;
   * </pre></p>
   * When this form is used, all new types in the list have the same
   * type, as specified by <typeSpec>.
   */  
  public void setTypeSpec(TypeSpec s) {
    // This is kept apart from the declarator list; both may be set at once, and traverse visits
    // both.
    typeSpec = s;
  }
  
  /**
   * Gets the type shared by all new types in the list.
   * @see setTypeSpec
   */
  public TypeSpec getTypeSpec() {
    return typeSpec;
  }
    
  /**
   * Sets the list of declarators when this alternative is used. <p>
   * <pre>
   * [typedef] <new_type_name>[ [dim], ...] , ... ;
   * </pre>
   */
  public void setDeclarators(Vector declarators) {
    this.declarators = declarators;
  }

  /**
   * Gets the declaration list, when this alternative is used.
   * @see setDeclarators
   */
  public Vector getDeclarators() {
    return declarators;
  }
}
