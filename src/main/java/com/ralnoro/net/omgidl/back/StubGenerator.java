/*
 * Writes the Java source of a CORBA portable stub class for one IDL interface, printing it line by
 * line to a file under the output directory. handleInterfaceHeader drives the output: the class
 * extends the stub of the first parent, or ObjectImpl when there is none, and implements the
 * interface itself. opBody fills each operation and attribute accessor with a dynamic Request
 * call. Parents after the first are reached through delegate fields: makeExtendsList first fills a
 * visited list with the first parent's ancestry, so that delegatedOp and delegatedOpBody forward
 * only operations that are not already inherited. The package stack, prefix, name table, module
 * map and output settings are inherited generator state that every helper call reads.
 */
package com.ralnoro.net.omgidl.back;

import com.ralnoro.net.omgidl.AttrDeclaration;
import com.ralnoro.net.omgidl.Declaration;
import com.ralnoro.net.omgidl.InterfaceHeader;
import com.ralnoro.net.omgidl.OpDeclaration;
import com.ralnoro.net.omgidl.ParamDeclaration;
import com.ralnoro.net.omgidl.ScopedName;
import com.ralnoro.net.omgidl.TypeSpec;
import com.ralnoro.net.omgidl.VoidTypeSpec;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

public class StubGenerator extends Generator
{
	/**
	 * Generate the portable stub class for an interface.
	 * @param ast The interface header.
	 */
	public boolean handleInterfaceHeader(InterfaceHeader ast)
	{
		// do not create stubs for those interfaces defined in other
		// modules than the one originally compiled
		if ( moduleMap != null )
		{
			// A match against any key of moduleMap means the interface belongs to another module,
			// so no stub file is opened or written for it.
			String gname = ast.getGlobalName();
			Enumeration e = moduleMap.keys();
			boolean found = false;

			while ( e.hasMoreElements() )
			{
				String key = (String) e.nextElement();

				if ( key.equals( gname ) )
				{
					found = true;
					break;
				}
			}

			// The handler returns false on this early exit and at its normal end alike.
			if ( found )
				return false;
		}

		/* get some commonplace stuff out of the way */
		String interfaceName = ast.getName();
		// With an empty package stack the class has no package, and fullInterfaceName is the bare name.
		String packageName = packageStack.empty() ? null : (String)packageStack.peek();
		// For example, package "a.b" and interface "Foo" give "a.b.Foo"; the generated class names
		// this in its implements clause.
		String fullInterfaceName;
		{
			StringBuffer buf = new StringBuffer();

			if ( packageName != null )
				buf.append(packageName).append(".");

			fullInterfaceName = buf.append(interfaceName).toString();
		}

		/* the stub class */
		String classname = new StringBuffer()
			.append("_portable_stub_").append(interfaceName).toString();

		/* open class file and print header */		
		final PrintWriter os =
			GeneratorUtilities.getPrintWriter(
				GeneratorUtilities.getFile(
					outputDirectory, packageName, classname, verbose));

		GeneratorUtilities.printVersionString(os);
	
		/* write the package */
		GeneratorUtilities.writePackage(os, packageName);
	
		/* class declaration */
		os.print("public class ");
		// For interface "Foo" the class is named "_portable_stub_Foo".
		os.print(classname);
		
		/* the inheritance spec */
		Vector inheritanceSpec = ast.getInheritanceSpec();
		int parentCount = inheritanceSpec.size();
		
		os.print(" extends ");
		
		// Java allows one superclass, so only the first parent's stub is extended; each remaining
		// parent is reached through a delegate field instead.
		if ( parentCount > 0 )
		{			
			// A resolved parent name such as "a.b.Base" becomes "a.b._portable_stub_Base".
			os.print(
				interfaceNameToStubName(
					GeneratorUtilities.typeSpecToTypeName(
						(ScopedName)inheritanceSpec.elementAt(0),
						packagePrefix,
						globalNameTable,
						moduleMap,
						false)));
		}
		else
			os.print("org.omg.CORBA.portable.ObjectImpl");

		/* implements the most derived interface */

		os.print(" implements ");
		// Only the most derived interface is named, and its parent interfaces come with it.
		os.println(fullInterfaceName);						
		os.println("{");

		/* the constructor */ 
		GeneratorUtilities.indent(os, 1);
		os.print("public ");
		os.print(classname);
		os.println("()");

		GeneratorUtilities.indent(os, 1);
		os.println("{");

		/* assign delegates */

		for ( int i = 1;
			  i < parentCount;
			  i += 1 )
		{
			// The constructor assigns each parent from the second on a new instance of that
			// parent's stub. The field holding it is declared at the end of the class.
			String iface =
				GeneratorUtilities.typeSpecToTypeName(
					(ScopedName)inheritanceSpec.elementAt(i),
					packagePrefix,
					globalNameTable,
					moduleMap, false);
			String ifaceStub =
				interfaceNameToStubName(iface);
			String delegate =
				GeneratorUtilities.interfaceNameToDelegateName(iface);

			GeneratorUtilities.indent(os, 2);
			os.print(delegate);
			os.print(" = ");
			os.print("new ");
			os.print(ifaceStub);
			os.println("();");
		}

		GeneratorUtilities.indent(os, 1);
		os.println("}");
		os.println();
		GeneratorUtilities.idsMethod(os);

		/* a method to set the delegates:
		   1) call super; 2) call _set_delegate for all delegates  */
		if ( parentCount > 1 )
		{
			// Written only when delegate fields exist. The generated method passes the incoming
			// ORB delegate to the superclass and then to every delegate stub, so each of them
			// sends requests through the same delegate as this stub.
			GeneratorUtilities.indent(os, 1);
			os.println("public void _set_delegate(org.omg.CORBA.portable.Delegate delegate)");
			GeneratorUtilities.indent(os, 1);
			os.println("{");
		
			GeneratorUtilities.indent(os, 2);
			os.println("super._set_delegate(delegate);");
		
			for ( int i = 1; i < parentCount; i += 1 )
			{
				String delegate =
					GeneratorUtilities.interfaceNameToDelegateName(
						GeneratorUtilities.typeSpecToTypeName(
							(ScopedName)inheritanceSpec.elementAt(i),
							packagePrefix,
							globalNameTable,
							moduleMap, false));
						
				GeneratorUtilities.indent(os, 2);
				// The delegate field is declared with the interface type, so the generated code
				// casts it to ObjectImpl to reach _set_delegate.
				os.print("((org.omg.CORBA.portable.ObjectImpl)");
				os.print(delegate);
				os.println(")._set_delegate(delegate);");
			}
		
			GeneratorUtilities.indent(os, 1);
			os.println("}");
			os.println();
		}
	
		/* for each Operation, method declaration and stub call */
		Vector exports = ast.getInterfaceBody().getExportList();
			
		// An attribute becomes one getter operation, plus a setter unless it is readonly. A plain
		// operation is written once. Other kinds of export produce no code here.
		for ( Enumeration e = exports.elements();
			  e.hasMoreElements(); )
		{
			Declaration dcl = (Declaration)e.nextElement();
				
			if ( dcl instanceof AttrDeclaration )
			{
				/* attribute declaration */
				AttrDeclaration attrdcl = (AttrDeclaration)dcl;
				Vector readOpVector =
					GeneratorUtilities.attrGetAsOp(attrdcl);
					
				for ( Enumeration f = readOpVector.elements();
					  f.hasMoreElements(); )
				{
					/* the read operation declaration */
					OpDeclaration readOp = (OpDeclaration)f.nextElement();

					GeneratorUtilities.opDeclaration(os, readOp, packagePrefix, globalNameTable, moduleMap);
					// The "_get_" prefix is added to the request name, so attribute "color" is
					// requested as "_get_color".
					opBody(os, readOp, "_get_", packagePrefix, globalNameTable, moduleMap);
				}	

				if ( !attrdcl.isReadOnly() )
				{
					Vector writeOpVector =
						GeneratorUtilities.attrSetAsOp(attrdcl);

					for ( Enumeration f = writeOpVector.elements();
						  f.hasMoreElements(); )
					{
						/* the write operation declaration */
						OpDeclaration writeOp = (OpDeclaration)f.nextElement();
			
						/* declaration */
						GeneratorUtilities.opDeclaration(os, writeOp, packagePrefix, globalNameTable, moduleMap);
			
						/* body */
						opBody(os, writeOp, "_set_", packagePrefix, globalNameTable, moduleMap);
					}
				}
			}
			else if ( dcl instanceof OpDeclaration )
			{
				/* a regular method */
				OpDeclaration opdcl = (OpDeclaration)dcl;
		
				/* declaration */
				GeneratorUtilities.opDeclaration(os, opdcl, packagePrefix, globalNameTable, moduleMap);
		
				/* body */
				opBody(os, opdcl, null, packagePrefix, globalNameTable, moduleMap);
			}
		}

		/* delegated calls to the operations of the other parents that
		   are not already inherited through the first parent */
		if ( parentCount > 0 )
		{
			// visited is seeded with the first parent and all of its ancestors. Those operations
			// already come from the superclass stub, so delegatedOp skips them.
			Vector visited = new Vector();

			makeExtendsList(
				(ScopedName)inheritanceSpec.elementAt(0),
				visited);

			// The same visited list is shared across all later parents. A parent reachable through
			// an earlier one therefore yields no further forwarding methods.
			for ( int i = 1;
				  i < parentCount;
				  i += 1 )
			{
				ScopedName extdcl =
					(ScopedName)inheritanceSpec.elementAt(i);
				String delegate =
					GeneratorUtilities.interfaceNameToDelegateName(
						GeneratorUtilities.typeSpecToTypeName(
							extdcl, packagePrefix, globalNameTable, moduleMap, false));
				// delegatedOp adds each interface it writes to visited, so an ancestor shared by
				// two parents is written once.
				delegatedOp(os, delegate, extdcl, visited, packagePrefix, globalNameTable, moduleMap);
			}
		}
		
		/* insert the __ids array */
		{
			GeneratorUtilities.indent(os, 1);
			os.println("private static java.lang.String[] __ids =");
				
			GeneratorUtilities.indent(os, 1);
			os.println("{");

			// idHelpers fills list with the id expressions, and done is handed to it along with
			// list.
			Vector done = new Vector();
			Vector list = new Vector();
			GeneratorUtilities.idHelpers(ast, fullInterfaceName, list, done, packagePrefix, globalNameTable, moduleMap);
		
			for ( Enumeration e = list.elements();
				  e.hasMoreElements(); )
			{
				String idname = (String)e.nextElement();
	
				GeneratorUtilities.indent(os, 2);
				os.print(idname);
			
				// The comma is written after every entry except the last, so the array initializer
				// is valid Java.
				if ( e.hasMoreElements() )
					os.print(",");

				os.println();
			}
		
			GeneratorUtilities.indent(os, 1);
			os.println("};");
			os.println();
		}

		/* generate the delegate-declarations */
		for ( int i = 1;
			  i < parentCount;
			  i += 1 )
		{
			// One private field per parent after the first, named from the parent's interface name
			// and typed as that interface. These are the fields the constructor and _set_delegate
			// write to.
			String ifacename =
				GeneratorUtilities.typeSpecToTypeName(
					(ScopedName)inheritanceSpec.elementAt(i),
					packagePrefix,
					globalNameTable,
					moduleMap, false);
			String delegate =
				GeneratorUtilities.interfaceNameToDelegateName(ifacename);

			GeneratorUtilities.indent(os, 1);
			os.print("private ");
			os.print(ifacename);
			os.print(" ");
			os.print(delegate);
			os.println(" = null;");
		}

		/* close streams and files and return */
		GeneratorUtilities.close(os);
		
		return false;
	}

	private static String
	interfaceNameToStubName(String iface)
	{
		StringBuffer buf = new StringBuffer();
		// "a.b.Foo" becomes "a.b._portable_stub_Foo", and a name with no dot, such as "Foo",
		// becomes "_portable_stub_Foo".
		int lastdot = iface.lastIndexOf(".");

		if ( lastdot >= 0 )
		{
			/* insert "_portable_stub_" between last dot and rest
			   of string */
			buf.append(iface.substring(0,lastdot + 1)).append("_portable_stub_").
				append(iface.substring(lastdot + 1));
		}
		else
			buf.append("_portable_stub_").append(iface);

		return buf.toString();
	}

	private static void
	opBody(
		PrintWriter os,
		OpDeclaration opdcl,
		String prefix,
		String packagePrefix,
		Hashtable globalNameTable,
		Properties moduleMap )
	{
		/* method body */
		GeneratorUtilities.indent(os, 1);
		os.println("{");

		/* get request type */
		GeneratorUtilities.indent(os, 2);
		// The generated body builds a dynamic invocation Request named after the operation. prefix
		// is null for plain operations and "_get_" or "_set_" for attribute accessors.
		os.print("org.omg.CORBA.Request _request = _request(");			

		String opname = opdcl.getName();

		if ( prefix != null )
		{
			StringBuffer buf = new StringBuffer();

			buf.append(prefix).append(opname);
			opname = buf.toString();
		}

		os.print(GeneratorUtilities.stringLiteral(opname));

		os.println(");");

		/* handle return type: will only be a real type or VoidTypeSpec */
		TypeSpec rettype = opdcl.getReturnType();

		// A typed return value needs its TypeCode set before the call. The generated code obtains
		// the ORB through the expression "_orb()".
		if ( !(rettype instanceof VoidTypeSpec) )
		{
			GeneratorUtilities.indent(os, 2);
			os.print("_request.set_return_type(");
			os.print(
				GeneratorUtilities.typeSpecToTypeCode(
					rettype,
					packagePrefix,
					globalNameTable,
					moduleMap,
					"_orb()"));
			os.println(");");
		}
		
		/* for each parameter */
		Vector paramList = opdcl.getParameterList();
		Enumeration e = paramList.elements();

		while ( e.hasMoreElements() )
		{
			ParamDeclaration param = (ParamDeclaration)e.nextElement();
			// direction: 1 = in, 2 = out, 3 = inout
			int paramdir = param.getDirection();

			/* insert any() for parameter */
			GeneratorUtilities.indent(os, 2);
			os.print("org.omg.CORBA.Any ");

			{
				String pname = param.getDeclarator().getName();
				// Each parameter gets an Any named after it with a "$" prefix, for example
				// "$count" for parameter "count". This name is reused below when results are
				// copied back.
				String anyName = new StringBuffer().append("$").append(pname).toString();
				String valueExpr = pname;

				os.print(anyName);
				os.print(" = ");
				os.print("_request.add_");

				// An inout argument is read through its ".value" member, matching the write-back
				// into pname.value after the call.
				if ( paramdir == ParamDeclaration.INOUT )
				{
					os.print("inout");

					valueExpr = new StringBuffer().append(valueExpr).append(".value").toString();
				}
				else if ( paramdir == ParamDeclaration.IN )
					os.print("in");
				else
					os.print("out");

				os.println("_arg();");
		
				GeneratorUtilities.indent(os, 2);

				// In and inout arguments have their value inserted into the Any. An out argument
				// sends no value, so only its TypeCode is set, so the reply can be decoded.
				if ( paramdir != ParamDeclaration.OUT )
				{
					/* insert value for any */
					os.print(
						GeneratorUtilities.typeSpecToInsert(
							param.getTypeSpec(),
							anyName,
							valueExpr,
							packagePrefix,
							globalNameTable,
							moduleMap));
					os.println(";");
				}
				else
				{
					/* out parameters only get their type code set */
					os.print(anyName);
					os.print(".type(");
					os.print(
						GeneratorUtilities.typeSpecToTypeCode(
							param.getTypeSpec(),
							packagePrefix,
							globalNameTable,
							moduleMap,
							"_orb()"));					
					os.println(");");
				}
			}
		}

		/* add exceptions to _request */
		Vector raisesList = opdcl.getRaisesList();
		
		// Each raised exception's TypeCode is registered through its Helper class, so the Request
		// can recognise that user exception in the reply.
		for ( Enumeration f = raisesList.elements();
			  f.hasMoreElements(); )
		{
			ScopedName raises = (ScopedName)f.nextElement();
			GeneratorUtilities.indent(os, 2);
			os.print("_request.exceptions().add(");
			os.print(
				GeneratorUtilities.typeSpecToTypeName(raises, packagePrefix, globalNameTable, moduleMap, false));
			os.println("Helper.type());");
		}
		
		/* invoke; a oneway operation is sent without waiting for a reply */
		GeneratorUtilities.indent(os, 2);
		os.println(opdcl.isOneWay() ? "_request.send_oneway();" : "_request.invoke();");
		
		/* declare system exception var */
		GeneratorUtilities.indent(os, 2);
		// The generated code reads any failure from the Request's environment after the call
		// rather than catching it.
		os.println("java.lang.Exception _exception = _request.env().exception();");
		os.println();
		
		/* check for an exception */
		GeneratorUtilities.indent(os, 2);
		os.println("if (_exception != null)");

		GeneratorUtilities.indent(os, 2);
		os.println("{");
		
		/* now, check to see if this is any of the user exceptions that we can throw,
		   otherwise just throw the system exception */
		if ( raisesList.size() > 0 )
		{
			GeneratorUtilities.indent(os, 3);
			os.println("if (_exception instanceof org.omg.CORBA.UnknownUserException)");

			GeneratorUtilities.indent(os, 3);
			os.println("{");

			GeneratorUtilities.indent(os, 4);
			os.println("org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException)_exception;");

			GeneratorUtilities.indent(os, 4);
			os.println("java.lang.Throwable _cause = _userException.getCause();");

			os.println();

			for ( Enumeration f = raisesList.elements();
				  f.hasMoreElements(); )
			{
				ScopedName raises = (ScopedName)f.nextElement();				

				GeneratorUtilities.indent(os, 4);
				os.print("if (_userException.except.type().equals(");
				
				String tname =
					GeneratorUtilities.typeSpecToTypeName(raises, packagePrefix, globalNameTable, moduleMap, false);
				// The local name is "$$" plus the exception's simple name, for example
				// "$$NotFound".
				String ename = new StringBuffer().append("$$").append(raises.getName()).toString();
				
				os.print(tname);
				os.println("Helper.type()))");

				GeneratorUtilities.indent(os, 4);
				os.println("{");
				
				GeneratorUtilities.indent(os, 5);
				os.print(tname);
				os.print(" ");
				os.print(ename);
				os.print(" = ");
				os.print(tname);
				os.println("Helper.extract(_userException.except);");

				GeneratorUtilities.indent(os, 5);
				os.print(ename);
				os.println(".initCause(_cause);");
				
				GeneratorUtilities.indent(os, 5);
				os.print("throw ");
				os.print(ename);
				os.println(";");

				GeneratorUtilities.indent(os, 4);
				os.println("}");
				
				/* put a blank line between the exception blocks */
				if ( f.hasMoreElements() )
					os.println();
			}

			GeneratorUtilities.indent(os, 3);
			os.println("}");
			
			os.println();
		}

		/* throw the system exception otherwise */
		GeneratorUtilities.indent(os, 3);
		os.println("throw (org.omg.CORBA.SystemException)_exception;");
		
		GeneratorUtilities.indent(os, 2);
		os.println("}");

		/* deal with any out parameters */
		boolean lf = false;
		
		for ( e = paramList.elements();
			  e.hasMoreElements(); )
		{
			ParamDeclaration param = (ParamDeclaration)e.nextElement();
			int paramdir = param.getDirection();

			// Out and inout parameters are both copied back from their "$"-named Any into the
			// parameter's value member.
			if ( paramdir != ParamDeclaration.IN )
			{
				if ( !lf )
				{
					os.println();
					lf = true;
				}
				
				GeneratorUtilities.indent(os, 2);
				{
					String pname = param.getDeclarator().getName();

					os.print(pname);
					os.print(".value");
					os.print(" = ");

					String anyName = new StringBuffer().append("$").append(pname).toString();					
					os.print(
						GeneratorUtilities.typeSpecToExtract(param.getTypeSpec(), anyName, packagePrefix, globalNameTable, moduleMap));
				}
				os.println(";");
			}
		}

		/* finally, the return type, if any */
		if ( !(rettype instanceof VoidTypeSpec) )
		{
			/* assign any to returnValue */
			if ( !lf )
				os.println();

			GeneratorUtilities.indent(os, 2);
			os.print("return ");
			// The result is extracted from the Request's return-value Any using the operation's
			// return type.
			os.print(
				GeneratorUtilities.typeSpecToExtract(
					rettype, "_request.return_value()", packagePrefix, globalNameTable, moduleMap));
			os.println(";");
		}

		/* done! */
		GeneratorUtilities.indent(os, 1);
		os.println("}");
		os.println();
	}

	private static void
	makeExtendsList(ScopedName root, Vector visited)
	{
		/* add name of root */
		String name = root.getGlobalName();
		
		// The visited check ends the walk at an interface already recorded, so an ancestor shared
		// by several paths is added once.
		if ( visited.contains(name) )
			return;
		else
			visited.addElement(name);
		
		// The inheritance list is read from the resolved symbol, so each name is expected to
		// resolve to an InterfaceHeader. The walk is depth-first through every ancestor.
		for ( Enumeration e =
				((InterfaceHeader)root.getResolvedSymbol()).
				getInheritanceSpec().elements();
              e.hasMoreElements(); )
		{
			makeExtendsList((ScopedName)e.nextElement(), visited);
		}
	}

    private static void
	delegatedOp(
		PrintWriter os,
		String delegate,
		ScopedName scopedname,
		Vector visited,
		String packagePrefix,
		Hashtable globalNameTable,
		Properties moduleMap )
	{
		// An interface that is already recorded, whether from the first parent's ancestry or an
		// earlier delegate, produces no forwarding methods.
		if ( visited.contains(scopedname.getGlobalName()) )
			return;
		visited.addElement(scopedname.getGlobalName());

		InterfaceHeader iface = (InterfaceHeader)scopedname.getResolvedSymbol();
		
		/* write declaration of all ops defined in this interface */
		Vector exports = iface.getInterfaceBody().getExportList();
			
		// This dispatches over exports as handleInterfaceHeader does, but every body forwards to
		// the delegate instead of building a Request.
		for ( Enumeration e = exports.elements();
			  e.hasMoreElements(); )
		{
			Declaration dcl = (Declaration)e.nextElement();
				
			if ( dcl instanceof AttrDeclaration )
			{
				/* attribute declaration */
				AttrDeclaration attrdcl = (AttrDeclaration)dcl;
				Vector readOpVector =
					GeneratorUtilities.attrGetAsOp(attrdcl);
					
				for ( Enumeration f = readOpVector.elements();
					  f.hasMoreElements(); )
				{
					/* the read operation declaration */
					OpDeclaration readOp = (OpDeclaration)f.nextElement();

					GeneratorUtilities.opDeclaration(os, readOp, packagePrefix, globalNameTable, moduleMap);
					delegatedOpBody(os, delegate, readOp, packagePrefix, globalNameTable, moduleMap);
				}

				if ( !attrdcl.isReadOnly() )
				{
					Vector writeOpVector =
						GeneratorUtilities.attrSetAsOp(attrdcl);

					for ( Enumeration f = writeOpVector.elements();
						  f.hasMoreElements(); )
					{
						/* the write operation declaration */
						OpDeclaration writeOp = (OpDeclaration)f.nextElement();
			
						/* declaration */
						GeneratorUtilities.opDeclaration(os, writeOp, packagePrefix, globalNameTable, moduleMap);
			
						/* body */
						delegatedOpBody(os, delegate, writeOp, packagePrefix, globalNameTable, moduleMap);
					}
				}
			}
			else if ( dcl instanceof OpDeclaration )
			{
				/* a regular method */
				OpDeclaration opdcl = (OpDeclaration)dcl;
		
				/* declaration */
				GeneratorUtilities.opDeclaration(os, opdcl, packagePrefix, globalNameTable, moduleMap);
		
				/* body */
				delegatedOpBody(os, delegate, opdcl, packagePrefix, globalNameTable, moduleMap);
			}
		}

		/* and all of the top interface's parents */
		for ( Enumeration e = iface.getInheritanceSpec().elements();
		      e.hasMoreElements(); )
		{
			// The recursion passes the same delegate down, so every operation an ancestor
			// contributes through this parent is forwarded to this parent's delegate stub.
			ScopedName next = (ScopedName)e.nextElement();

			delegatedOp(os, delegate, next,
					visited, packagePrefix, globalNameTable, moduleMap);
		}
	}	


	private static void
	delegatedOpBody(
		PrintWriter os,
		String delegate,
		OpDeclaration opdcl,
		String packagePrefix,
		Hashtable globalNameTable,
		Properties moduleMap
	)
	{
		/* method body */
		GeneratorUtilities.indent(os, 1);
		os.println("{");

		/* forward the call to the delegate */
		GeneratorUtilities.indent(os, 2);
		// The forwarding call is returned only when the operation has a non-void result.
		if ( !(opdcl.getReturnType() instanceof VoidTypeSpec) )
			os.print("return ");

		// The call uses the operation name and the parameter names unchanged, giving for example
		// "delegate.op(a,b)". Holders for out and inout arguments are passed straight through.
		os.print(delegate);
		os.print(".");
		os.print(opdcl.getName());
		os.print("(");

		/* for each parameter */
		Vector paramList = opdcl.getParameterList();
		Enumeration e = paramList.elements();

		while ( e.hasMoreElements() )
		{
			ParamDeclaration param = (ParamDeclaration)e.nextElement();
			os.print(param.getDeclarator().getName());
			// The separator is written between arguments only, so a parameterless operation prints
			// "()".
			if ( e.hasMoreElements() )
				os.print(",");
		}

		os.println(");");

		GeneratorUtilities.indent(os, 1);
		os.println("}");
		os.println();
	}
}
