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

public class SkeletonGenerator
extends Generator
{
	private boolean oldStyle = false;
	
	public
	void setOldStyle(boolean oldStyle)
	{
		this.oldStyle = oldStyle;
	}
	
	public
	boolean handleInterfaceHeader(InterfaceHeader header)
	{
		final String global;
		
		// Process this IDL element only if it has not been
		// requested to output to a particular module...
		if (null!=moduleMap)
		{
			global = header.getGlobalName();
			for (Enumeration e = moduleMap.keys();
			     e.hasMoreElements();)
			{
				final String key = (String)e.nextElement();
				if (key.equals(global)) return(false);
			}
		}
		
		// Compute the relevant names...
		final String interfaceName =
			header.getName();
		final String packageName =
			packageStack.empty()?null:(String)packageStack.peek();
		StringBuffer sb;
		
		final String fullName;
		sb = new StringBuffer();
		if (null!=packageName)
		{
			sb.append(packageName);
			sb.append('.');
		}
		sb.append(interfaceName);
		fullName = sb.toString();
		
		sb = new StringBuffer();
		// For interface Foo, old style names the class _FooImplBase and new style names it FooPOA.
		if (oldStyle) sb = new StringBuffer("_");
		sb.append(interfaceName); 
		if (oldStyle)
		{
			// Old Style...
			sb.append("ImplBase");
		}
		else
		{
			// New Style...
			sb.append("POA");
		}
		final String shortName = sb.toString();
		
		// Open the appropriate file...
		final PrintWriter pw = GeneratorUtilities.getPrintWriter(
			GeneratorUtilities.getFile(
				outputDirectory,packageName,shortName,verbose));
		
		// Append the appropriate headers and such...
		GeneratorUtilities.printVersionString(pw);
		GeneratorUtilities.writePackage(pw,packageName);
		
		// Write the class header...
		pw.print("public abstract class ");
		pw.print(shortName);
		pw.print(" extends org.omg.");
		if (oldStyle)
		{
			// Old Style...
			pw.print("CORBA");
		}
		else
		{
			// New Style...
			pw.print("PortableServer");
		}
		pw.print(".DynamicImplementation implements ");
		pw.print(fullName);
		// New style implements FooOperations; old style implements the interface Foo itself.
		if (oldStyle)
		{
			// Old Style...
			pw.println();
		}
		else
		{
			// New Style...
			pw.println("Operations");
		}
		pw.println("{");
		
		// Generate the _this() methods.
		if (!oldStyle)
		{
			// New Style...
			
			// make the _this() method...
			GeneratorUtilities.indent(pw,1);
			// _this methods are emitted only for the POA style; both narrow through the generated
			// FooHelper.
			pw.print("public ");
			pw.print(fullName);
			pw.println(" _this()");
			GeneratorUtilities.indent(pw,1);
			pw.println("{");
			GeneratorUtilities.indent(pw,2);
			pw.print("return ");
			pw.print(fullName);
			pw.println("Helper.narrow(_this_object());");
			GeneratorUtilities.indent(pw,1);
			pw.println("}");
			pw.println();
			
			// make the _this(org.omg.CORBA.ORB) method...
			GeneratorUtilities.indent(pw,1);
			pw.print("public ");
			pw.print(fullName);
			pw.println(" _this(org.omg.CORBA.ORB orb)");
			GeneratorUtilities.indent(pw,1);
			pw.println("{");
			GeneratorUtilities.indent(pw,2);
			pw.print("return ");
			pw.print(fullName);
			pw.println("Helper.narrow(_this_object(orb));");
			GeneratorUtilities.indent(pw,1);
			pw.println("}");
			pw.println();
		}
		
		// Generate the __ids() method...
		GeneratorUtilities.idsMethod(pw,oldStyle);
		
		// Let's create the big switch statement that runs
		// the whole thing...
		GeneratorUtilities.indent(pw,1);
		pw.println("public void invoke(org.omg.CORBA.ServerRequest _request)");
		GeneratorUtilities.indent(pw,1);
		pw.println("{");
		GeneratorUtilities.indent(pw,2);
		// An operation name missing from _methodTable gives null and is rejected with
		// BAD_OPERATION before the switch is reached.
		pw.println("java.lang.Integer _method = (java.lang.Integer)_methodTable.get(_request.operation());");
		pw.println();
		GeneratorUtilities.indent(pw,2);
		pw.println("if (_method == null)");
		GeneratorUtilities.indent(pw,2);
		pw.println("{");
		GeneratorUtilities.indent(pw,3);
		pw.println("throw new org.omg.CORBA.BAD_OPERATION(_request.operation());");
		GeneratorUtilities.indent(pw,2);
		pw.println("}");
		pw.println();
		GeneratorUtilities.indent(pw,2);
		pw.println("switch (_method.intValue())");
		GeneratorUtilities.indent(pw,2);
		pw.println("{");
		Vector visited = new Vector();
		// Case numbers start at 0 and run on through inherited interfaces; visited records the
		// headers done so an interface reached through more than one base yields its cases once.
		switchStatement(pw,header,visited,0,packagePrefix,globalNameTable,moduleMap);
		GeneratorUtilities.indent(pw,2);
		pw.println("}");
		GeneratorUtilities.indent(pw,1);
		pw.println("}");
		pw.println();
		
		// Build the __ids array...
		GeneratorUtilities.indent(pw,1);
		pw.println("private static java.lang.String[] __ids =");
		GeneratorUtilities.indent(pw,1);
		pw.println("{");
		// Cleared so idHelpers starts with no visited headers.
		visited.removeAllElements();
		final Vector ids = new Vector();
		GeneratorUtilities.idHelpers(header,fullName,ids,visited,
			packagePrefix,globalNameTable,moduleMap);
		for (Enumeration e = ids.elements(); e.hasMoreElements();)
		{
			GeneratorUtilities.indent(pw,2);
			pw.print((String)e.nextElement());
			// Commas go only between entries, never after the last.
			if (e.hasMoreElements()) pw.print(",");
			pw.println();
		}
		GeneratorUtilities.indent(pw,1);
		pw.println("};");
		pw.println();
		
		// And, for double-dessert, build the method table...
		GeneratorUtilities.indent(pw,1);
		pw.println("private static java.util.Hashtable _methodTable = new java.util.Hashtable();");
		pw.println();
		GeneratorUtilities.indent(pw,1);
		pw.println("static");
		GeneratorUtilities.indent(pw,1);
		pw.println("{");
		visited.removeAllElements();
		// methodTable must walk exports and base interfaces in exactly the same order as
		// switchStatement and skip the same headers, because the number stored for each operation
		// name is the case label that dispatches it. visited is cleared first so that set
		// starts empty.
		methodTable(pw,header,visited,0);
		GeneratorUtilities.indent(pw,1);
		pw.println("}");
		
		// Close the file...
		GeneratorUtilities.close(pw);
		
		// No package name is pushed here, so this generator leaves packageStack unchanged.
		return(false);
	}
	
	/**
	 * Emits one case for each operation of ih, then for each base interface, numbering from i, and
	 * returns the next unused number. For each attribute the getter cases come before the setter
	 * cases, the same order methodTable uses.
	 */
	private static
	int switchStatement(PrintWriter pw, InterfaceHeader ih,
		Vector visited, int i,
		String packagePrefix, Hashtable globalNameTable, Properties moduleMap)
	{
		// Do nothing if this interface header has been processed
		// already...
		if (visited.contains(ih)) return(i);
		
		// Mark this interface header as being processed...
		visited.addElement(ih);
		
		// Iterate through the list of exports generating a case
		// for each of them...
		for (Enumeration e2 = ih.getInterfaceBody().getExportList().elements();
			e2.hasMoreElements();)
		{
			final Declaration decl = (Declaration)e2.nextElement();
			
			if (decl instanceof AttrDeclaration)
			{
				final AttrDeclaration adecl = (AttrDeclaration)decl;
				Enumeration getAccessors = GeneratorUtilities.attrGetAsOp(adecl).elements();
				for (;getAccessors.hasMoreElements();)
				{
					final OpDeclaration opdecl=(OpDeclaration)getAccessors.nextElement();
					switchCase(pw,opdecl,i++,packagePrefix,globalNameTable,moduleMap);
					if (getAccessors.hasMoreElements()) pw.println();
				}
				
				// Check for settability...
				if (!adecl.isReadOnly())
				{
					pw.println();
					Enumeration setAccessors = GeneratorUtilities.attrSetAsOp(adecl).elements();
					for (;setAccessors.hasMoreElements();)
					{
						final OpDeclaration opdecl=(OpDeclaration)setAccessors.nextElement();
						switchCase(pw,opdecl,i++,packagePrefix,globalNameTable,moduleMap);
						if (setAccessors.hasMoreElements()) pw.println();
					}
				}
				
				if (e2.hasMoreElements()) pw.println();
			}
			else if (decl instanceof OpDeclaration)
			{
				switchCase(pw,(OpDeclaration)decl,i++,packagePrefix,globalNameTable,moduleMap);
				if (e2.hasMoreElements()) pw.println();
			}
		}
		
		// And recurse for whatever else...
		for (Enumeration e = ih.getInheritanceSpec().elements(); e.hasMoreElements();)
		{
			// i is passed along and taken back so base-interface cases continue the numbering
			// instead of restarting at 0.
			i = switchStatement(pw,(InterfaceHeader)
				((ScopedName)e.nextElement()).getResolvedSymbol(),
				visited,i,packagePrefix,globalNameTable,moduleMap);
		}
		
		return(i);
	}

	/**
	 * Emits one dispatch case. It builds an NVList of typed Anys, lets the request fill it, and
	 * calls the method by its IDL name. It then writes out values, the result or a raised
	 * exception back to the request.
	 */
	private static
	void switchCase(PrintWriter pw, OpDeclaration od, int n,
		String packagePrefix, Hashtable globalNameTable, Properties moduleMap)
	{
		GeneratorUtilities.indent(pw,3);
		pw.print("case ");
		pw.print(Integer.toString(n));
		pw.println(":");
		GeneratorUtilities.indent(pw,3);
		pw.println("{");
		
		// Create the "_params" list...
		GeneratorUtilities.indent(pw,4);
		pw.println("org.omg.CORBA.NVList _params = _orb().create_list(0);");
		
		// Create the NV list elements...
		Vector parameters = od.getParameterList();
		String varName;
		for (Enumeration e2 = parameters.elements(); e2.hasMoreElements();)
		{
			final ParamDeclaration pd = (ParamDeclaration)e2.nextElement();
			varName = pd.getDeclarator().getName();
			GeneratorUtilities.indent(pw,4);
			// The Any for a parameter takes a $ prefix so it does not clash with the Java local of
			// the same name declared below.
			pw.print("org.omg.CORBA.Any $");
			pw.print(varName);
			pw.println(" = _orb().create_any();");
			GeneratorUtilities.indent(pw,4);
			pw.print("$");
			pw.print(varName);
			pw.print(".type(");
			pw.print(GeneratorUtilities.typeSpecToTypeCode(
				pd.getTypeSpec(),packagePrefix,globalNameTable,moduleMap,"_orb()"));
			pw.println(");");
			GeneratorUtilities.indent(pw,4);
			pw.print("_params.add_value(");
			pw.print(GeneratorUtilities.stringLiteral(varName));
			pw.print(",$");
			pw.print(varName);
			pw.print(",org.omg.CORBA.ARG_");
			int dir = pd.getDirection();
			// Direction 1 is IN and 2 is OUT; any other value is treated as INOUT.
			if (dir==ParamDeclaration.IN)
			{
				// IN
				pw.print("IN");
			}
			else if (dir==ParamDeclaration.OUT)
			{
				// OUT
				pw.print("OUT");
			}
			else
			{
				pw.print("INOUT");
			}
			pw.println(".value);");
		}
		
		// Set the parameters in the server request...
		GeneratorUtilities.indent(pw,4);
		// Values can be extracted only after arguments() has filled the NVList, so this call must
		// come before the locals declared below.
		pw.println("_request.arguments(_params);");
		
		// Declare a local variable for each parameter...
		for (Enumeration e2 = parameters.elements(); e2.hasMoreElements();)
		{
			final ParamDeclaration pd  = (ParamDeclaration)e2.nextElement();
			final int              dir = pd.getDirection();
			final TypeSpec         tsp = pd.getTypeSpec();
			
			varName = pd.getDeclarator().getName();
			
			// IN values become plain locals; OUT and INOUT use holders so the called method can
			// set value.
			if (dir==ParamDeclaration.IN)
			{
				// IN: no creation necessary, extract out of the NVList
				GeneratorUtilities.indent(pw,4);
				pw.print(GeneratorUtilities.typeSpecToTypeName(
					tsp,packagePrefix,globalNameTable,moduleMap,true));
				pw.print(" ");
				pw.print(varName);
				pw.print(" = ");
				pw.print(GeneratorUtilities.typeSpecToExtract(
					tsp,"$"+varName,
					packagePrefix,globalNameTable,moduleMap));
				pw.println(";");
			}
			else if (dir==ParamDeclaration.INOUT)
			{
				// INOUT: create holder, extract value from NVList
				GeneratorUtilities.indent(pw,4);
				String holder = GeneratorUtilities.typeSpecToHolder(
					tsp,packagePrefix,globalNameTable,moduleMap);
				pw.print(holder);
				pw.print(" ");
				pw.print(varName);
				pw.print(" = new ");
				pw.print(holder);
				pw.println("();");
				GeneratorUtilities.indent(pw,4);
				pw.print(varName);
				pw.print(".value = ");
				pw.print(GeneratorUtilities.typeSpecToExtract(
					tsp,"$"+varName,
					packagePrefix,globalNameTable,moduleMap));
				pw.println(";");
			}
			else
			{
				// OUT: create holder
				GeneratorUtilities.indent(pw,4);
				String holder = GeneratorUtilities.typeSpecToHolder(
					tsp,packagePrefix,globalNameTable,moduleMap);
				pw.print(holder);
				pw.print(" ");
				pw.print(varName);
				pw.print(" = new ");
				pw.print(holder);
				pw.println("();");
			}
		}
		
		// Declare the _result variable if necessary...
		final TypeSpec returnType = od.getReturnType();
		if (!(returnType instanceof VoidTypeSpec))
		{
			GeneratorUtilities.indent(pw,4);
			pw.print(GeneratorUtilities.typeSpecToTypeName(
				returnType,packagePrefix,globalNameTable,moduleMap,true));
			pw.println(" _result;");
		}
		
		// Make the actual call to the method...
		final Vector raisesList = od.getRaisesList();
		final int raisesListSize = raisesList.size();
		if (raisesListSize>0)
		{
			pw.println();
			GeneratorUtilities.indent(pw,4);
			pw.println("try");
			GeneratorUtilities.indent(pw,4);
			pw.println("{");
			// Adds one extra level so the call sits indented inside the try block.
			GeneratorUtilities.indent(pw,1);
		}
		GeneratorUtilities.indent(pw,4);
		if (!(returnType instanceof VoidTypeSpec)) pw.print("_result = ");
		pw.print(od.getName());
		pw.print("(");
		for (Enumeration e2 = parameters.elements();
			e2.hasMoreElements();)
		{
			pw.print(
				((ParamDeclaration)e2.nextElement()).getDeclarator().getName());
			if (e2.hasMoreElements()) pw.print(",");
		}
		pw.println(");");
		
		// Check for exceptions...
		if (raisesListSize>0)
		{
			GeneratorUtilities.indent(pw,4);
			pw.println("}");
			for (int q=0; q<raisesListSize; q++)
			{
				ScopedName raised = (ScopedName)raisesList.elementAt(q);
				String name =
					GeneratorUtilities.typeSpecToTypeName(
						raised,packagePrefix,globalNameTable,moduleMap,false);
				GeneratorUtilities.indent(pw,4);
				pw.print("catch (");
				pw.print(name);
				pw.print(" _exception");
				// Catch variables are numbered by position in the raises list, for example
				// _exception0 and _exception0Any for the first, keeping names unique across
				// catches.
				String index = Integer.toString(q);
				pw.print(index);
				pw.println(")");
				GeneratorUtilities.indent(pw,4);
				pw.println("{");
				GeneratorUtilities.indent(pw,5);
				pw.print("org.omg.CORBA.Any _exception");
				pw.print(index);
				pw.println("Any = _orb().create_any();");
				GeneratorUtilities.indent(pw,5);
				pw.print(name);
				pw.print("Helper.insert(_exception");
				pw.print(index);
				pw.print("Any,_exception");
				pw.print(index);
				pw.println(");");
				GeneratorUtilities.indent(pw,5);
				pw.print("_request.set_exception(_exception");
				pw.print(index);
				pw.println("Any);");
				GeneratorUtilities.indent(pw,5);
				// After a declared exception, neither out values nor a result are set on the
				// request.
				pw.println("return;");
				GeneratorUtilities.indent(pw,4);
				pw.println("}");
			}
			pw.println();
		}
		
		// Insert output values as necessary...
		for (Enumeration e2 = parameters.elements();
			e2.hasMoreElements();)
		{
			final ParamDeclaration pd  =
				(ParamDeclaration)e2.nextElement();
			// OUT and INOUT values are written back into the same $ Anys that were registered in
			// _params.
			if (pd.getDirection()!=ParamDeclaration.IN)
			{
				final String pn =
					pd.getDeclarator().getName();
				GeneratorUtilities.indent(pw,4);
				pw.print(GeneratorUtilities.typeSpecToInsert(
					pd.getTypeSpec(),"$"+pn,pn+".value",
					packagePrefix,globalNameTable,moduleMap));
				pw.println(";");
			}
		}
		
		// Insert the return value (if necessary)...
		if (!(returnType instanceof VoidTypeSpec))
		{
			GeneratorUtilities.indent(pw,4);
			pw.println("org.omg.CORBA.Any _resultAny = _orb().create_any();");
			GeneratorUtilities.indent(pw,4);
			pw.print(GeneratorUtilities.typeSpecToInsert(
				returnType,"_resultAny","_result",
				packagePrefix,globalNameTable,moduleMap));
			pw.println(";");
			GeneratorUtilities.indent(pw,4);
			pw.println("_request.set_result(_resultAny);");
		}
		
		// And finish up...
		GeneratorUtilities.indent(pw,4);
		pw.println("return;");
		
		GeneratorUtilities.indent(pw,3);
		pw.println("}");
	}

	private static
	int methodTable(PrintWriter pw, InterfaceHeader ih, Vector visited, int i)
	{
		// Do nothing if this interface header has been processed
		// already...
		if (visited.contains(ih)) return(i);
		
		// Mark this interface header as being processed...
		visited.addElement(ih);
		
		// Iterate through the list of exports adding each to the table...
		for (Enumeration e2 = ih.getInterfaceBody().getExportList().elements();
			e2.hasMoreElements();)
		{
			final Declaration decl = (Declaration)e2.nextElement();
			
			if (decl instanceof AttrDeclaration)
			{
				final AttrDeclaration adecl = (AttrDeclaration)decl;
				Enumeration getAccessors = GeneratorUtilities.attrGetAsOp(adecl).elements();
				for (;getAccessors.hasMoreElements();)
				{
					final OpDeclaration opdecl=(OpDeclaration)getAccessors.nextElement();
					methodTableEntry(pw,opdecl,i++,0);
				}
				
				// Check for settability...
				if (!adecl.isReadOnly())
				{
					Enumeration setAccessors = GeneratorUtilities.attrSetAsOp(adecl).elements();
					for (;setAccessors.hasMoreElements();)
					{
						final OpDeclaration opdecl=(OpDeclaration)setAccessors.nextElement();
						methodTableEntry(pw,opdecl,i++,1);
					}
				}
			}
			else if (decl instanceof OpDeclaration)
			{
				methodTableEntry(pw,(OpDeclaration)decl,i++,2);
			}
		}
		
		// And recurse for whatever else...
		for (Enumeration e = ih.getInheritanceSpec().elements(); e.hasMoreElements();)
		{
			i = methodTable(pw,(InterfaceHeader)
				((ScopedName)e.nextElement()).getResolvedSymbol(),
				visited,i);
		}
		
		return(i);
	}

	private static
	void methodTableEntry(PrintWriter pw, OpDeclaration od, int n, int kind)
	{
		GeneratorUtilities.indent(pw,2);
		pw.print("_methodTable.put(");
		StringBuffer sb = new StringBuffer();
		// kind picks the key: 0 prefixes _get_, 1 prefixes _set_, and 2 uses the operation name as
		// is. A getter for attribute size numbered 4 maps the literal for _get_size to 4.
		if (kind==0)
		{
			sb.append("_get_");
		}
		else if (kind==1)
		{
			sb.append("_set_");
		}
		sb.append(od.getName());
		pw.print(GeneratorUtilities.stringLiteral(sb.toString()));
		pw.print(",new java.lang.Integer(");
		pw.print(Integer.toString(n));
		pw.println("));");
	}
}
