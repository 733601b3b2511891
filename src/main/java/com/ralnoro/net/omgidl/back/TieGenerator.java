/*
 * Writes one Java tie class per IDL interface, whose methods forward each operation and attribute
 * accessor to a held delegate of the interface's Operations type. handleInterfaceHeader derives
 * the class names from the interface name and the package on top of packageStack. It writes the
 * constructors and, in POA style, the delegate and POA accessors, then forwarding methods for the
 * interface's own exports and for every base interface reached through its inheritance specs. It
 * then pushes the interface's nested package name, which afterInterfaceBody pops, so the two calls
 * must pair up around each interface body.
 */
package com.ralnoro.net.omgidl.back;

import com.ralnoro.net.omgidl.AttrDeclaration;
import com.ralnoro.net.omgidl.Declaration;
import com.ralnoro.net.omgidl.InterfaceBody;
import com.ralnoro.net.omgidl.InterfaceHeader;
import com.ralnoro.net.omgidl.OpDeclaration;
import com.ralnoro.net.omgidl.ParamDeclaration;
import com.ralnoro.net.omgidl.ScopedName;
import com.ralnoro.net.omgidl.VoidTypeSpec;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 *  IDL-to-Java tie-style implementation code generator.
 *  
 *  This generator generates a Java tie-style skeleton 
 *  for implementation of an IDL interface. 
 */
public class TieGenerator extends Generator
{
  /**
   * False by default, so the POA-style tie is produced unless setOldStyle(true) is called; it is
   * read each time an interface header is handled.
   */
  private boolean oldStyle = false;

  /**
   *  Selects the old-style tie (_tie_<I>IfaceName</I> extending _<I>IfaceName</I>ImplBase)
   *  instead of the POA-style tie (<I>IfaceName</I>POATie extending <I>IfaceName</I>POA).
   */
  public void setOldStyle(boolean oldtie)
  {
    oldStyle = oldtie;
  }

  /**
   * Returns false, writing nothing and pushing no package, when the interface's global name is a
   * key of moduleMap; otherwise it writes the tie file and returns true after pushing the
   * interface's package scope.
   */
  public boolean handleInterfaceHeader(InterfaceHeader ihdr)
  {
    // Every key is compared by exact string equality with the global name, so only a full match
    // suppresses the file.
    if (moduleMap != null)  /* don't generate skeletons for mapped module types */
    {
      String type_name = ihdr.getGlobalName();
      Enumeration modtypes = moduleMap.keys();
      while(modtypes.hasMoreElements())
      {
        if(((String) modtypes.nextElement()).equals(type_name))
        {   return false;   }
      }
    }

    /* This generator generates a tie-style implementation skeleton, suitable for plugging	*/
    /* into an implementation object.																													*/

    String ifaceName = ihdr.getName();
    // For an interface named Account this gives _tie_Account in old style and AccountPOATie
    // otherwise; the same name is used for the output file and the class.
    String tieName = (oldStyle) ? "_tie_"+ifaceName : ifaceName+"POATie";
    // An empty stack means the interface is at top level, so no package statement is written and
    // no names are qualified.
    String pkgName = (packageStack.empty()) ? 
       null : (String) packageStack.peek();

    StringBuffer supName = new StringBuffer();
    StringBuffer operationsName = new StringBuffer();
    
    // The superclass and Operations type are package-qualified; in package bank with POA style
    // they become bank.AccountPOA and bank.AccountOperations.
    if (pkgName != null)
    {
       supName.append(pkgName).append(".");
       operationsName.append(pkgName).append(".");
    }
    
    if (oldStyle)
       supName.append("_").append(ifaceName).append("ImplBase");
    else
       supName.append(ifaceName).append("POA");
    
    operationsName.append(ifaceName).append("Operations");
    
    PrintWriter idlWriter = GeneratorUtilities.getPrintWriter(GeneratorUtilities.getFile(outputDirectory,pkgName,tieName,verbose));
    GeneratorUtilities.printVersionString(idlWriter);
    GeneratorUtilities.writePackage(idlWriter,pkgName);

    idlWriter.print("public class ");
    idlWriter.print(tieName);
    idlWriter.print(" extends ");
    idlWriter.println(supName.toString());
    idlWriter.println("{");

    // The one-argument constructor is written in both styles; the field it assigns is declared
    // only after all methods, near the end of the class.
    GeneratorUtilities.indent(idlWriter,1);
    idlWriter.print("public ");idlWriter.print(tieName);
    idlWriter.print("(");idlWriter.print(operationsName.toString());
    idlWriter.println(" _delegate)");

    GeneratorUtilities.indent(idlWriter,1);
    idlWriter.println("{");

    GeneratorUtilities.indent(idlWriter,2);
    idlWriter.println("this._delegate = _delegate;");

    GeneratorUtilities.indent(idlWriter,1);
    idlWriter.println("}");
    
    idlWriter.println();
    
    // Only the POA-style tie gets the POA constructor, the delegate getter and setter, and the
    // _default_POA override, and only it declares the _poa field below.
    if (!oldStyle)
    {
       GeneratorUtilities.indent(idlWriter,1);
       idlWriter.print("public ");idlWriter.print(tieName);
       idlWriter.print("(");idlWriter.print(operationsName.toString());
       idlWriter.println(" _delegate,org.omg.PortableServer.POA _poa)");

       GeneratorUtilities.indent(idlWriter,1);
       idlWriter.println("{");

       GeneratorUtilities.indent(idlWriter,2);
       idlWriter.println("this._delegate = _delegate;");
       idlWriter.println("this._poa = _poa;");
       
       GeneratorUtilities.indent(idlWriter,1);
       idlWriter.println("}");
           
       idlWriter.println();
       
       GeneratorUtilities.indent(idlWriter,1);
       idlWriter.print("public ");idlWriter.print(operationsName.toString()); 
       idlWriter.println(" _delegate()"); 
       GeneratorUtilities.indent(idlWriter,1);

       idlWriter.println("{");
       GeneratorUtilities.indent(idlWriter,2);
       idlWriter.println("return _delegate;");

       GeneratorUtilities.indent(idlWriter,1);
       idlWriter.println("}");

       GeneratorUtilities.indent(idlWriter,1);
       idlWriter.print("public void _delegate(");idlWriter.print(operationsName.toString());
       idlWriter.println(" _delegate)");
       GeneratorUtilities.indent(idlWriter,1);

       idlWriter.println("{");
       GeneratorUtilities.indent(idlWriter,2);
       idlWriter.println("this._delegate = _delegate;");

       GeneratorUtilities.indent(idlWriter,1);
       idlWriter.println("}");

       GeneratorUtilities.indent(idlWriter,1);
       // The generated override returns the POA given to the two-argument constructor and
       // otherwise falls back to the superclass default, so ties built with one argument keep the
       // inherited behavior.
       idlWriter.println("public org.omg.PortableServer.POA _default_POA()");
       GeneratorUtilities.indent(idlWriter,1);

       idlWriter.println("{");
       GeneratorUtilities.indent(idlWriter,2);
       idlWriter.println("if (_poa != null)");
       GeneratorUtilities.indent(idlWriter,2);
       idlWriter.println("{");
       GeneratorUtilities.indent(idlWriter,3);
       idlWriter.println("return _poa;");
       GeneratorUtilities.indent(idlWriter,2);
       idlWriter.println("}");
       GeneratorUtilities.indent(idlWriter,2);
       idlWriter.println("else");
       GeneratorUtilities.indent(idlWriter,2);
       idlWriter.println("{");
       GeneratorUtilities.indent(idlWriter,3);
       idlWriter.println("return super._default_POA();");
       GeneratorUtilities.indent(idlWriter,2);
       idlWriter.println("}");
       GeneratorUtilities.indent(idlWriter,1);
       idlWriter.println("}");
    }
       
    int ifaceLevel = 1;
    
    /* Put out delegating methods for all elements of this interface			*/

    delegatedOps(idlWriter, ihdr.getInterfaceBody().getExportList(),
      packagePrefix, globalNameTable, moduleMap, "_delegate"
    );
    
    /* Get the inheritance spec and walk it to find all the inherited methods */
    
    Vector inheritanceSpecs = ihdr.getInheritanceSpec();
    // Shared by all base walks of this interface, so a base reached through several inheritance
    // paths contributes its methods once.
    Vector opsIteratedFor = new Vector();
    Enumeration inheritanceElements = inheritanceSpecs.elements();
    
    while(inheritanceElements.hasMoreElements())
    {
      ScopedName baseName = (ScopedName) inheritanceElements.nextElement();
      inheritedOps(idlWriter, baseName, opsIteratedFor, packagePrefix, globalNameTable, moduleMap, "_delegate");
    }
    
    GeneratorUtilities.indent(idlWriter,ifaceLevel);
    idlWriter.print("private ");idlWriter.print(operationsName.toString());
    idlWriter.println(" _delegate = null;");

    if (!oldStyle)
    {
       GeneratorUtilities.indent(idlWriter,ifaceLevel);
       idlWriter.println("private org.omg.PortableServer.POA _poa = null;");
    }

    // The file is finished here, before any nested declarations of the interface are processed.
    GeneratorUtilities.close(idlWriter);

    // Nested declarations of this interface map into the <Iface>Package scope; afterInterfaceBody
    // undoes the push.
    pushPackageName(ifaceName+"Package");
    
    return true;
  }
  
  /**
   * Each pop must match one push from handleInterfaceHeader, or later interfaces would read the
   * wrong package from the stack top.
   */
  public void afterInterfaceBody(InterfaceBody inf)
  {
    /* pull the interface scope pushed by handleInterfaceHeader back off the package stack */
    
    packageStack.pop();
  }

  /**
   * Writes a forwarding method for each operation in the export list and for each attribute's
   * getter and, if writable, setter operations; other declarations produce nothing. delegate is
   * the field name the bodies call through.
   */
  private static void  delegatedOps(PrintWriter idlWriter, Vector exportList, String packagePrefix, Hashtable globalNameTable, Properties moduleMap, String delegate)
  {
    Enumeration elements = exportList.elements();

    while(elements.hasMoreElements())
    {
      Declaration nextDecl = (Declaration) elements.nextElement();
      if (nextDecl instanceof AttrDeclaration)
      {
        AttrDeclaration attr = (AttrDeclaration) nextDecl;
        Enumeration getters = GeneratorUtilities.attrGetAsOp(attr).elements();
        while(getters.hasMoreElements())
        {
          OpDeclaration op2Write = (OpDeclaration) getters.nextElement();
          GeneratorUtilities.opDeclaration(idlWriter, op2Write, packagePrefix, globalNameTable, moduleMap);
			  opBody(idlWriter, op2Write, packagePrefix, globalNameTable, moduleMap,delegate);
          idlWriter.println();
        }
        // Readonly attributes get only the getter; writable ones get a blank line and then their
        // setter methods.
        if (!attr.isReadOnly())
        {
          idlWriter.println();
          Enumeration setters = GeneratorUtilities.attrSetAsOp(attr).elements();
          while(setters.hasMoreElements())
          {
            OpDeclaration op2Write = (OpDeclaration) setters.nextElement();
            GeneratorUtilities.opDeclaration(idlWriter, op2Write, packagePrefix, globalNameTable, moduleMap);
				opBody(idlWriter, op2Write, packagePrefix, globalNameTable, moduleMap,delegate);
            idlWriter.println();
          }
        }
      }
      else if (nextDecl instanceof OpDeclaration)
      {
          GeneratorUtilities.opDeclaration(idlWriter, (OpDeclaration) nextDecl, packagePrefix, globalNameTable, moduleMap);
			 opBody(idlWriter, (OpDeclaration) nextDecl, packagePrefix, globalNameTable, moduleMap,delegate);
          idlWriter.println();
      }
    }
  }


  /**
   * Writes only the method body; opDeclaration must already have printed the signature for the
   * same declaration, since the call reuses its parameter names.
   */
  private static void  opBody(PrintWriter idlWriter, OpDeclaration decl, 
		                            String packagePrefix, Hashtable globalNameTable, Properties moduleMap, String delegate)
  {
	  GeneratorUtilities.indent(idlWriter,1); idlWriter.println("{");
	  GeneratorUtilities.indent(idlWriter,2);
	  // A void return is recognized by its type spec class; every other return type passes the
	  // delegate's result back.
	  if (!(decl.getReturnType() instanceof VoidTypeSpec)) 
	  {
		  idlWriter.print("return ");
	  }
	  idlWriter.print(delegate); idlWriter.print("."); idlWriter.print(decl.getName()); idlWriter.print("(");
	  // Arguments are the declared parameter names in order, joined by commas: for long add(in
	  // long a, in long b) the body is return _delegate.add(a,b); and a parameterless operation
	  // gives ().
	  Enumeration params = decl.getParameterList().elements(); 
	  while (params.hasMoreElements())
	  {
		  idlWriter.print(((ParamDeclaration) params.nextElement()).getDeclarator().getName());
		  if (params.hasMoreElements()) idlWriter.print(",");
	  }
	  idlWriter.println(");");
	  GeneratorUtilities.indent(idlWriter,1); idlWriter.println("}");
  }

  /**
   * Depth-first walk of the inheritance graph from interfaceName, writing each base's forwarding
   * methods before those of its own bases.
   */
  private static void inheritedOps(PrintWriter idlWriter, ScopedName interfaceName, Vector opsIteratedFor, String packagePrefix, Hashtable globalNameTable, Properties moduleMap, String delegate)
  {
    String opsRef = interfaceName.getGlobalName();
    // The name is recorded before recursing, so in a diamond where D inherits B and C and both
    // inherit A, the methods of A are written only once.
    if (opsIteratedFor.contains(opsRef)) { return; }
    opsIteratedFor.addElement(opsRef);
    // The scoped name must already resolve to an interface header; a resolved symbol of another
    // kind makes this cast throw ClassCastException.
    InterfaceHeader inheritHeader = (InterfaceHeader) interfaceName.getResolvedSymbol();
    
    delegatedOps(idlWriter, inheritHeader.getInterfaceBody().getExportList(), packagePrefix, globalNameTable, moduleMap, delegate);
    
    Vector inheritanceSpecs = inheritHeader.getInheritanceSpec();
    Enumeration inheritanceElements = inheritanceSpecs.elements();
    
    while(inheritanceElements.hasMoreElements())
    {
      ScopedName baseName = (ScopedName) inheritanceElements.nextElement();
      inheritedOps(idlWriter, baseName, opsIteratedFor, packagePrefix, globalNameTable, moduleMap, delegate);
    }
  
}
}
