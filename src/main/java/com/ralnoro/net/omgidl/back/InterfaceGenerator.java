/*
 * Turns parsed OMG IDL declarations into Java source files, acting as a visitor over the parse
 * tree with one handler per construct. Each handler writes one file: a Java interface for an IDL
 * interface, a final class for a struct, exception or enum, and a one-field interface for a
 * top-level constant. Struct, exception and interface handlers return true so traversal descends
 * into their bodies, and they first push "<Name>Package" so nested types land in that subpackage.
 * The matching after-methods pop the package stack and rely on that push having happened.
 * Declarations whose global name is a key of moduleMap are skipped and push nothing.
 */
package com.ralnoro.net.omgidl.back;

import com.ralnoro.net.omgidl.ArrayDeclarator;
import com.ralnoro.net.omgidl.ArrayType;
import com.ralnoro.net.omgidl.AttrDeclaration;
import com.ralnoro.net.omgidl.ConstDeclaration;
import com.ralnoro.net.omgidl.ConstExpr;
import com.ralnoro.net.omgidl.Declaration;
import com.ralnoro.net.omgidl.Declarator;
import com.ralnoro.net.omgidl.EnumType;
import com.ralnoro.net.omgidl.ExceptDeclaration;
import com.ralnoro.net.omgidl.InterfaceBody;
import com.ralnoro.net.omgidl.InterfaceHeader;
import com.ralnoro.net.omgidl.Member;
import com.ralnoro.net.omgidl.OpDeclaration;
import com.ralnoro.net.omgidl.ScopedName;
import com.ralnoro.net.omgidl.SimpleDeclarator;
import com.ralnoro.net.omgidl.StructType;
import com.ralnoro.net.omgidl.TypeSpec;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

/* Visitor for creating source code for OMG interfaces. */

public class InterfaceGenerator extends Generator {
  /**
   * Incremented for each interface whose header is generated and decremented in
   * afterInterfaceBody, so any value above zero means the visitor is inside an interface body.
   * handleConstDeclaration reads it to skip constants that handleInterfaceHeader has already
   * written as interface fields.
   */
  private int interfaceLevel = 0;  /* how "deep" we are in interfaces */


  /**
   * Writes the whole Java interface in one pass over the export list, covering constants,
   * attribute accessors and operations. Nested types are left to the traversal that follows a true
   * return. A mapped interface returns false before anything is pushed or counted, so its body is
   * neither generated nor expected to be popped here.
   */
  public boolean handleInterfaceHeader(InterfaceHeader ih)
  {
    PrintWriter pw;
    String name;
    String packageName;
    Vector ispec;
    ConstDeclaration cd;
    String ctypename;
    ConstExpr cexpr;
    String constName;
    OpDeclaration od;
    AttrDeclaration ad;
    Enumeration e;
    Enumeration ops;
    Declaration d;
    int i, l;
    // "first" stays true until a member has been written, so a blank line goes only between
    // members. "didOperations" marks that the last member was an operation or attribute, so a
    // following constant is separated by a blank line. Example: const, const, op, const writes the
    // two constants together, a blank line before the op and a blank line before the last
    // constant.
    boolean first = true;
    boolean didOperations = false;

    // Check whether this interface is mapped to somewhere else
    if ( ( moduleMap != null ) && ( moduleMap.containsKey( ih.getGlobalName() ) ) )
        return false;

    name = ih.getName();

    // Grab package name, if it exists
    packageName = (packageStack.empty() ? null : (String) packageStack.peek());

    // Each generated declaration gets its own output file, named after the IDL name and placed
    // under the current package in outputDirectory.
    pw = GeneratorUtilities.getPrintWriter( GeneratorUtilities.getFile( outputDirectory,
                                                                        packageName,
                                                                        name,
                                                                        verbose            ) );
    GeneratorUtilities.printVersionString( pw );
    GeneratorUtilities.writePackage( pw, packageName );

    // Emit the header
    pw.print( "public interface " );
    pw.print( name );
    pw.print( " extends " );
    ispec = ih.getInheritanceSpec();
    l = ispec.size();
    // An interface with no inheritance spec still extends org.omg.CORBA.Object. Otherwise each
    // inherited scoped name is resolved through the name table and module map and the names are
    // joined with commas.
    if ( l > 0 )
    {
      for ( i = 0; i < l; i++ )
      {
        if ( i > 0 )
          pw.print( "," );
        pw.print( GeneratorUtilities.typeSpecToTypeName( (ScopedName) ispec.elementAt(i),
                                                         packagePrefix,
                                                         globalNameTable,
                                                         moduleMap,
                                                         false               ) );
      }
    } else {
      pw.print( "org.omg.CORBA.Object" );
    }
    pw.println();
    pw.println( "{" );

    // Run through the list
    e = ih.getInterfaceBody().getExportList().elements();
    while ( e.hasMoreElements() )
    {
      d = (Declaration) e.nextElement();
      if ( d instanceof ConstDeclaration )
      {
        // A constant that directly follows operations gets a separating blank line, and the flag
        // is reset so consecutive constants stay grouped.
        if ( didOperations )
        {
          pw.println();
          didOperations = false;
        }
        cd = (ConstDeclaration) d;
        // The IDL type is resolved to its Java type name, and that name is also used below to
        // format the evaluated value.
        ctypename = GeneratorUtilities.typeSpecToTypeName( cd.getType(),
                                                           packagePrefix,
                                                           globalNameTable,
                                                           moduleMap,
                                                           true               );
        cexpr = cd.getExpression();
        constName = cd.getName();
        GeneratorUtilities.indent( pw, 1 );
        pw.print( "public static final " );
        pw.print( ctypename );
        pw.print( " " );
        pw.print( constName );
        pw.print( " = " );
        // The expression is first evaluated to a string, possibly resolving constant names through
        // the name table, and then constantValue shapes it into a literal suited to the Java type.
        pw.print( GeneratorUtilities.constantValue( ctypename,
                    GeneratorUtilities.evaluateExpression( cexpr, packagePrefix,
                                                           globalNameTable, moduleMap ) ) );
        pw.println( ";" );
        first = false;
      } else if ( d instanceof AttrDeclaration ) {
        if ( !first )
          pw.println();
        first = false;
        ad = (AttrDeclaration) d;
        // An attribute is declared as one or more accessor operations built by attrGetAsOp. Each
        // declaration is printed by opDeclaration and closed by an indented ";" on its own line.
        ops = GeneratorUtilities.attrGetAsOp( ad ).elements();
        while ( ops.hasMoreElements() )
        {
          GeneratorUtilities.opDeclaration( pw,
                                            ( (OpDeclaration) ops.nextElement() ),
                                            packagePrefix,
                                            globalNameTable,
                                            moduleMap                            );
          GeneratorUtilities.indent( pw, 1 );
          pw.println( ";" );
        }
        // Readonly attributes get only the accessor. Writable ones also get the operations from
        // attrSetAsOp, set off by a blank line.
        if ( !ad.isReadOnly() )
        {
          pw.println();
          ops = GeneratorUtilities.attrSetAsOp( ad ).elements();
          while ( ops.hasMoreElements() )
          {
            GeneratorUtilities.opDeclaration( pw,
                                              ( (OpDeclaration) ops.nextElement() ),
                                              packagePrefix,
                                              globalNameTable,
                                              moduleMap                              );
            GeneratorUtilities.indent( pw, 1 );
            pw.println( ";" );
          }
        }
        didOperations = true;
      } else if ( d instanceof OpDeclaration ) {
        if ( !first )
          pw.println();
        first = false;
        od = (OpDeclaration) d;
        GeneratorUtilities.opDeclaration( pw, od, packagePrefix,
                                          globalNameTable, moduleMap );
        GeneratorUtilities.indent( pw, 1 );
        pw.println( ";" );
        didOperations = true;
      }
    }
    // The interface file is complete here; nested structs, enums and exceptions are written later
    // into their own files during the traversal.
    GeneratorUtilities.close(pw);

    // Nested declarations of interface Foo go to the FooPackage subpackage. This push and the
    // level increment are undone only by afterInterfaceBody.
    pushPackageName( name + "Package" );
    interfaceLevel++;

    // Let the system continue with this interface
    return true;
  }


  /**
   * Reverses exactly what handleInterfaceHeader did on a true return, so the package stack and
   * interfaceLevel stay balanced for sibling declarations.
   */
  public void afterInterfaceBody( InterfaceBody ib )
  {
    packageStack.pop();
    interfaceLevel--;
  }


  /**
   * Structs and exceptions share one emitter; false selects the IDLEntity struct form.
   */
  public boolean handleStructType( StructType st )
  {
    return handleStructAndExcept( st, false );
  }


  /**
   * Pops the "<Name>Package" entry pushed by handleStructAndExcept when the struct was generated.
   */
  public void afterStructType( StructType st )
  {
    packageStack.pop();
  }


  /**
   * The exception's name, global name and member list are copied into a temporary StructType so
   * the shared emitter can write it, with true selecting the UserException form and the
   * reason-string constructor.
   */
  public boolean handleExceptDeclaration( ExceptDeclaration ed )
  {
    StructType st = new StructType();

    st.setName( ed.getName() );
    st.setGlobalName( ed.getGlobalName() );
    st.setMemberList( ed.getMemberList() );
    return handleStructAndExcept( st, true );
  }


  /**
   * Pops the package entry pushed when the exception class was generated.
   */
  public void afterExceptDeclaration( ExceptDeclaration ed )
  {
    packageStack.pop();
  }


  /**
   * Writes an enum as a final class with one int code and one shared instance per enumerator, a
   * private constructor, value() and from_int(). It returns false in every case, so no package is
   * pushed and no nested traversal happens.
   */
  public boolean handleEnumType( EnumType et )
  {
    PrintWriter pw;
    String name;
    String packageName;
    String enumerator;
    String typeName;
    Vector enumList;
    int i;
    Enumeration e;

    // Check whether this type is mapped to somewhere else
    if ( ( moduleMap != null ) && ( moduleMap.containsKey( et.getGlobalName() ) ) )
        return false;

    name = et.getName();

    // Grab package name, if it exists
    packageName = (packageStack.empty() ? null : (String) packageStack.peek());

    pw = GeneratorUtilities.getPrintWriter( GeneratorUtilities.getFile( outputDirectory,
                                                                        packageName,
                                                                        name,
                                                                        verbose            ) );
    GeneratorUtilities.printVersionString( pw );
    GeneratorUtilities.writePackage( pw, packageName );

    // Emit the header
    pw.print( "public final class " );
    pw.println( name );
    pw.println( "{" );

    // Emit the constants
    enumList = et.getEnumeratorList();
    // Enumerators are numbered from 0 in declaration order, and i ends equal to the enumerator
    // count. Example: enum Color {RED, GREEN} yields _RED = 0 and _GREEN = 1, leaving i at 2.
    e = enumList.elements();
    i = 0;
    while ( e.hasMoreElements() )
    {
      enumerator = (String) e.nextElement();
      GeneratorUtilities.indent( pw, 1 );
      pw.print( "public static final int _" );
      pw.print( enumerator );
      pw.print( " = " );
      pw.print( Integer.toString( i++ ) );
      pw.println( ";" );
    }

    // Emit the static copies of the enums for export
    typeName = GeneratorUtilities.typeSpecToTypeName( et, packagePrefix, globalNameTable,
                                                      moduleMap, false                    );
    e = enumList.elements();
    while ( e.hasMoreElements() )
    {
      enumerator = (String) e.nextElement();
      GeneratorUtilities.indent( pw, 1 );
      pw.print( "public static final " );
      pw.print( typeName );
      pw.print( " " );
      pw.print( enumerator );
      pw.print( " = new " );
      pw.print( typeName );
      pw.print( "(_" );
      pw.print( enumerator );
      pw.println( ");" );
    }

    // Emit an empty line
    pw.println();

    // Emit the private constructor
    GeneratorUtilities.indent( pw, 1 );
    // The constructor is private, so the static instances written above are the only values of the
    // class; from_int returns these same objects.
    pw.print( "private " );
    pw.print( name );
    pw.println( "(int value)" );
    GeneratorUtilities.indent( pw, 1 );
    pw.println( "{" );
    GeneratorUtilities.indent( pw, 2 );
    pw.println( "this.__value = value;" );
    GeneratorUtilities.indent( pw, 1 );
    pw.println( "}" );

    // Emit an empty line
    pw.println();

    // Emit the value() method
    GeneratorUtilities.indent( pw, 1 );
    pw.println( "public int value()" );
    GeneratorUtilities.indent( pw, 1 );
    pw.println( "{" );
    GeneratorUtilities.indent( pw, 2 );
    pw.println( "return __value;" );
    GeneratorUtilities.indent( pw, 1 );
    pw.println( "}" );

    // Emit an empty line
    pw.println();

    // Emit the from_int() method
    GeneratorUtilities.indent( pw, 1 );
    pw.print( "public static " );
    pw.print( typeName );
    pw.println( " from_int(int ___value)" );
    GeneratorUtilities.indent( pw, 1 );
    pw.println( "{" );
    GeneratorUtilities.indent( pw, 2 );
    // from_int maps each code back to its shared instance through a switch on the _X constants.
    // Any other code throws BAD_PARAM quoting the range [0..i-1]; for the two-value Color example
    // the message reads "[0..1]".
    pw.println( "switch (___value)" );
    GeneratorUtilities.indent( pw, 2 );
    pw.println( "{" );
    e = enumList.elements();
    while ( e.hasMoreElements() )
    {
      enumerator = (String) e.nextElement();
      GeneratorUtilities.indent( pw, 3 );
      pw.print( "case _" );
      pw.print( enumerator );
      pw.print( ":return " );
      pw.print( enumerator );
      pw.println( ";" );
    }
    GeneratorUtilities.indent( pw, 3 );
    pw.print( "default:throw new org.omg.CORBA.BAD_PARAM(\"Enum out of range: [0.." );
    pw.print( Integer.toString( i-1 ) );
    pw.println( "]: \" + ___value);" );
    GeneratorUtilities.indent( pw, 2 );
    pw.println( "}" );
    GeneratorUtilities.indent( pw, 1 );
    pw.println( "}" );

    // Emit an empty line
    pw.println();

    // Emit the __value field
    GeneratorUtilities.indent( pw, 1 );
    // The field is declared last in the generated class. Its initializer of 0 is overwritten by
    // the private constructor for every instance.
    pw.println( "private int __value = 0;" );

    // Close the file and return
    GeneratorUtilities.close( pw );
    return false;
  }


  /**
   * Emits a top-level IDL constant as a Java interface named after the constant, holding one field
   * called value. Constants inside an interface are skipped, because handleInterfaceHeader already
   * wrote them as fields of that interface.
   */
  public boolean handleConstDeclaration( ConstDeclaration cd )
  {
    PrintWriter pw;
    String name;
    String packageName;
    String typeName;
    String value;

    // Skip constants that are internal to interface hierarchies
    if ( interfaceLevel > 0 )
      return false;
    
    // Check whether this constant is mapped to somewhere else
    if ( ( moduleMap != null ) && ( moduleMap.containsKey( cd.getGlobalName() ) ) )
        return false;

    name = cd.getName();
    packageName = (packageStack.empty() ? null : (String) packageStack.peek());
    typeName = GeneratorUtilities.typeSpecToTypeName( cd.getType(),
                                                      packagePrefix,
                                                      globalNameTable,
                                                      moduleMap,
                                                      true               );
    // The value is evaluated once as a string, and constantValue then formats it for typeName in
    // the same way as for interface constants.
    value = GeneratorUtilities.evaluateExpression( cd.getExpression(),
                                                   packagePrefix,
                                                   globalNameTable,
                                                   moduleMap          );

    pw = GeneratorUtilities.getPrintWriter( GeneratorUtilities.getFile( outputDirectory,
                                                                        packageName,
                                                                        name,
                                                                        verbose            ) );
    GeneratorUtilities.printVersionString( pw );
    GeneratorUtilities.writePackage( pw, packageName );

    pw.print( "public interface " );
    pw.println( name );
    pw.println( "{" );
    GeneratorUtilities.indent( pw, 1 );
    pw.print( "public static final " );
    pw.print( typeName );
    pw.print( " value = " );
    pw.print( GeneratorUtilities.constantValue( typeName, value ) );
    pw.println( ";" );
    GeneratorUtilities.close( pw );

    // Returning false means a constant has no body to visit and no package push to undo.
    return false;
  }


  /**
   * Emits a final class with one public field per declarator, an empty constructor and a
   * field-wise constructor. For exceptions it also adds a constructor that takes a reason string
   * and a getMessage() override. A null member list skips the fields, the field-wise constructor
   * and getMessage(). On success it pushes "<Name>Package", which the after-method for the struct
   * or exception pops.
   */
  private boolean handleStructAndExcept( StructType st, boolean isEx )
  {
    PrintWriter pw;
    String name;
    String packageName;
    String memberTypeName;
    String typeName;
    String fieldName;
    Vector mlist;
    Enumeration members;
    Member m;
    TypeSpec ts;
    Enumeration decl;
    Declarator d;

    // Check whether this type is mapped to somewhere else
    if ( ( moduleMap != null ) && ( moduleMap.containsKey( st.getGlobalName() ) ) )
        return false;

    name = st.getName();
    packageName = (packageStack.empty() ? null : (String) packageStack.peek());
    pw = GeneratorUtilities.getPrintWriter( GeneratorUtilities.getFile( outputDirectory,
                                                                        packageName,
                                                                        name,
                                                                        verbose            ) );
    GeneratorUtilities.printVersionString( pw );
    GeneratorUtilities.writePackage( pw, packageName );

    // Emit the outer "class" header
    pw.print( "public final class " );
    pw.print( name );
    if ( isEx )
      pw.print( " extends org.omg.CORBA.UserException" );
    else
      pw.print( " implements org.omg.CORBA.portable.IDLEntity" );
    pw.println();
    pw.println( "{" );

     // Emit the fields
    mlist = st.getMemberList();
    if ( mlist != null )
    {
      members = mlist.elements();
      while ( members.hasMoreElements() )
      {
        m = (Member) members.nextElement();
        ts = m.getTypeSpec();
        memberTypeName = null;
        // Declarators of one member share its type spec, so the Java name for simple declarators
        // is resolved once and cached in memberTypeName. An array declarator instead wraps the
        // element type and its size list in a temporary ArrayType, so its Java type carries the
        // array dimensions. Example: "long a, b[3]" resolves long once for a and builds an array
        // type for b.
        decl = m.getDeclarators().elements();
        while ( decl.hasMoreElements() )
        {
          GeneratorUtilities.indent( pw, 1 );
          pw.print( "public " );
          d = (Declarator) decl.nextElement();
          if ( d instanceof SimpleDeclarator )
          {
            if ( memberTypeName == null )
              memberTypeName = GeneratorUtilities.typeSpecToTypeName( ts,
                                                                      packagePrefix,
                                                                      globalNameTable,
                                                                      moduleMap,
                                                                      true               );
            typeName = memberTypeName;
          } else {
            ArrayType at = new ArrayType();
            at.setElementType( ts );
            at.setSizeList( ((ArrayDeclarator) d).getSizeList() );
            typeName = GeneratorUtilities.typeSpecToTypeName( at,
                                                              packagePrefix,
                                                              globalNameTable,
                                                              moduleMap,
                                                              true               );
          }
          pw.print( typeName );
          pw.print( " " );
          pw.print( d.getName() );
          pw.println( ";" );
        }
      }
      // Separates the field block from the constructors.
      pw.println();
    }

    // Emit the empty constructor
    GeneratorUtilities.indent( pw, 1 );
    pw.print( "public " );
    pw.print( name );
    pw.println( "()" );
    GeneratorUtilities.indent( pw, 1 );
    pw.println( "{" );
    GeneratorUtilities.indent( pw, 1 );
    pw.println( "}" );

    // Emit a constructor that directly creates an instance with values
    if ( mlist != null )
    {
      pw.println();
      GeneratorUtilities.indent( pw, 1 );
      pw.print( "public " );
      pw.println( name );
      GeneratorUtilities.indent( pw, 1 );
      pw.println( "(" );
      members = mlist.elements();
      while ( members.hasMoreElements() )
      {
        m = (Member) members.nextElement();
        ts = m.getTypeSpec();
        memberTypeName = null;
        decl = m.getDeclarators().elements();
        while ( decl.hasMoreElements() )
        {
          d = (Declarator) decl.nextElement();
          if ( d instanceof SimpleDeclarator )
          {
            if ( memberTypeName == null )
              memberTypeName = GeneratorUtilities.typeSpecToTypeName( ts,
                                                                      packagePrefix,
                                                                      globalNameTable,
                                                                      moduleMap,
                                                                      true               );
            typeName = memberTypeName;
          } else {
            ArrayType at = new ArrayType();
            at.setElementType( ts );
            at.setSizeList( ((ArrayDeclarator) d).getSizeList() );
            typeName = GeneratorUtilities.typeSpecToTypeName( at,
                                                              packagePrefix,
                                                              globalNameTable,
                                                              moduleMap,
                                                              true               );
          }
          GeneratorUtilities.indent( pw, 2 );
          pw.print( typeName );
          pw.print( " " );
          pw.print( d.getName() );
          if ( decl.hasMoreElements() )
            pw.println( "," );
        }
        if ( members.hasMoreElements() )
          pw.println( "," );
        else
          pw.println();
      }
      GeneratorUtilities.indent( pw, 1 );
      pw.println( ")" );
      GeneratorUtilities.indent( pw, 1 );
      pw.println( "{" );
      // Every declarator's parameter is assigned to the field of the same name.
      members = mlist.elements();
      while ( members.hasMoreElements() )
      {
        decl = ((Member) members.nextElement()).getDeclarators().elements();
        while ( decl.hasMoreElements() )
        {
          GeneratorUtilities.indent( pw, 2 );
          pw.print( "this." );
          fieldName = ((Declarator) decl.nextElement()).getName();
          pw.print( fieldName );
          pw.print( " = " );
          pw.print( fieldName );
          pw.println( ";" );
        }
      }
      GeneratorUtilities.indent( pw, 1 );
      pw.println( "}" );
    }

    // Emit a constructor taking a reason string for exceptions
    if ( isEx )
    {
      pw.println();
      GeneratorUtilities.indent( pw, 1 );
      pw.print( "public " );
      pw.println( name );
      GeneratorUtilities.indent( pw, 1 );
      pw.println( "(" );
      GeneratorUtilities.indent( pw, 2 );
      pw.print( "java.lang.String _reason" );
      if ( mlist != null )
      {
        members = mlist.elements();
        while ( members.hasMoreElements() )
        {
          m = (Member) members.nextElement();
          ts = m.getTypeSpec();
          memberTypeName = null;
          decl = m.getDeclarators().elements();
          while ( decl.hasMoreElements() )
          {
            pw.println( "," );
            d = (Declarator) decl.nextElement();
            if ( d instanceof SimpleDeclarator )
            {
              if ( memberTypeName == null )
                memberTypeName = GeneratorUtilities.typeSpecToTypeName( ts,
                                                                        packagePrefix,
                                                                        globalNameTable,
                                                                        moduleMap,
                                                                        true               );
              typeName = memberTypeName;
            } else {
              ArrayType at = new ArrayType();
              at.setElementType( ts );
              at.setSizeList( ((ArrayDeclarator) d).getSizeList() );
              typeName = GeneratorUtilities.typeSpecToTypeName( at,
                                                                packagePrefix,
                                                                globalNameTable,
                                                                moduleMap,
                                                                true               );
            }
            GeneratorUtilities.indent( pw, 2 );
            pw.print( typeName );
            pw.print( " " );
            pw.print( d.getName() );
          }
        }
      }
      pw.println();
      GeneratorUtilities.indent( pw, 1 );
      pw.println( ")" );
      GeneratorUtilities.indent( pw, 1 );
      pw.println( "{" );
      GeneratorUtilities.indent( pw, 2 );
      pw.println( "super(_reason);" );
      if ( mlist != null )
      {
        members = mlist.elements();
        while ( members.hasMoreElements() )
        {
          decl = ((Member) members.nextElement()).getDeclarators().elements();
          while ( decl.hasMoreElements() )
          {
            GeneratorUtilities.indent( pw, 2 );
            pw.print( "this." );
            fieldName = ((Declarator) decl.nextElement()).getName();
            pw.print( fieldName );
            pw.print( " = " );
            pw.print( fieldName );
            pw.println( ";" );
          }
        }
      }
      GeneratorUtilities.indent( pw, 1 );
      pw.println( "}" );
    }

    // Emit the getMessage() method where needed
    if ( isEx && ( mlist != null ) )
    {
      pw.println();
      GeneratorUtilities.indent( pw, 1 );
      pw.println( "public java.lang.String getMessage()" );
      GeneratorUtilities.indent( pw, 1 );
      pw.println( "{" );
      GeneratorUtilities.indent( pw, 2 );
      pw.println( "java.lang.StringBuffer _messageBuffer = new StringBuffer();" );
      GeneratorUtilities.indent( pw, 2 );
      pw.println( "java.lang.String _superMessage = super.getMessage();" );
      pw.println();
      // Emit the section for the superclass's message
      GeneratorUtilities.indent( pw, 2 );
      pw.println( "if (_superMessage != null)" );
      GeneratorUtilities.indent( pw, 2 );
      pw.println( "{" );
      GeneratorUtilities.indent( pw, 3 );
      pw.println( "_messageBuffer.append(_superMessage).append(\": \");" );
      GeneratorUtilities.indent( pw, 2 );
      pw.println( "}" );
      pw.println();
      // Emit fields to the buffer
      members = mlist.elements();
      // Each field is appended as one generated statement. An ".append(" ")" suffix closes the
      // statement when another field follows, and the final ";" below closes the last one.
      // Example: fields a and b give "_messageBuffer.append(a).append(" ");" and then
      // "_messageBuffer.append(b)" ended by that ";".
      while ( members.hasMoreElements() )
      {
        decl = ((Member) members.nextElement()).getDeclarators().elements();
        while ( decl.hasMoreElements() )
        {
          GeneratorUtilities.indent( pw, 2 );
          pw.print( "_messageBuffer.append(" );
          pw.print( ((Declarator) decl.nextElement()).getName() );
          pw.print( ")" );
          if ( decl.hasMoreElements() )
            pw.println( ".append(\" \");" );
        }
        if ( members.hasMoreElements() )
          pw.println( ".append(\" \");" );
      }
      pw.println( ";" );
      // Emit the section to produce the return value
      GeneratorUtilities.indent( pw, 2 );
      pw.println( "return _messageBuffer.toString();" );
      GeneratorUtilities.indent( pw, 1 );
      pw.println( "}" );
    }

    // Close the file and update environment
    GeneratorUtilities.close( pw );
    // Nested declarations of struct or exception Foo go to FooPackage. Returning true lets the
    // traversal visit them and later call the matching after-method, which pops this entry.
    pushPackageName( name + "Package" );
    return true;
  }
                  
}
