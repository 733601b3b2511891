/*
 * Emits a Java Streamable holder class, <Name>Holder, for each interface, struct, exception, enum
 * and typedef declarator met while the parse tree is walked. Each handler takes the current
 * package from the top of packageStack, resolves the output file through
 * GeneratorUtilities.getFile and passes the class and value type names to writeHolder. Interfaces,
 * structs and exceptions then push a <Name>Package scope so nested declarations land there, and
 * the matching after-method pops it. The typedef and enum handlers return false, writing their
 * holders without further descent.
 */
package com.ralnoro.net.omgidl.back;

import com.ralnoro.net.omgidl.ArrayDeclarator;
import com.ralnoro.net.omgidl.ArrayType;
import com.ralnoro.net.omgidl.Declarator;
import com.ralnoro.net.omgidl.EnumType;
import com.ralnoro.net.omgidl.ExceptDeclaration;
import com.ralnoro.net.omgidl.IdlCompilerException;
import com.ralnoro.net.omgidl.InterfaceBody;
import com.ralnoro.net.omgidl.InterfaceHeader;
import com.ralnoro.net.omgidl.StructType;
import com.ralnoro.net.omgidl.TypeDeclarator;
import com.ralnoro.net.omgidl.TypeSpec;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

/**
 * The HolderGenerator class produces '<I>&lt;Type&gt;</I>Holder'
 * classes. It only generates code for interfaces, structures,
 * exceptions, enums, and typedefs (including arrays).
 */

public class HolderGenerator extends Generator
{

    public boolean handleInterfaceHeader(InterfaceHeader ih)
    {
        // globalName first carries the IDL global name for the moduleMap check, then is reused for
        // the Java-qualified value type.
        String	globalName = null;
	if (moduleMap != null)
	{
	    globalName = ih.getGlobalName();
	    Enumeration e = moduleMap.keys();
	    while (e.hasMoreElements())
	    {
		String map = (String)e.nextElement();
		// A mapped interface is skipped entirely; no holder is written and no package is pushed,
		// so nothing must be popped for it.
		if (map.equals(globalName))
		{
		    return false;
                }
            }
        }

	String name = ih.getName();
	// An empty stack means no package, so the holder goes in the default package.
	String packageName = packageStack.empty() ? null
	    : (String)packageStack.peek();
	File outFile = GeneratorUtilities.getFile(outputDirectory,
	    packageName, name + "Holder", verbose);

	StringBuffer    sb = new StringBuffer();

	if (packageName != null && packageName.length() > 0)
	    sb.append(packageName).append(".");
	sb.append(name);
	// Package "org.demo" and interface "Bank" give value type "org.demo.Bank", file BankHolder,
	// and then the scope "org.demo.BankPackage" for nested declarations.
	globalName = sb.toString();

        writeHolder(outFile, packageName, name, globalName);
        // Pushed here but popped in afterInterfaceBody, so the header and body visits must come as
        // a pair.
        pushPackageName(name + "Package");

        return true;
    }

    public void afterInterfaceBody(InterfaceBody ib)
    {
        packageStack.pop();
    }

    public boolean handleStructType(StructType st)
    {
	String  globalName = null;
	if (moduleMap != null)
	{
	    globalName = st.getGlobalName();
	    Enumeration e = moduleMap.keys();
	    while (e.hasMoreElements())
	    {
		String map = (String)e.nextElement();
		if (map.equals(globalName))
		{
		    return false;
                }
            }
        }

	String name = st.getName();
	String packageName = packageStack.empty() ? null
	    : (String)packageStack.peek();
	File outFile = GeneratorUtilities.getFile(outputDirectory,
	    packageName, name + "Holder", verbose);

	StringBuffer    sb = new StringBuffer();

	if (packageName != null && packageName.length() > 0)
	    sb.append(packageName).append(".");
	sb.append(name);
	globalName = sb.toString();

        writeHolder(outFile, packageName, name, globalName);
        // Types nested in the struct go under <Name>Package until afterStructType pops it.
        pushPackageName(name + "Package");

        return true;
    }

    public void afterStructType(StructType st)
    {
        packageStack.pop();
    }

    public boolean handleExceptDeclaration(ExceptDeclaration exd)
    {
	String  globalName = null;
	if (moduleMap != null)
	{
	    globalName = exd.getGlobalName();
	    Enumeration e = moduleMap.keys();
	    while (e.hasMoreElements())
	    {
		String map = (String)e.nextElement();
		if (map.equals(globalName))
		{
		    return false;
                }
            }
        }

	String name = exd.getName();
	String packageName = packageStack.empty() ? null
	    : (String)packageStack.peek();
        File outFile = GeneratorUtilities.getFile(outputDirectory,
	    packageName, name + "Holder", verbose);

	StringBuffer    sb = new StringBuffer();

	if (packageName != null && packageName.length() > 0)
	    sb.append(packageName).append(".");
	sb.append(name);
	globalName = sb.toString();

        writeHolder(outFile, packageName, name, globalName);
        // Declarations inside the exception go under <Name>Package until afterExceptDeclaration
        // pops it.
        pushPackageName(name + "Package");

        return true;
    }

    public void afterExceptDeclaration(ExceptDeclaration exd)
    {
        packageStack.pop();
    }

    public boolean handleTypeDeclarator(TypeDeclarator td)
    {
        Enumeration     e = td.getDeclarators().elements();
        TypeSpec        ts = td.getTypeSpec();
	
        // Visiting the aliased type first lets a struct or enum defined inline in the typedef get
        // its own holder before the alias holders are written.
        ts.traverse(this);

	TypeSpec        typeSpec = null;

	while (e.hasMoreElements())
        {
	    Declarator currentDec = (Declarator)e.nextElement();

            // An array declarator such as "Row[3]" wraps the base type in an ArrayType carrying
            // its size list, so the holder's value is the array type; other declarators use the
            // base type unchanged.
            if (currentDec instanceof ArrayDeclarator)
            {
                ArrayType   array = new ArrayType();
                array.setElementType(ts);
                array.setSizeList(((ArrayDeclarator)currentDec)
		    .getSizeList());
                typeSpec = array;
            }
            else
            {
                typeSpec = ts;
            }

            String name = currentDec.getName();
	    String packageName = packageStack.empty() ? null
		: (String)packageStack.peek();
	    File outFile = GeneratorUtilities.getFile(outputDirectory,
		packageName, name + "Holder", verbose);
	    // Unlike the other handlers, the value type is the resolved aliased type rather than the
	    // declared name, while writeHolder still delegates to <declarator>Helper.
	    String typeName = GeneratorUtilities.typeSpecToTypeName(typeSpec,
		packagePrefix, globalNameTable, moduleMap, true);

	    writeHolder(outFile, packageName, name, typeName);
        }

        // Returning false keeps the walker from visiting the type spec and declarators a second
        // time.
        return false;
    }

    /**
     * Unlike the handlers above, enums are not checked against moduleMap, and no scope is pushed,
     * so nothing is popped for them.
     */
    public boolean handleEnumType(EnumType et)
    {
	String name = et.getName();
	String packageName = packageStack.empty() ? null
	    : (String)packageStack.peek();
	File outFile = GeneratorUtilities.getFile(outputDirectory,
	    packageName, name + "Holder", verbose);

	StringBuffer    sb = new StringBuffer();

	if (packageName != null && packageName.length() > 0)
	    sb.append(packageName).append(".");
	sb.append(name);
	String typeName = sb.toString();

	writeHolder(outFile, packageName, name, typeName);

	return false;
    }

    /**
     * Writes one holder source file whose public value field has type valueTypeName and whose
     * _read, _write and _type delegate to the <package>.<name>Helper class.
     */
    private static void writeHolder(File outFile, String packageName,
	String name, String valueTypeName)
    {
	FileWriter	fw = null;
	PrintWriter	out = null;

	try
	{
	    // If the file cannot be opened, the stack trace is printed and the run fails.
	    fw = new FileWriter(outFile);
	    out = new PrintWriter(fw);
	}
	catch (IOException e) {
	    e.printStackTrace();
	    // The unchecked IdlCompilerException carries the absolute path that could not be opened.
	    throw new IdlCompilerException("Could not open file for write: "+outFile.getAbsolutePath());
	}

        GeneratorUtilities.printVersionString(out);

	// helperName is qualified by package when there is one, so a holder in "org.demo" for "Bank"
	// calls org.demo.BankHelper.
	String helperName = null;
	if (packageName != null && packageName.length() > 0)
	{
	    out.println("package " + packageName + ";");
            out.println();
	    helperName = packageName + "." + name;
        }
        else
            helperName = name;

	out.println("public final class " + name +
	    "Holder implements org.omg.CORBA.portable.Streamable");
	out.println("{");
	GeneratorUtilities.indent(out, 1);
	// The generated value field is public and holds the type's default until set by a constructor
	// or _read.
	out.println("public " + valueTypeName + " value;");
        out.println();
        GeneratorUtilities.indent(out, 1);
	out.println("public " + name + "Holder()");
	GeneratorUtilities.indent(out, 1);
	out.println("{");
	GeneratorUtilities.indent(out, 1);
	out.println("}");
        out.println();
	GeneratorUtilities.indent(out, 1);
	out.println("public " + name + "Holder(" + valueTypeName + " value)");
	GeneratorUtilities.indent(out, 1);
	out.println("{");
	GeneratorUtilities.indent(out, 2);
	out.println("this.value = value;");
	GeneratorUtilities.indent(out, 1);
	out.println("}");
        out.println();
	GeneratorUtilities.indent(out, 1);
	out.println("public void _read(" +
	    "org.omg.CORBA.portable.InputStream inputStream)");
	GeneratorUtilities.indent(out, 1);
	out.println("{");
	GeneratorUtilities.indent(out, 2);
	out.println("value = " + helperName + "Helper.read(inputStream);");
	GeneratorUtilities.indent(out, 1);
	out.println("}");
        out.println();
	GeneratorUtilities.indent(out, 1);
	out.println("public void _write(" +
	    "org.omg.CORBA.portable.OutputStream outputStream)");
	GeneratorUtilities.indent(out, 1);
	out.println("{");
	GeneratorUtilities.indent(out, 2);
	out.println(helperName + "Helper.write(outputStream,value);");
	GeneratorUtilities.indent(out, 1);
	out.println("}");
        out.println();
	GeneratorUtilities.indent(out, 1);
	out.println("public org.omg.CORBA.TypeCode _type()");
	GeneratorUtilities.indent(out, 1);
	out.println("{");
	GeneratorUtilities.indent(out, 2);
	out.println("return " + helperName + "Helper.type();");
	GeneratorUtilities.indent(out, 1);
	out.println("}");
	out.println("}");

	// Closing the PrintWriter also closes the underlying FileWriter and flushes the generated
	// text.
	out.close();
    }

}
