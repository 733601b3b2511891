/*
 * Builds symbol tables for a parsed IDL specification as the base traversal calls the handle and
 * after methods, rejecting names defined twice in one scope and resolving scoped-name references.
 * Most definitions get their own Hashtable with "_symbol", "_parent" and "_name" entries, stored
 * both in the current scope table and in globalNameTable under a "::"-joined global name.
 * Definitions that have members also push their table on the scope stack and their global name on
 * nameRoot, and the matching after method pops both. findSymbol serves handleScopedName and
 * handleInterfaceHeader. Forward interface declarations stay in a list until a definition with the
 * same name removes them, and afterSpecification fails if any remain.
 */
package com.ralnoro.net.omgidl.front;

import com.ralnoro.net.omgidl.Actions;
import com.ralnoro.net.omgidl.ArrayDeclarator;
import com.ralnoro.net.omgidl.ArrayType;
import com.ralnoro.net.omgidl.ConstDeclaration;
import com.ralnoro.net.omgidl.Declarator;
import com.ralnoro.net.omgidl.EnumType;
import com.ralnoro.net.omgidl.ExceptDeclaration;
import com.ralnoro.net.omgidl.ForwardDeclaration;
import com.ralnoro.net.omgidl.IdlCompilerException;
import com.ralnoro.net.omgidl.IdlSymbol;
import com.ralnoro.net.omgidl.InterfaceBody;
import com.ralnoro.net.omgidl.InterfaceHeader;
import com.ralnoro.net.omgidl.Module;
import com.ralnoro.net.omgidl.OpDeclaration;
import com.ralnoro.net.omgidl.ScopedName;
import com.ralnoro.net.omgidl.SimpleDeclarator;
import com.ralnoro.net.omgidl.Specification;
import com.ralnoro.net.omgidl.StructType;
import com.ralnoro.net.omgidl.TypeDeclarator;
import com.ralnoro.net.omgidl.TypeSpec;
import com.ralnoro.net.omgidl.UnionType;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

//**********************************************************************************************************************************
// Semantic checks for an IDL specification.
//
// Every newly defined symbol gets a Hashtable that holds:
//        1. the associated IdlSymbol under "_symbol"
//        2. the parent scope hashtable under "_parent"
//        3. the name of the new symbol under "_name"
// Interfaces additionally keep the tables of their inherited interfaces under "_super",
// which findSymbol() walks when a name is not found in a scope itself.
//*********************************************************************************************************************************

public class Semantics extends Actions {
  private Specification specification = null;
  private boolean verbose = false;

  /**
   * Maps a global name such as "::M::S" to that symbol's table. Enumerators and simple and array
   * declarators are never entered here. A later put with the same text replaces the earlier entry,
   * which is how an interface supersedes its forward placeholder.
   */
  private Hashtable globalNameTable = null;

  // stack of scope tables; the top is the current scope
  private Stack scope = null;
  /**
   * Runs parallel to scope and holds the global name of each open scope, starting with "" for the
   * root. A new global name is built as the top plus "::" plus the identifier. Every push here is
   * matched by a scope push, and the after methods pop both together.
   */
  private Stack nameRoot = null;
  /**
   * Holds forward declarations not yet followed by an interface definition, in declaration order.
   * It is created lazily, so it stays null when the specification has none.
   */
  private Vector forwardDeclarations = null;
  /**
   * Gates every trace message in this class.
   */
  private boolean debug = false;

  /**
   * The initial scope table has no "_name" or "_parent" entry, so it ends every parent-chain walk
   * and adds nothing to a built name. With the empty name root, a top-level module M gets "" +
   * "::" + "M" = "::M", and a struct S inside it gets "::M::S".
   */
  public Semantics() {
    // we need to do an initial push
    globalNameTable = new Hashtable();
    Hashtable initialScope = new Hashtable();
    scope = new Stack();
    scope.push(initialScope);
    nameRoot = new Stack();
    nameRoot.push("");
  }

  public void setVerbose(boolean verbose) {
    this.verbose = verbose;
  }

  public Hashtable getGlobalNameTable() {
    return globalNameTable;
  }

  /**
   * Runs after the whole specification has been visited. Any entry still in the list never got its
   * interface. Because entries are appended and removed as they resolve, elementAt(0) is the
   * earliest one still outstanding, and it is the one reported. With debug on, every outstanding
   * name is printed before the throw.
   */
  public void afterSpecification(Specification specification) {

    // report any forward declared interfaces as errors

    if (forwardDeclarations != null && forwardDeclarations.size() > 0) {
      Enumeration e = forwardDeclarations.elements();
      while (e.hasMoreElements()) {
        ForwardDeclaration forwardDecl = (ForwardDeclaration) e.nextElement();

        if (debug) printLine("forward interface declaration not resolved " + forwardDecl.getName());
      }

      // error message
      ForwardDeclaration forwardDecl = (ForwardDeclaration) forwardDeclarations.elementAt(0);
      throw new IdlCompilerException("Forward interface declaration not resolved " + forwardDecl.getName());
    }
  }

  /**
   * Modules cannot be reopened here: a second module with the same name in the same scope hits the
   * duplicate check and throws. The module table becomes the current scope so its members are
   * defined inside it. afterModule must pop both stacks, or later names would land in the wrong
   * scope with the wrong prefix.
   */
  public boolean handleModule(Module module) {
    String name = module.getName();

    if (debug) printLine();
    if (debug) printLine("processing module " + name);

    Hashtable currentScope = (Hashtable) scope.peek();
    if (currentScope.get(name) != null) {
      if (debug) printLine("name already defined: " + name);

      throw new IdlCompilerException("Name already defined: " + name);
    }

    Hashtable moduleTable = new Hashtable();
    moduleTable.put("_symbol", module);
    moduleTable.put("_parent", currentScope);
    moduleTable.put("_name", name);

    String globalName = nameRoot.peek() + "::" + name;
    if (debug) printLine("defining global name " + globalName);
    globalNameTable.put(globalName, moduleTable);

    module.setGlobalName(globalName);

    if (debug) printLine("defining name in current scope " + name);

    currentScope.put(name, moduleTable);

    if (debug) printLine("changing name root to " + globalName);

    nameRoot.push(globalName);

    // processing inside the module's braces...
    scope.push(moduleTable);

    return true; // continue visiting tree
  }

  /**
   * Undoes the two pushes made by handleModule, leaving the enclosing module's scope and name root
   * on top.
   */
  public void afterModule(Module module) {
    String name = module.getName();

    if (debug) printLine();
    if (debug) printLine("post-processing module " + name);

    nameRoot.pop();

    if (debug) printLine("restored name root to " + nameRoot.peek());

    scope.pop();
  }

  /**
   * A first forward declaration creates a placeholder table and joins the outstanding list. The
   * placeholder is registered like any interface name, so references to it resolve to the
   * ForwardDeclaration. A repeat forward declaration, or one after the interface is already
   * defined, is accepted silently and changes nothing. Any other existing entry with this name
   * throws. No global name is set on the node, and no scope is pushed because there is no body.
   */
  public boolean handleForwardDeclaration(ForwardDeclaration decl) {
    String name = decl.getName();

    if (debug) printLine();
    if (debug) printLine("processing forward interface declaration " + name);

    Hashtable currentScope = (Hashtable) scope.peek();
    Object existing = currentScope.get(name);
    if (existing != null) {
      if (existing instanceof Hashtable && ((Hashtable) existing).get("_symbol") instanceof ForwardDeclaration) {
        if (debug) printLine("duplicate forward declaration");

        // duplicate declarations are ignored
        return false; // skip body
      } else if (existing instanceof Hashtable) {
        // forward declaration of an actual interface
        Hashtable interfaceTable = (Hashtable) existing;
        Object symbol = interfaceTable.get("_symbol");
        if (symbol instanceof InterfaceHeader) {
          if (debug) printLine("interface already defined");

          // duplicate declarations are ignored
          return false; // skip body
        }
      }
      if (debug) printLine("name already defined: " + name);

      throw new IdlCompilerException("Name already defined: " + name);
    }

    Hashtable forwardDeclTable = new Hashtable();
    forwardDeclTable.put("_symbol", decl);
    forwardDeclTable.put("_parent", currentScope);
    forwardDeclTable.put("_name", name);

    String globalName = nameRoot.peek() + "::" + name;
    if (debug) printLine("defining global name " + globalName);
    globalNameTable.put(globalName, forwardDeclTable);

    if (debug) printLine("defining name in current scope " + name);

    currentScope.put(name, forwardDeclTable);

    // The list is created on the first forward declaration. handleInterfaceHeader relies on it
    // being non-null whenever a placeholder table exists.
    if (forwardDeclarations == null) forwardDeclarations = new Vector();
    forwardDeclarations.addElement(decl);

    return false; // skip current subtree
  }

  /**
   * An existing entry is allowed only if it is a forward placeholder. The new interface table then
   * overwrites it in both the scope and the global table. ScopedNames resolved before this point
   * keep the ForwardDeclaration as their resolved symbol.
   */
  public boolean handleInterfaceHeader(InterfaceHeader header) {
    String name = header.getName();

    if (debug) printLine();
    if (debug) printLine("processing interface definition " + name);

    Hashtable currentScope = (Hashtable) scope.peek();
    Hashtable existing = (Hashtable) currentScope.get(name);
    if (existing != null) {
      Object existingSymbol = existing.get("_symbol");
      // Dropping the declaration from the list is what keeps afterSpecification from reporting it.
      if (existingSymbol instanceof ForwardDeclaration) {
        // this interface defines a forward-declared interface;
        // remove the forward declaration from the list of outstanding
        // forward declarations
        forwardDeclarations.removeElement(existingSymbol);
      } else {
        if (debug) printLine("name already defined: " + name);

        throw new IdlCompilerException("Name already defined: " + name);
      }
    }

    Hashtable interfaceTable = new Hashtable();
    interfaceTable.put("_symbol", header);
    interfaceTable.put("_parent", currentScope);
    interfaceTable.put("_name", name);

    String globalName = nameRoot.peek() + "::" + name;
    if (debug) printLine("defining global name " + globalName);
    globalNameTable.put(globalName, interfaceTable);

    header.setGlobalName(globalName);

    if (debug) printLine("defining name in current scope " + name);

    currentScope.put(name, interfaceTable);

    // save inherited interfaces for symbol lookup
    Vector inheritanceSpec = header.getInheritanceSpec();
    // Inherited interfaces are looked up before this interface's own scope is pushed, so their
    // names resolve from the enclosing scope. Their tables are kept under "_super" in declaration
    // order. Without an inheritance spec, no "_super" key is stored, and findSymbol treats that as
    // having no bases.
    if (inheritanceSpec != null) {
      Vector superSymbols = new Vector();
      Enumeration e = inheritanceSpec.elements();
      while (e.hasMoreElements()) {
        ScopedName superName = (ScopedName) e.nextElement();
        Hashtable superInterface = findSymbol(superName);
        superSymbols.addElement(superInterface);
      }
      interfaceTable.put("_super", superSymbols);
    }

    if (debug) printLine("changing name root to " + globalName);

    nameRoot.push(globalName);

    // processing inside the interface's braces...
    scope.push(interfaceTable);

    return true; // continue visiting tree
  }

  /**
   * Closes the scope opened by handleInterfaceHeader, so the pop pairs with the header visit
   * rather than with a body visit.
   */
  public void afterInterfaceBody(InterfaceBody body) {
    String name = body.getName();

    if (debug) printLine();
    if (debug) printLine("post-processing interface definition " + name);

    nameRoot.pop();

    if (debug) printLine("restored name root to " + nameRoot.peek());

    scope.pop();
  }

  /**
   * Names defined while the traversal is inside the struct land in its table. They are therefore
   * checked against each other only, not against names in the enclosing scope, until
   * afterStructType pops it.
   */
  public boolean handleStructType(StructType structType) {
    String name = structType.getName();

    if (debug) printLine();
    if (debug) printLine("processing struct definition " + name);

    Hashtable currentScope = (Hashtable) scope.peek();
    if (currentScope.get(name) != null) {
      if (debug) printLine("name already defined: " + name);

      throw new IdlCompilerException("Name already defined: " + name);
    }

    Hashtable structTable = new Hashtable();
    structTable.put("_symbol", structType);
    structTable.put("_parent", currentScope);
    structTable.put("_name", name);

    String globalName = nameRoot.peek() + "::" + name;
    if (debug) printLine("defining global name " + globalName);
    globalNameTable.put(globalName, structTable);

    structType.setGlobalName(globalName);

    if (debug) printLine("defining name in current scope " + name);

    currentScope.put(name, structTable);

    if (debug) printLine("changing name root to " + globalName);

    nameRoot.push(globalName);

    // processing in new scope
    scope.push(structTable);

    return true; // continue visiting tree
  }

  public void afterStructType(StructType structType) {
    String name = structType.getName();

    if (debug) printLine();
    if (debug) printLine("post-processing struct definition " + name);

    nameRoot.pop();

    if (debug) printLine("restored name root to " + nameRoot.peek());

    scope.pop();
  }

  /**
   * Follows the struct pattern. The union's own name is checked and entered in the enclosing
   * scope, and its table then becomes the scope for whatever is defined inside it until
   * afterUnionType.
   */
  public boolean handleUnionType(UnionType unionType) {
    String name = unionType.getName();

    if (debug) printLine();
    if (debug) printLine("processing union definition " + name);

    Hashtable currentScope = (Hashtable) scope.peek();
    if (currentScope.get(name) != null) {
      if (debug) printLine("name already defined: " + name);

      throw new IdlCompilerException("Name already defined: " + name);
    }

    Hashtable unionTable = new Hashtable();
    unionTable.put("_symbol", unionType);
    unionTable.put("_parent", currentScope);
    unionTable.put("_name", name);

    String globalName = nameRoot.peek() + "::" + name;
    if (debug) printLine("defining global name " + globalName);
    globalNameTable.put(globalName, unionTable);

    unionType.setGlobalName(globalName);

    if (debug) printLine("defining name in current scope " + name);

    currentScope.put(name, unionTable);

    if (debug) printLine("changing name root to " + globalName);

    nameRoot.push(globalName);

    // processing in new scope
    scope.push(unionTable);

    return true; // continue visiting tree
  }

  public void afterUnionType(UnionType unionType) {
    String name = unionType.getName();

    if (debug) printLine();
    if (debug) printLine("post-processing union definition " + name);

    nameRoot.pop();

    if (debug) printLine("restored name root to " + nameRoot.peek());

    scope.pop();
  }

  /**
   * An operation gets a table and a global-name entry like other definitions, but the node's own
   * global name is not set. Pushing the op table gives names defined among its children a scope of
   * their own, so they may repeat names used in the interface.
   */
  public boolean handleOpDeclaration(OpDeclaration op) {
    String name = op.getName();

    if (debug) printLine();
    if (debug) printLine("processing op definition " + name);

    Hashtable currentScope = (Hashtable) scope.peek();
    if (currentScope.get(name) != null) {
      if (debug) printLine("name already defined: " + name);

      throw new IdlCompilerException("Name already defined: " + name);
    }

    Hashtable opTable = new Hashtable();
    opTable.put("_symbol", op);
    opTable.put("_parent", currentScope);
    opTable.put("_name", name);

    String globalName = nameRoot.peek() + "::" + name;
    if (debug) printLine("defining global name " + globalName);
    globalNameTable.put(globalName, opTable);

    if (debug) printLine("defining name in current scope " + name);

    currentScope.put(name, opTable);

    if (debug) printLine("changing name root to " + globalName);

    nameRoot.push(globalName);

    // processing in new scope
    scope.push(opTable);

    return true; // continue visiting tree
  }

  public void afterOpDeclaration(OpDeclaration op) {
    String name = op.getName();

    if (debug) printLine();
    if (debug) printLine("post-processing op definition " + name);

    nameRoot.pop();

    if (debug) printLine("restored name root to " + nameRoot.peek());

    scope.pop();
  }

  /**
   * Follows the struct pattern: duplicate check in the enclosing scope, a table and global name,
   * then a pushed scope for the names inside until afterExceptDeclaration.
   */
  public boolean handleExceptDeclaration(ExceptDeclaration except) {
    String name = except.getName();

    if (debug) printLine();
    if (debug) printLine("processing exception definition " + name);

    Hashtable currentScope = (Hashtable) scope.peek();
    if (currentScope.get(name) != null) {
      if (debug) printLine("name already defined: " + name);

      throw new IdlCompilerException("Name already defined: " + name);
    }

    Hashtable exceptTable = new Hashtable();
    exceptTable.put("_symbol", except);
    exceptTable.put("_parent", currentScope);
    exceptTable.put("_name", name);

    String globalName = nameRoot.peek() + "::" + name;
    if (debug) printLine("defining global name " + globalName);
    globalNameTable.put(globalName, exceptTable);

    except.setGlobalName(globalName);

    if (debug) printLine("defining name in current scope " + name);

    currentScope.put(name, exceptTable);

    if (debug) printLine("changing name root to " + globalName);

    nameRoot.push(globalName);

    // processing inside the exception's braces...
    scope.push(exceptTable);

    return true; // continue visiting tree
  }

  public void afterExceptDeclaration(ExceptDeclaration except) {
    String name = except.getName();

    if (debug) printLine();
    if (debug) printLine("post-processing exception definition " + name);

    nameRoot.pop();

    if (debug) printLine("restored name root to " + nameRoot.peek());

    scope.pop();
  }

  /**
   * The type spec is traversed first, so scoped names in it are resolved and any struct, union or
   * enum defined inline is entered before the aliases. Each declarator then becomes its own entry
   * in the current scope. Returning false keeps handleSimpleDeclarator and handleArrayDeclarator
   * from seeing these names, which they would find already defined and reject.
   */
  public boolean handleTypeDeclarator(TypeDeclarator typeDeclarator) {
    TypeSpec typeSpec = typeDeclarator.getTypeSpec();
    typeSpec.traverse(this);

    Enumeration declarators = typeDeclarator.getDeclarators().elements();

    Hashtable currentScope = (Hashtable) scope.peek(); // current scope

    while (declarators.hasMoreElements()) {
      Declarator declarator = (Declarator) declarators.nextElement();

      // For typedef long m[2][3], the name m maps to an ArrayType with element type long and the
      // declarator's size list. A plain declarator in the same typedef maps straight to the long
      // type spec.
      TypeSpec newTypeSpec = typeSpec;
      if (declarator instanceof ArrayDeclarator) {
        // synthesize a new type spec from an array declarator
        ArrayDeclarator arrayDecl = (ArrayDeclarator) declarator;

        ArrayType arrayType = new ArrayType();
        arrayType.setElementType(typeSpec);
        arrayType.setSizeList(arrayDecl.getSizeList());
        newTypeSpec = arrayType;
      }

      String name = declarator.getName();

      if (debug) printLine();
      if (debug) printLine("processing type definition " + name);

      if (currentScope.get(name) != null) {
        if (debug) printLine("name already defined: " + name);

        throw new IdlCompilerException("Name already defined: " + name);
      }

      Hashtable typeDeclTable = new Hashtable();
      // Stores the type spec rather than the declarator, so a reference to the alias resolves to
      // the aliased or synthesized type.
      typeDeclTable.put("_symbol", newTypeSpec);
      typeDeclTable.put("_parent", currentScope);
      typeDeclTable.put("_name", name);

      String globalName = nameRoot.peek() + "::" + name;
      if (debug) printLine("defining global name " + globalName);
      globalNameTable.put(globalName, typeDeclTable);

      declarator.setGlobalName(globalName);

      currentScope.put(name, typeDeclTable);
    }

    return false; // prevent from traversing declarator list (done above)
  }

  /**
   * The enum is defined like a struct, but no scope is pushed. Its enumerators go directly into
   * the enclosing scope, each in its own table whose symbol is the enum, so a reference to an
   * enumerator resolves to the enum type. Enumerators get no globalNameTable entry. A clash with
   * any name already in the enclosing scope, including the enum's own name, throws.
   */
  public boolean handleEnumType(EnumType enumType) {
    String name = enumType.getName();

    if (debug) printLine();
    if (debug) printLine("processing enum definition " + name);

    Hashtable currentScope = (Hashtable) scope.peek();
    if (currentScope.get(name) != null) {
      if (debug) printLine("name already defined: " + name);

      throw new IdlCompilerException("Name already defined: " + name);
    }

    Hashtable enumTable = new Hashtable();
    enumTable.put("_symbol", enumType);
    enumTable.put("_parent", currentScope);
    enumTable.put("_name", name);

    String globalName = nameRoot.peek() + "::" + name;
    if (debug) printLine("defining global name " + globalName);
    globalNameTable.put(globalName, enumTable);

    enumType.setGlobalName(globalName);

    currentScope.put(name, enumTable);

    // add enum elements to current scope
    Enumeration members = enumType.getEnumeratorList().elements();
    while (members.hasMoreElements()) {
      String enumName = (String) members.nextElement();
      if (debug) printLine("processing enum member " + enumName);

      if (currentScope.get(enumName) != null) {
        if (debug) printLine("name already defined: " + enumName);

        throw new IdlCompilerException("Name already defined: " + enumName);
      }
      // An enumerator is a name in the enclosing scope that resolves to its enum.
      Hashtable enumMemberTable = new Hashtable();
      // Because _parent is the enclosing scope and _name is the enumerator, handleScopedName
      // builds "::M::red" for enumerator red of an enum E in module M, not "::M::E::red".
      enumMemberTable.put("_symbol", enumType);
      enumMemberTable.put("_parent", currentScope);
      enumMemberTable.put("_name", enumName);
      currentScope.put(enumName, enumMemberTable);
    }

    return false; // prevent from traversing members
  }

  /**
   * A constant is defined in the current scope with a global name but gets no scope of its own.
   * The traversal then continues into the declaration's children with the constant already
   * entered.
   */
  public boolean handleConstDeclaration(ConstDeclaration constDecl) {
    String name = constDecl.getName();

    if (debug) printLine();
    if (debug) printLine("processing const definition " + name);

    Hashtable currentScope = (Hashtable) scope.peek();
    if (currentScope.get(name) != null) {
      if (debug) printLine("name already defined: " + name);

      throw new IdlCompilerException("Name already defined: " + name);
    }

    Hashtable constTable = new Hashtable();
    constTable.put("_symbol", constDecl);
    constTable.put("_parent", currentScope);
    constTable.put("_name", name);

    String globalName = nameRoot.peek() + "::" + name;
    if (debug) printLine("defining global name " + globalName);
    globalNameTable.put(globalName, constTable);

    constDecl.setGlobalName(globalName);

    currentScope.put(name, constTable);

    return true; // continue traversing tree
  }

  /**
   * Enters the name with only scope-table metadata and no globalNameTable entry. Since only the
   * current scope is checked, it may shadow a name in an enclosing scope. handleScopedName still
   * derives its global name from the parent chain, so member x of struct S in module M resolves to
   * "::M::S::x".
   */
  public boolean handleSimpleDeclarator(SimpleDeclarator simpleDecl) {
    String name = simpleDecl.getName();

    if (debug) printLine();
    if (debug) printLine("processing simple declarator " + name);

    Hashtable currentScope = (Hashtable) scope.peek();
    if (currentScope.get(name) != null) {
      if (debug) printLine("name already defined: " + name);

      throw new IdlCompilerException("Name already defined: " + name);
    }

    Hashtable simpleNameTable = new Hashtable();
    simpleNameTable.put("_symbol", simpleDecl);
    simpleNameTable.put("_parent", currentScope);
    simpleNameTable.put("_name", name);

    currentScope.put(name, simpleNameTable);

    return false; // skip subtree
  }

  /**
   * Works like handleSimpleDeclarator except that the stored symbol is the ArrayDeclarator node
   * itself. Unlike handleTypeDeclarator, no ArrayType is synthesized here.
   */
  public boolean handleArrayDeclarator(ArrayDeclarator arrayDecl) {
    String name = arrayDecl.getName();

    if (debug) printLine();
    if (debug) printLine("processing array declarator " + name);

    Hashtable currentScope = (Hashtable) scope.peek();
    if (currentScope.get(name) != null) {
      if (debug) printLine("name already defined: " + name);

      throw new IdlCompilerException("Name already defined: " + name);
    }

    Hashtable arrayDeclTable = new Hashtable();
    arrayDeclTable.put("_symbol", arrayDecl);
    arrayDeclTable.put("_parent", currentScope);
    arrayDeclTable.put("_name", name);

    currentScope.put(name, arrayDeclTable);

    return false; // skip subtree
  }

  /**
   * Resolves each ScopedName at most once, storing on the node the found table's symbol and a
   * global name built from that table's parent chain. An unresolved name throws with the reference
   * spelled as written.
   */
  public boolean handleScopedName(ScopedName scopedName) {
    // a name that has already been resolved is not resolved again
    IdlSymbol resolvedSymbol = scopedName.getResolvedSymbol();
    if (resolvedSymbol != null) {
      return false;
    }

    String fullName = null;
    Hashtable symbolTable = findSymbol(scopedName);
    // The readable spelling, such as "::A::c" or "A::c", is built only for the error message or
    // the debug trace, so fullName stays null otherwise.
    if (symbolTable == null || debug) {
      Vector scope = scopedName.getScope();
      String name = scopedName.getName();

      StringBuffer scopeName = new StringBuffer();
      if (scopedName.isRootScope()) scopeName.append("::");
      if (scope != null) {
        Enumeration e = scope.elements();
        while (e.hasMoreElements()) {
          scopeName.append(e.nextElement()).append("::");
        }
      }
      scopeName.append(name);
      fullName = scopeName.toString();

      if (symbolTable == null) {
        throw new IdlCompilerException("Unresolved name: " + fullName);
      }
    }

    // symbolTable is non-null here because the null case has already thrown.
    scopedName.setResolvedSymbol((IdlSymbol) symbolTable.get("_symbol"));

    // construct global name from the chain of parent scopes
    Vector globalName = new Vector();
    // Walks up from the found table, inserting each _name at the front so the outermost scope
    // comes first. The root table has neither key, which ends the walk. For c in struct S in
    // module M, the list becomes [M, S, c] and the result is "::M::S::c".
    for (Hashtable scope = symbolTable; scope != null; scope = (Hashtable) scope.get("_parent")) {
      Object scopeName = scope.get("_name");
      if (scopeName != null) {
        globalName.insertElementAt(scopeName, 0);
      }
    }
    StringBuffer resolvedName = new StringBuffer();
    Enumeration nameElements = globalName.elements();
    while (nameElements.hasMoreElements()) {
      resolvedName.append("::").append(nameElements.nextElement());
    }
    String finalName = resolvedName.toString();
    // This replaces any text findSymbol stored for a root-scoped name with the name derived from
    // the actual table chain.
    scopedName.setGlobalName(finalName);
    if (debug) {
      printLine();
      printLine("resolved name " + fullName + " to " + finalName);
    }

    return false; // scoped name has no children to visit
  }

  //====================================================================
  // findSymbol()
  //
  // Looks up a scoped name, first in the given scope, then in the
  // scopes of inherited interfaces, then in the enclosing scopes.
  //====================================================================
  private Hashtable findSymbol(ScopedName name) {
    // Returns the symbol's table, or null when nothing matches. Because it reads the scope stack,
    // the result depends on where the traversal currently is.
    Vector scope = name.getScope();
    String identifier = name.getName();

    Object foundObject = null;
    // A root-scoped name such as ::A::c is looked up by its exact text "::A::c" in
    // globalNameTable, so only names entered there can be found this way. That text is stored on
    // the node even when the lookup fails.
    if (name.isRootScope()) {
      // global scope; lookup name in global name table
      StringBuffer fullName = new StringBuffer();
      Enumeration e = scope.elements();
      while (e.hasMoreElements()) {
        fullName.append("::").append(e.nextElement());
      }
      fullName.append("::").append(identifier);
      String scopedName = fullName.toString();
      name.setGlobalName(scopedName); // set resolved name
      foundObject = globalNameTable.get(scopedName);
    } else { // local scope; need to resolve name in current scopes.

      // get current scope
      Hashtable currentScope = (Hashtable) this.scope.peek();

      // scope root
      Hashtable resolvedScope = null;

      // scopeSize counts only the qualifiers: 0 for c and 2 for A::B::c.
      int scopeSize = scope.size();
      if (scopeSize == 0) {
        // single identifier; search context scopes for first occurence of identifier
        Hashtable nextScope = currentScope;
        // Example: inside interface B : A in module M, looking up x that is defined only in A. B's
        // table lacks x, but B's _super holds A's table, so x is found there before M is tried.
        while (nextScope != null && foundObject == null) {
          //---------------------------------------------------------------------------------
          // check if the identifier is defined within this scope
          //---------------------------------------------------------------------------------
          foundObject = nextScope.get(identifier);
          if (foundObject == null) {
            // Inherited interfaces are searched depth first. Each stack entry enumerates one
            // interface's bases, and a base that lacks the identifier pushes its own bases before
            // its siblings are tried. Only the bases themselves are searched, not the scopes that
            // enclose them.
            Stack scopesToWalk = new Stack();

            //---------------------------------------------------------------------------------
            // first explore inherited scopes for the identifier
            //---------------------------------------------------------------------------------
            Vector scopes = (Vector) nextScope.get("_super");
            if (scopes != null) {
              scopesToWalk.push(scopes.elements());
            }

            while (!scopesToWalk.empty() && foundObject == null) {
              Enumeration e = (Enumeration) scopesToWalk.peek();
              if (e.hasMoreElements()) {
                Hashtable superScope = (Hashtable) e.nextElement();
                foundObject = superScope.get(identifier);
                if (foundObject == null) {
                  scopes = (Vector) superScope.get("_super");
                  if (scopes != null) {
                    scopesToWalk.push(scopes.elements());
                  }
                }
              } else {
                scopesToWalk.pop();
              }
            }

            // --------------------------------------------------------
            // not found here; continue in the enclosing scope
            // --------------------------------------------------------
            if (foundObject == null) {
              // An enclosing scope is tried only after this scope's whole inheritance tree has
              // failed, so an inherited name hides an outer one.
              nextScope = (Hashtable) nextScope.get("_parent");
            }
          }
        }
      } else {
        // compound reference
        Hashtable nextScope = currentScope;
        // Tries each scope from the current one outward and stops at the first one in which the
        // complete qualifier chain exists. Qualifiers are matched only by direct membership;
        // inherited interfaces are not consulted for them.
        while (nextScope != null && resolvedScope == null) {
          Hashtable foundScope = nextScope;
          int matchCount = 0;
          // Follows the qualifier components from this scope. For A::B::c the scope must hold
          // table "A", and that table must hold table "B". A component that is missing, or is not
          // a table, ends the match.
          do {
            Object nextObject = foundScope.get(scope.elementAt(matchCount++));
            if (nextObject != null && nextObject instanceof Hashtable) {
              foundScope = (Hashtable) nextObject;
            } else {
              foundScope = null;
            }
          } while (foundScope != null && matchCount < scopeSize);
          // For A::B::c searched in scope M, which holds A: the first step moves to A and the
          // second to B, leaving matchCount 2 with B as foundScope, so B is chosen. If A holds no
          // B, foundScope becomes null and M's parent is tried next.
          if (matchCount == scopeSize && foundScope != null) {
            resolvedScope = foundScope;
          } else {
            // didn't find compound reference; try ancestors
            nextScope = (Hashtable) nextScope.get("_parent");
          }
        }

        if (resolvedScope == null) {
          return null;
        }

        // found compound reference; just need to lookup final identifier ...
        //---------------------------------------------------------------------------------
        // check if the identifier is defined within this scope
        //---------------------------------------------------------------------------------
        foundObject = resolvedScope.get(identifier);
        // Once a qualifier chain matches, the final identifier is looked up only in that scope and
        // its inherited interfaces. If it is missing there, the result is null even if an outer
        // scope's chain would hold it.
        if (foundObject == null) {
          Stack scopesToWalk = new Stack();

          //---------------------------------------------------------------------------------
          // first explore inherited scopes for the identifier
          //---------------------------------------------------------------------------------
          Vector scopes = (Vector) resolvedScope.get("_super");
          if (scopes != null) {
            scopesToWalk.push(scopes.elements());
          }

          while (!scopesToWalk.empty() && foundObject == null) {
            Enumeration e = (Enumeration) scopesToWalk.peek();
            if (e.hasMoreElements()) {
              Hashtable superScope = (Hashtable) e.nextElement();
              foundObject = superScope.get(identifier);
              if (foundObject == null) {
                scopes = (Vector) superScope.get("_super");
                if (scopes != null) {
                  scopesToWalk.push(scopes.elements());
                }
              }
            } else {
              scopesToWalk.pop();
            }
          }
        }
      }
    }

    // foundObject must be a Hashtable to be resolvable
    if (foundObject instanceof Hashtable) {
      // Only table values count as symbols. Anything else found under the identifier gives null,
      // which handleScopedName reports as unresolved.
      return (Hashtable) foundObject;
    }

    return null;
  }

  /**
   * Checks debug itself, so a call needs no guard of its own.
   */
  private void printLine(String msg) {
    if (debug) System.out.println(msg);
  }

  /**
   * Unlike printLine(String), this prints without checking debug; every call site checks debug
   * first.
   */
  private void printLine() {
    System.out.println();
  }
}
