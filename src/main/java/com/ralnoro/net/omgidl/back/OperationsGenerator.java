package com.ralnoro.net.omgidl.back;

import com.ralnoro.net.omgidl.AttrDeclaration;
import com.ralnoro.net.omgidl.Declaration;
import com.ralnoro.net.omgidl.InterfaceBody;
import com.ralnoro.net.omgidl.InterfaceHeader;
import com.ralnoro.net.omgidl.OpDeclaration;
import com.ralnoro.net.omgidl.ScopedName;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Writes, for each IDL interface, a Java interface holding its operations and attribute accessors,
 * named with the suffix Operations.
 */
public class OperationsGenerator
extends Generator
{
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
		String interfaceName =
			header.getName();
		// For interface Foo this is FooOperations, which is also the file name.
		final String operationsName =
			interfaceName+"Operations";
		String packageName =
			packageStack.empty()?null:(String)packageStack.peek();
		
		// Open the appropriate file...
		final PrintWriter pw = GeneratorUtilities.getPrintWriter(
			GeneratorUtilities.getFile(
				outputDirectory,packageName,operationsName,verbose));
		
		// Append the appropriate headers and such...
		GeneratorUtilities.printVersionString(pw);
		GeneratorUtilities.writePackage(pw,packageName);
		
		// Write the class header...
		pw.print("public interface ");
		pw.print(operationsName);
		
		// Write the inheritance spec...
		final Vector inheritedOperationsInterfaceVector =
			header.getInheritanceSpec();
		final int inheritedOperationsInterfaceVectorSize =
			inheritedOperationsInterfaceVector.size();
		if (inheritedOperationsInterfaceVectorSize>0)
		{
			pw.print(" extends ");
			for (int i=0; i<inheritedOperationsInterfaceVectorSize; i++)
			{
				if (i>0) pw.print(",");
				pw.print(GeneratorUtilities.typeSpecToTypeName(
					(ScopedName)inheritedOperationsInterfaceVector.elementAt(i),
					packagePrefix,globalNameTable,moduleMap,
					false));
				// Each base interface is extended through its own operations interface, so a base
				// Bar contributes the resolved name of Bar followed by Operations.
				pw.print("Operations");
			}
		}
		pw.println();
		pw.println("{");
		
		// Iterate through the exports, outputing each...
		final Vector exportList =
			header.getInterfaceBody().getExportList();
		boolean firstExport = true;
		for (Enumeration e=exportList.elements(); e.hasMoreElements();)
		{
			final Declaration decl = (Declaration)e.nextElement();
			
			// Branch on the declaration type...
			if (decl instanceof AttrDeclaration)
			{
				// Exports are separated by one blank line, with none before the first;
				// declarations that are neither attributes nor operations emit nothing and leave
				// the spacing unchanged.
				if (!firstExport)
				{
					pw.println();
				}
				else
				{
					firstExport = false;
				}
				final AttrDeclaration adecl = (AttrDeclaration)decl;
				
				// Process the getter...
				Enumeration getAccessors = GeneratorUtilities.attrGetAsOp(adecl).elements();
				for (;getAccessors.hasMoreElements();)
				{
					final OpDeclaration opdecl=(OpDeclaration)getAccessors.nextElement();
					GeneratorUtilities.opDeclaration(pw,opdecl,packagePrefix,globalNameTable,moduleMap);
					GeneratorUtilities.indent(pw,1);
					pw.println(";");
				}
				
				// Check for settability...
				if (!adecl.isReadOnly())
				{
					pw.println();
					
					// Process the setter...
					Enumeration setAccessors = GeneratorUtilities.attrSetAsOp(adecl).elements();
					for (;setAccessors.hasMoreElements();)
					{
						final OpDeclaration opdecl=(OpDeclaration)setAccessors.nextElement();
						GeneratorUtilities.opDeclaration(pw,opdecl,packagePrefix,globalNameTable,moduleMap);
						GeneratorUtilities.indent(pw,1);
						pw.println(";");
					}
				}
			}
			else if (decl instanceof OpDeclaration)
			{
				if (!firstExport)
				{
					pw.println();
				}
				else
				{
					firstExport = false;
				}
				GeneratorUtilities.opDeclaration(
					pw,(OpDeclaration)decl,
					packagePrefix,globalNameTable,moduleMap);
				GeneratorUtilities.indent(pw,1);
				pw.println(";");
			}
		}
		
		// And, that's all for this interface...
		GeneratorUtilities.close(pw);
		
		// Prepare to process the enclosed types...
		pushPackageName(interfaceName+"Package");
		
		// The package name pushed just above stays on packageStack until afterInterfaceBody pops
		// it, so types nested in interface Foo go to package FooPackage.
		return(true);
	}
	
	public
	void afterInterfaceBody(InterfaceBody body)
	{
		// Undoes the push made at the end of handleInterfaceHeader, restoring the enclosing
		// package for the declarations that follow.
		packageStack.pop();
	}
}
