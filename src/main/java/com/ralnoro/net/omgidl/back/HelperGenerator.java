/*
 * Writes Java helper classes for IDL interfaces, structs, exceptions, typedefs and enums, giving
 * each the read, write, insert, extract, type and id methods plus a cached TypeCode field and an
 * ORB getter. A traversal calls the handle methods one element at a time. The interface and
 * struct/exception handlers push a "<Name>Package" entry onto packageStack, and the matching after
 * methods pop it, so that nested declarations land in that package. Exceptions are turned into a
 * StructType and share the struct path, with a repository-id string added on the wire. The
 * recursive typeSpecToReadMethod, typeSpecToWriteMethod and typeSpecToTypeMethod emit the
 * marshalling statements and TypeCode expressions for arrays, sequences and plain types. writeId
 * reads idTable without a null check, so setIdTable must be called before any handler writes a
 * file.
 */
package com.ralnoro.net.omgidl.back;

import com.ralnoro.net.omgidl.ArrayDeclarator;
import com.ralnoro.net.omgidl.ArrayType;
import com.ralnoro.net.omgidl.BooleanType;
import com.ralnoro.net.omgidl.CharType;
import com.ralnoro.net.omgidl.ConstExpr;
import com.ralnoro.net.omgidl.Declarator;
import com.ralnoro.net.omgidl.DoubleType;
import com.ralnoro.net.omgidl.EnumType;
import com.ralnoro.net.omgidl.ExceptDeclaration;
import com.ralnoro.net.omgidl.FloatType;
import com.ralnoro.net.omgidl.FloatingPtType;
import com.ralnoro.net.omgidl.IntegerType;
import com.ralnoro.net.omgidl.InterfaceBody;
import com.ralnoro.net.omgidl.InterfaceHeader;
import com.ralnoro.net.omgidl.LongLongType;
import com.ralnoro.net.omgidl.LongType;
import com.ralnoro.net.omgidl.Member;
import com.ralnoro.net.omgidl.OctetType;
import com.ralnoro.net.omgidl.PositiveIntConst;
import com.ralnoro.net.omgidl.SequenceType;
import com.ralnoro.net.omgidl.ShortType;
import com.ralnoro.net.omgidl.SimpleDeclarator;
import com.ralnoro.net.omgidl.StructType;
import com.ralnoro.net.omgidl.TypeDeclarator;
import com.ralnoro.net.omgidl.TypeSpec;

import java.io.File;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Generates the <name>Helper classes for interfaces, structs, exceptions,
 * typedefs and enums.
 */
 

public class HelperGenerator extends Generator
{
	/**
	 * Maps IDL global names to repository ids that replace the default "IDL:...:1.0" id; only
	 * writeId reads it, and an empty value counts as absent.
	 */
	private Properties idTable = null;

	public void setIdTable(Properties idTable)
	{
		this.idTable = idTable;
	}
		
	/**
	 * Returns false and writes nothing when the global name is a moduleMap key. Otherwise it
	 * writes <Name>Helper.java and pushes "<Name>Package", which afterInterfaceBody later pops.
	 */
	public boolean handleInterfaceHeader(InterfaceHeader element) 
	{

		// Compares every moduleMap key against this interface's global name; a match means the
		// interface is mapped elsewhere.
		if (moduleMap != null) {
			String globalName = element.getGlobalName();
			Enumeration keyEnum = moduleMap.keys();
			while (keyEnum.hasMoreElements()) {
				if (((String)keyEnum.nextElement()).equals(globalName)) {
					// No helper file is generated for a mapped interface.
					return(false);
				}
			}
		}

		String interfaceName = element.getName();
		// The top of packageStack is the current Java package; an empty stack means the default
		// package, and then no prefix is added to the names below.
		String packageName = packageStack.empty() ? null : (String) packageStack.peek();
		StringBuffer buf = new StringBuffer();
		StringBuffer stubBuf = new StringBuffer();

		if (packageName != null) {
			buf.append(packageName).append(".");
			stubBuf.append(packageName).append(".");
		}

		// With package "a.b" and interface "Foo", the full name is "a.b.Foo" and the stub name is
		// "a.b._portable_stub_Foo".
		String fullInterfaceName = buf.append(interfaceName).toString();
		String fullStubName = stubBuf.append("_portable_stub_").append(interfaceName).toString();

		File helperFile = GeneratorUtilities.getFile(outputDirectory, packageName, interfaceName + "Helper", verbose);

		PrintWriter pw = GeneratorUtilities.getPrintWriter(helperFile);

		GeneratorUtilities.printVersionString(pw);
		GeneratorUtilities.writePackage(pw, packageName);

		writeClassDecl(pw, interfaceName);

		// narrow() with is_a flag = false.

		GeneratorUtilities.indent(pw, 1);
		// The public narrow passes is_a=false, so the generated code asks the remote object via
		// _is_a(id()) before building a stub.
		pw.print("public static ");
		pw.print(fullInterfaceName);
		pw.println(" narrow(org.omg.CORBA.Object object)");
		GeneratorUtilities.indent(pw, 1);
		pw.println("{");
		GeneratorUtilities.indent(pw, 2);
		pw.println("return narrow(object,false);");
		GeneratorUtilities.indent(pw, 1);
		pw.println("}");
		pw.println();

		// read()

		GeneratorUtilities.indent(pw, 1);
		// read passes is_a=true, which skips the remote _is_a call, so any non-null reference read
		// from the stream is wrapped in a stub.
		pw.print("public static ");
		pw.print(fullInterfaceName);
		pw.println(" read(org.omg.CORBA.portable.InputStream inputStream)");
		GeneratorUtilities.indent(pw, 1);
		pw.println("{");
		GeneratorUtilities.indent(pw, 2);
		pw.println("return narrow(inputStream.read_Object(),true);");
		GeneratorUtilities.indent(pw, 1);
		pw.println("}");
		pw.println();

		// write()

		GeneratorUtilities.indent(pw, 1);
		pw.print("public static void write(org.omg.CORBA.portable.OutputStream outputStream,");
		pw.print(fullInterfaceName);
		pw.println(" value)");
		GeneratorUtilities.indent(pw, 1);
		pw.println("{");
		GeneratorUtilities.indent(pw, 2);
		pw.println("outputStream.write_Object(value);");
		GeneratorUtilities.indent(pw, 1);
		pw.println("}");
		pw.println();

		// insert()

		writeInsert(pw, fullInterfaceName);

		// extract()

		writeExtract(pw, fullInterfaceName);

		// type()

		GeneratorUtilities.indent(pw, 1);
		// The generated type() builds the TypeCode on its first call and caches it in _type; being
		// synchronized, concurrent first calls share one instance.
		pw.println("public static synchronized org.omg.CORBA.TypeCode type()");
		GeneratorUtilities.indent(pw, 1);
		pw.println("{");
		GeneratorUtilities.indent(pw, 2);
		pw.println("if (_type == null)");
		GeneratorUtilities.indent(pw, 2);
		pw.println("{");
		GeneratorUtilities.indent(pw, 3);
		pw.print("_type = _orb().create_interface_tc(id(),");
		pw.print(GeneratorUtilities.stringLiteral(interfaceName));
		pw.println(");");
		GeneratorUtilities.indent(pw, 2);
		pw.println("}");
		pw.println();
		GeneratorUtilities.indent(pw, 2);
		pw.println("return _type;");
		GeneratorUtilities.indent(pw, 1);
		pw.println("}");
		pw.println();

		// The generated type(), insert and extract call id(), _type and _orb(), so these three
		// members must be emitted in every helper.
		writeId(pw,interfaceName,element.getGlobalName(),idTable);

		writeFields(pw);
		writeOrbGetter(pw);
		pw.println();

		// narrow() with is_a flag.

		GeneratorUtilities.indent(pw, 1);
		// The generated private narrow returns null for null, casts when the object already
		// implements the interface, builds a stub when the is_a flag or _is_a(id()) holds, and
		// otherwise returns null.
		pw.print("private static ");
		pw.print(fullInterfaceName);
		pw.println(" narrow(org.omg.CORBA.Object object,boolean is_a)");
		GeneratorUtilities.indent(pw, 1);
		pw.println("{");
		GeneratorUtilities.indent(pw, 2);
		pw.println("if (object == null)");
		GeneratorUtilities.indent(pw, 2);
		pw.println("{");
		GeneratorUtilities.indent(pw, 3);
		pw.println("return null;");
		GeneratorUtilities.indent(pw, 2);
		pw.println("}");
		pw.println();
		GeneratorUtilities.indent(pw, 2);
		pw.print("if (object instanceof ");
		pw.print(fullInterfaceName);
		pw.println(")");
		GeneratorUtilities.indent(pw, 2);
		pw.println("{");
		GeneratorUtilities.indent(pw, 3);
		pw.print("return (");
		pw.print(fullInterfaceName);
		pw.println(")object;");
		GeneratorUtilities.indent(pw, 2);
		pw.println("}");
		pw.println();
		GeneratorUtilities.indent(pw, 2);
		pw.println("if (is_a || object._is_a(id()))");
		GeneratorUtilities.indent(pw, 2);
		pw.println("{");
		GeneratorUtilities.indent(pw, 3);
		pw.print(fullStubName);
		pw.print(" result = new ");
		pw.print(fullStubName);
		pw.println("();");
		GeneratorUtilities.indent(pw, 3);
		// The new stub reuses the original object's delegate, so calls made through the stub go to
		// the same remote object.
		pw.println("((org.omg.CORBA.portable.ObjectImpl)result)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate());");
		GeneratorUtilities.indent(pw, 3);
		pw.println("return result;");
		GeneratorUtilities.indent(pw, 2);
		pw.println("}");
		pw.println();
		GeneratorUtilities.indent(pw, 2);
		pw.println("return null;");
		GeneratorUtilities.indent(pw, 1);
		pw.println("}");

		GeneratorUtilities.close(pw);
		// The push happens after this helper is closed, so the helper stays in the enclosing
		// package while declarations inside the interface body use "<Name>Package".
		pushPackageName(interfaceName + "Package");

		return true;

	}

	public void afterInterfaceBody(InterfaceBody element) 
	{
		// Pops the package name pushed by handleInterfaceHeader.
		packageStack.pop();
	}
		
	public boolean handleStructType(StructType element) 
	{
		// Plain structs use the shared struct path with isException=false: they carry no id string
		// and get a struct TypeCode.
		return handleStructAndExcept(element,false);
	}

	public void afterStructType(StructType element) 
	{
		// Pops the "<Name>Package" entry pushed by handleStructAndExcept.
		packageStack.pop();
	}

	public boolean handleExceptDeclaration(ExceptDeclaration element)
	{
		// The exception is copied into a StructType with the same name, global name and members,
		// so its members are marshalled exactly as a struct's would be.
		StructType structType = new StructType();
		structType.setName(element.getName());
		structType.setGlobalName(element.getGlobalName());
		structType.setMemberList(element.getMemberList());
		return handleStructAndExcept(structType,true);		
	}
		
	public void afterExceptDeclaration(ExceptDeclaration element) 
	{
		// Pops the package name pushed by handleStructAndExcept for this exception.
		packageStack.pop();
	}

	/*
	** The TypeDeclarator fires separate typedefs, one per declarator.
	*/
	public boolean handleTypeDeclarator(TypeDeclarator element) 
	{
		// One typedef can name several declarators, e.g. "typedef long A, B[3];", and each
		// declarator gets its own helper file.
		Enumeration e = element.getDeclarators().elements();
		TypeSpec baseTypeSpec = element.getTypeSpec();

		/*
		** Let all nested elements fire first.
		*/

		baseTypeSpec.traverse(this);

		/*
		** For each declarator, create a new type definition
		** class file.
		*/

		while (e.hasMoreElements()) {

			Declarator decl = (Declarator)e.nextElement(); 
			TypeSpec typeSpec;
			
			// An array declarator wraps the base type in an ArrayType that carries the
			// declarator's sizes; "typedef long T[3][4]" becomes ArrayType(long, [3,4]).
			if (decl instanceof ArrayDeclarator) {
				ArrayType at = new ArrayType();
				at.setElementType(baseTypeSpec);
				at.setSizeList(((ArrayDeclarator)decl).getSizeList());
				typeSpec = at;
			} else {
				typeSpec = baseTypeSpec;
			}

			String declName = decl.getName();
			String packageName = packageStack.empty() ? null : (String) packageStack.peek();
			String typeName = GeneratorUtilities.typeSpecToTypeName(typeSpec,packagePrefix,globalNameTable,moduleMap,true);

			// The helper file is named after the declarator and placed in the package currently on
			// top of packageStack.
			File helperFile = GeneratorUtilities.getFile(outputDirectory,packageName,declName + "Helper", verbose);

			PrintWriter pw = GeneratorUtilities.getPrintWriter(helperFile);

			GeneratorUtilities.printVersionString(pw);
			GeneratorUtilities.writePackage(pw, packageName);
			writeClassDecl(pw, declName);

			GeneratorUtilities.indent(pw, 1);
			pw.print("public static ");
			pw.print(typeName);
			pw.println(" read(org.omg.CORBA.portable.InputStream inputStream)");
			GeneratorUtilities.indent(pw, 1);
			pw.println("{");
			GeneratorUtilities.indent(pw, 2);
			pw.print(typeName);
			pw.println(" result;");

			// Nesting 0 indents the generated statements at method-body depth and names any
			// sequence variables length0 and s0.
			typeSpecToReadMethod(pw,typeSpec,packagePrefix,globalNameTable,moduleMap,"inputStream","result",0);

			GeneratorUtilities.indent(pw, 2);
			pw.println("return result;");
			GeneratorUtilities.indent(pw, 1);
			pw.println("}");
			pw.println();

			GeneratorUtilities.indent(pw, 1);
			pw.print("public static void write(org.omg.CORBA.portable.OutputStream outputStream,");
			pw.print(typeName);
			pw.println(" value)");
			GeneratorUtilities.indent(pw, 1);
			pw.println("{");

			// Emits write's body at nesting 0 against the parameter "value", mirroring the read
			// statements above.
			typeSpecToWriteMethod(pw,typeSpec,packagePrefix,globalNameTable,moduleMap,"outputStream","value",0);
			
			GeneratorUtilities.indent(pw, 1);
			pw.println("}");
			pw.println();

			writeInsert(pw, typeName);
			writeExtract(pw, typeName);

			GeneratorUtilities.indent(pw,1);
			pw.println("public static synchronized org.omg.CORBA.TypeCode type()");
			GeneratorUtilities.indent(pw, 1);
			pw.println("{");
			GeneratorUtilities.indent(pw, 2);
			pw.println("if (_type == null)");
			GeneratorUtilities.indent(pw, 2);
			pw.println("{");
			GeneratorUtilities.indent(pw, 3);
			// The alias TypeCode wraps the TypeCode of the underlying type; for "typedef long
			// T[3]" it becomes create_alias_tc(id(),"T",_orb().create_array_tc(3,<long
			// TypeCode>)).
			pw.print("org.omg.CORBA.TypeCode originalType = ");
			pw.print(typeSpecToTypeMethod(typeSpec,packagePrefix,globalNameTable,moduleMap,"_orb()"));
			pw.println(";");
			GeneratorUtilities.indent(pw, 3);
			pw.print("_type = _orb().create_alias_tc(id(),");
			pw.print(GeneratorUtilities.stringLiteral(declName));
			pw.println(",originalType);");
			GeneratorUtilities.indent(pw, 2);
			pw.println("}");
			pw.println();

			GeneratorUtilities.indent(pw, 2);
			pw.println("return _type;");
			GeneratorUtilities.indent(pw,1);
			pw.println("}");
			pw.println();

			writeId(pw,declName,decl.getGlobalName(),idTable);
			writeFields(pw);
			writeOrbGetter(pw);

			GeneratorUtilities.close(pw);

		}

		return false;
	}

	public boolean handleEnumType(EnumType element) 
	{
		// An enum travels as a long: read maps it back through from_int, and write sends value().
		String enumName = element.getName();
		String packageName = packageStack.empty() ? null : (String) packageStack.peek();
		String enumTypeName = GeneratorUtilities.typeSpecToTypeName(element,packagePrefix,globalNameTable,moduleMap,false);

		File helperFile = GeneratorUtilities.getFile(outputDirectory,packageName,enumName + "Helper", verbose);

		PrintWriter pw = GeneratorUtilities.getPrintWriter(helperFile);

		GeneratorUtilities.printVersionString(pw);
		GeneratorUtilities.writePackage(pw, packageName);
		writeClassDecl(pw, enumName);

		GeneratorUtilities.indent(pw, 1);
		pw.print("public static ");
		pw.print(enumTypeName);
		pw.println(" read(org.omg.CORBA.portable.InputStream inputStream)");
		GeneratorUtilities.indent(pw, 1);
		pw.println("{");
		GeneratorUtilities.indent(pw, 2);
		pw.print("return ");
		pw.print(enumTypeName);
		pw.println(".from_int(inputStream.read_long());");
		GeneratorUtilities.indent(pw, 1);
		pw.println("}");
		pw.println();

		GeneratorUtilities.indent(pw, 1);
		pw.print("public static void write(org.omg.CORBA.portable.OutputStream outputStream,");
		pw.print(enumTypeName);
		pw.println(" value)");
		GeneratorUtilities.indent(pw, 1);
		pw.println("{");
		GeneratorUtilities.indent(pw, 2);
		pw.println("outputStream.write_long(value.value());");
		GeneratorUtilities.indent(pw, 1);
		pw.println("}");
		pw.println();

		writeInsert(pw, enumTypeName);
		writeExtract(pw, enumTypeName);

		GeneratorUtilities.indent(pw,1);
		pw.println("public static synchronized org.omg.CORBA.TypeCode type()");
		GeneratorUtilities.indent(pw, 1);
		pw.println("{");
		GeneratorUtilities.indent(pw, 2);
		pw.println("if (_type == null)");
		GeneratorUtilities.indent(pw, 2);
		pw.println("{");

		// The enumerator order sets the index of each name in the members array, which matches the
		// ordinal that from_int and value() use; enum Color {RED, GREEN} gives members[0]="RED"
		// and members[1]="GREEN".
		Vector list = element.getEnumeratorList();
		int i;
		int max = list.size();

		GeneratorUtilities.indent(pw, 3);
		pw.print("java.lang.String[] members = new java.lang.String[");
		pw.print(Integer.toString(max));
		pw.println("];");

		for (i=0;i<max;i++) {
			GeneratorUtilities.indent(pw, 3);
			pw.print("members[");
			pw.print(Integer.toString(i));
			pw.print("] = ");
			pw.print(GeneratorUtilities.stringLiteral((String)list.elementAt(i)));
			pw.println(";");
		}

		GeneratorUtilities.indent(pw, 3);
		pw.print("_type = _orb().create_enum_tc(id(),");
		pw.print(GeneratorUtilities.stringLiteral(enumName));
		pw.println(",members);");

		GeneratorUtilities.indent(pw, 2);
		pw.println("}");
		pw.println();

		GeneratorUtilities.indent(pw, 2);
		pw.println("return _type;");
		GeneratorUtilities.indent(pw,1);
		pw.println("}");
		pw.println();

		writeId(pw,enumName,element.getGlobalName(),idTable);
		writeFields(pw);
		writeOrbGetter(pw);

		GeneratorUtilities.close(pw);

		return false;
	}

	/**
	 * Opens a public abstract class named <baseName>Helper; being abstract, it cannot be
	 * instantiated, and all its generated members are static.
	 */
	private static void writeClassDecl(PrintWriter pw, String baseName)
	{
		pw.print("public abstract class ");
		pw.print(baseName);
		pw.println("Helper");
		pw.println("{");
	}

	/**
	 * The generated insert marshals the value into an output stream created by the Any and then
	 * loads that stream back into the Any with type(), so the Any's contents come from write() and
	 * type().
	 */
	private static void writeInsert(PrintWriter pw,String className)
	{
		GeneratorUtilities.indent(pw, 1);
		pw.print("public static void insert(org.omg.CORBA.Any any,");
		pw.print(className);
		pw.println(" value)");
		GeneratorUtilities.indent(pw, 1);
		pw.println("{");
		GeneratorUtilities.indent(pw, 2);
		pw.println("org.omg.CORBA.portable.OutputStream outputStream = any.create_output_stream();");
		GeneratorUtilities.indent(pw, 2);
		pw.println("write(outputStream,value);");
		GeneratorUtilities.indent(pw, 2);
		pw.println("any.read_value(outputStream.create_input_stream(),type());");
		GeneratorUtilities.indent(pw, 1);
		pw.println("}");
		pw.println();
	}

	/**
	 * The generated extract compares the Any's TypeCode with type() using equal() and throws
	 * BAD_TYPECODE on a mismatch before unmarshalling through read().
	 */
	private static void writeExtract(PrintWriter pw, String className) 
	{
		GeneratorUtilities.indent(pw, 1);
		pw.print("public static ");
		pw.print(className);
		pw.println(" extract(org.omg.CORBA.Any any)");
		GeneratorUtilities.indent(pw, 1);
		pw.println("{");
		GeneratorUtilities.indent(pw, 2);
		pw.println("if (!any.type().equal(type()))");
		GeneratorUtilities.indent(pw, 2);
		pw.println("{");
		GeneratorUtilities.indent(pw, 3);
		pw.println("throw new org.omg.CORBA.BAD_TYPECODE();");
		GeneratorUtilities.indent(pw, 2);
		pw.println("}");
		pw.println();
		GeneratorUtilities.indent(pw, 2);
		pw.println("return read(any.create_input_stream());");
		GeneratorUtilities.indent(pw, 1);
		pw.println("}");
		pw.println();
	}

	/**
	 * Uses the idTable entry when one exists and is non-empty. Otherwise it splits the IDL name on
	 * ':' and joins the parts with '/'. StringTokenizer treats consecutive delimiters as one, so
	 * "M::Foo" gives "IDL:M/Foo:1.0".
	 */
	private static void writeId(PrintWriter pw,String name,String idlName,Properties idTable)
	{
		String idValue;

		idValue = idTable.getProperty(idlName);

		if (idValue == null || idValue.length() == 0) {
			StringBuffer idBuf = new StringBuffer("IDL:");
			StringTokenizer toker = new StringTokenizer(idlName,":");
			while (toker.hasMoreTokens()) {
				idBuf.append(toker.nextToken());
				if (toker.hasMoreTokens()) {
					idBuf.append("/");
				}
			}
			idBuf.append(":1.0");
			idValue = idBuf.toString();
		}

		GeneratorUtilities.indent(pw, 1);
		pw.println("public static java.lang.String id()");
		GeneratorUtilities.indent(pw, 1);
		pw.println("{");
		GeneratorUtilities.indent(pw, 2);
		pw.print("return ");
		pw.print(GeneratorUtilities.stringLiteral(idValue));
		pw.println(";");
		GeneratorUtilities.indent(pw, 1);
		pw.println("}");
		pw.println();

	}

	private static void writeFields(PrintWriter pw) 
	{
		GeneratorUtilities.indent(pw,1);
		// Caches the TypeCode; it stays null until the generated type() builds it.
		pw.println("private static org.omg.CORBA.TypeCode _type = null;");
		pw.println();
	}

	private static void writeOrbGetter(PrintWriter pw)
	{
		GeneratorUtilities.indent(pw,1);
		pw.println("private static org.omg.CORBA.ORB _orb()");
		GeneratorUtilities.indent(pw,1);
		pw.println("{");
		GeneratorUtilities.indent(pw,2);
		// ORB.init() with no arguments returns the singleton ORB, which is only used here to
		// create TypeCodes.
		pw.println("return org.omg.CORBA.ORB.init();");
		GeneratorUtilities.indent(pw,1);
		pw.println("}");
	}

	/**
	 * Puts the sizes before any "[]" already in the type name, keeping dimensions outermost
	 * first: "X[]" with sizes 2 and 3 gives "X[2][3][]", and "X" gives "X[2][3]".
	 */
	private static String sizedTypeName(String typeName, String[] sizeList)
	{
		int brackets = typeName.indexOf("[]");
		if (brackets < 0)
			brackets = typeName.length();

		StringBuffer typeNameBuf = new StringBuffer(typeName.substring(0,brackets));
		// An empty sizeList returns typeName unchanged.
		for (int k=0; k<sizeList.length; k++) {
			typeNameBuf.append("[").append(sizeList[k]).append("]");
		}
		return typeNameBuf.append(typeName.substring(brackets)).toString();
	}

	/**
	 * Emits one length check per dimension, with a loop that walks into each inner dimension. For
	 * basename "value.m", sizes [2,3] and indices i0 and i1, it emits "if (value.m.length != 2)
	 * throw BAD_PARAM", then a loop over i0 that checks "value.m[i0].length != 3". Indentation
	 * grows by one level per dimension.
	 */
	private static void writeArrayCheck(PrintWriter pw, String basename, String[] sizeList, String[] indexList, int pos)
	{
		GeneratorUtilities.indent(pw,pos+2);
		pw.print("if (");
		pw.print(basename);
		for (int k=0;k<pos;k++) {
			pw.print("[");
			pw.print(indexList[k]);
			pw.print("]");
		}
		pw.print(".length != ");
		pw.print(sizeList[pos]);
		pw.println(")");
		GeneratorUtilities.indent(pw,pos+2);
		pw.println("{");
		GeneratorUtilities.indent(pw,pos+3);
		pw.println("throw new org.omg.CORBA.BAD_PARAM();");
		GeneratorUtilities.indent(pw,pos+2);
		pw.println("}");
		// The last dimension is only checked here; the caller's own loops reach its elements when
		// writing them.
		if (pos + 1 == sizeList.length) {
			return;
		}
		pw.println();
		GeneratorUtilities.indent(pw,pos+2);
		pw.print("for (int ");
		pw.print(indexList[pos]);
		pw.print("=0;");
		pw.print(indexList[pos]);
		pw.print("<");
		pw.print(sizeList[pos]);
		pw.print(";");
		pw.print(indexList[pos]);
		pw.println("++)");
		GeneratorUtilities.indent(pw,pos+2);
		pw.println("{");
		writeArrayCheck(pw,basename,sizeList,indexList,pos+1);
		GeneratorUtilities.indent(pw,pos+2);
		pw.println("}");
	}

	/**
	 * Writes <Name>Helper.java for a struct, or for an exception when isException is set. It
	 * returns false for a mapped name, as the interface handler does, and otherwise pushes
	 * "<Name>Package" for nested types.
	 */
	private boolean handleStructAndExcept(StructType element, boolean isException) 
	{
		if (moduleMap != null) {
			String globalName = element.getGlobalName();
			Enumeration keyEnum = moduleMap.keys();
			while (keyEnum.hasMoreElements()) {
				if (((String)keyEnum.nextElement()).equals(globalName)) {
					// No helper file is generated for a mapped struct.
					return(false);
				}
			}
		}

		String structName = element.getName();
		String packageName = packageStack.empty() ? null : (String) packageStack.peek();
		StringBuffer buf = new StringBuffer();

		if (packageName != null) {
			buf.append(packageName).append(".");
		}

		String fullStructName = buf.append(structName).toString();
		File output = GeneratorUtilities.getFile(outputDirectory,packageName,structName + "Helper", verbose);
		PrintWriter pw = GeneratorUtilities.getPrintWriter(output);

		GeneratorUtilities.printVersionString(pw);
		GeneratorUtilities.writePackage(pw, packageName);
		writeClassDecl(pw,structName);

		// read()

		GeneratorUtilities.indent(pw,1);
		pw.print("public static ");
		pw.print(fullStructName);
		pw.println(" read(org.omg.CORBA.portable.InputStream inputStream)");
		GeneratorUtilities.indent(pw,1);
		pw.println("{");

		// Exceptions carry their repository id first: read checks the id against id() and throws
		// MARSHAL on a mismatch, matching the write_string(id()) that write emits.
		if (isException) {
			GeneratorUtilities.indent(pw,2);
			pw.println("String id = inputStream.read_string();");
			pw.println();
			GeneratorUtilities.indent(pw,2);
			pw.println("if (!id.equals(id()))");
			GeneratorUtilities.indent(pw,2);
			pw.println("{");
			GeneratorUtilities.indent(pw,3);
			pw.println("throw new org.omg.CORBA.MARSHAL(\"Mismatched repository id\");");
			GeneratorUtilities.indent(pw,2);
			pw.println("}");
			pw.println();
		}


		GeneratorUtilities.indent(pw,2);
		pw.print(fullStructName);
		pw.print(" result = new ");
		pw.print(fullStructName);
		// The generated read builds the result with a no-argument constructor and then assigns
		// each field in declaration order, the same order write uses.
		pw.println("();");
		
		Vector members = element.getMemberList();
		if (members != null) {
			Enumeration memberEnum = members.elements();	
			while (memberEnum.hasMoreElements()) {
				Member member = (Member)memberEnum.nextElement();
				TypeSpec typeSpec = member.getTypeSpec();

				// The reader expression depends only on the member's type, so it is computed once
				// and reused for every declarator of that member.
				String readExpr = GeneratorUtilities.typeSpecToReader(typeSpec,packagePrefix,globalNameTable,moduleMap,"inputStream");

				Enumeration declars = member.getDeclarators().elements();
				String memberTypeName = null;
				while (declars.hasMoreElements()) {
					Declarator declar = (Declarator)declars.nextElement();
					String declName = declar.getName();

					// An anonymous sequence is read inline, as a typedef's helper does, in a block
					// of its own so that each member's length variable has its own scope.
					if ((typeSpec instanceof SequenceType) && (declar instanceof SimpleDeclarator)) {
						GeneratorUtilities.indent(pw,2);
						pw.println("{");
						// Nesting 1 indents the code inside the block and names the variables
						// length1 and s1; for "sequence<long> a, b;" each block declares its own
						// length1 without a clash.
						typeSpecToReadMethod(pw,typeSpec,packagePrefix,globalNameTable,moduleMap,"inputStream","result." + declName,1);
						GeneratorUtilities.indent(pw,2);
						pw.println("}");
						continue;
					}

					GeneratorUtilities.indent(pw,2);
					pw.print("result.");
					pw.print(declName);
					pw.print(" = ");

					// A simple declarator of a non-sequence type is a single assignment from the
					// reader expression.
					if (declar instanceof SimpleDeclarator) {
						pw.print(readExpr);
						pw.println(";");
						continue;
					}

					// The member's Java type name is computed only for the first array declarator
					// and then reused by later ones.
					if (memberTypeName == null) {
						memberTypeName = GeneratorUtilities.typeSpecToTypeName(typeSpec,packagePrefix,globalNameTable,moduleMap,true);
					}

					// Array members are allocated at their full size and then filled element by
					// element. For "T m[2][3]", read emits "result.m = new <T>[2][3];", loops i0<2
					// and i1<3, and assigns "result.m[i0][i1] = <reader>;".
					Vector sizeList = ((ArrayDeclarator)declar).getSizeList();
					int sizes = sizeList.size();
					String[] targetSizeList = new String[sizes];
					String[] targetIndexList = new String[sizes];

					for (int k=0; k<sizes; k++) {
						targetSizeList[k] = GeneratorUtilities.evaluateExpression(((PositiveIntConst)sizeList.elementAt(k)).getConstExpr(),packagePrefix,globalNameTable,moduleMap);
						targetIndexList[k] = "i" + k;
					}

					pw.print("new ");
					pw.print(sizedTypeName(memberTypeName,targetSizeList));
					pw.println(";");
					pw.println();

					for (int k=0; k<sizes; k++) {
						GeneratorUtilities.indent(pw,k+2);
						pw.print("for (int ");
						pw.print(targetIndexList[k]);
						pw.print("=0;");
						pw.print(targetIndexList[k]);
						pw.print("<");
						pw.print(targetSizeList[k]);
						pw.print(";");
						pw.print(targetIndexList[k]);
						pw.println("++)");
						GeneratorUtilities.indent(pw,k+2);
						pw.println("{");
					}

					GeneratorUtilities.indent(pw,sizes+2);
					pw.print("result.");
					pw.print(declName);
					for (int k=0; k<sizes; k++) {
						pw.print("[");
						pw.print(targetIndexList[k]);
						pw.print("]");
					}
					pw.print(" = ");
					pw.print(readExpr);
					pw.println(";");

					// Closes the loops innermost first, indenting each brace to match its opening
					// loop.
					for (int k=sizes-1; k>=0; k--) {
						GeneratorUtilities.indent(pw,k+2);
						pw.println("}");
					}

					pw.println();

				}
			}
		}

		pw.println("          return result;");
		pw.println("     }");
		pw.println();

		// write()

		GeneratorUtilities.indent(pw,1);
		pw.print("public static void write(org.omg.CORBA.portable.OutputStream outputStream,");
		pw.print(fullStructName);
		pw.println(" value)");
		GeneratorUtilities.indent(pw,1);
		pw.println("{");

		if (isException) {
			GeneratorUtilities.indent(pw,2);
			pw.println("outputStream.write_string(id());");
		}	

		// arrayOut and firstOne only control blank lines in the output. memberCount counts
		// declarators, not Member entries, because "long a, b;" yields two struct members and
		// fixes the size of the StructMember array in type().
		boolean arrayOut = false;
		boolean firstOne = true;
		int memberCount = 0;

		if (members != null) {
			Enumeration memberEnum = members.elements();	
			while (memberEnum.hasMoreElements()) {
				Member member = (Member)memberEnum.nextElement();
				TypeSpec typeSpec = member.getTypeSpec();

				Enumeration declars = member.getDeclarators().elements();

				while (declars.hasMoreElements()) {
					memberCount++;

					Declarator declar = (Declarator)declars.nextElement();
					String memberName = declar.getName();
					String memberExpr = "value." + memberName;

					if (!(declar instanceof SimpleDeclarator)) {
						Vector sizeList = ((ArrayDeclarator)declar).getSizeList();
						int sizes = sizeList.size();
						String[] targetSizeList = new String[sizes];
						String[] targetIndexList = new String[sizes];

						for (int k=0; k<sizes; k++) {
							targetSizeList[k] = GeneratorUtilities.evaluateExpression(((PositiveIntConst)sizeList.elementAt(k)).getConstExpr(),packagePrefix,globalNameTable,moduleMap);
							targetIndexList[k] = "i" + k;							
						}

						if (!firstOne) {
							pw.println();
						}

						// Before any element is written, every dimension's length is checked
						// against the declared size, and BAD_PARAM is thrown on a mismatch.
						writeArrayCheck(pw,memberExpr,targetSizeList,targetIndexList,0);

						pw.println();

						StringBuffer valueBuf = new StringBuffer("value.");
						valueBuf.append(memberName);

						for (int k=0; k<sizes; k++) {
							valueBuf.append("[");
							valueBuf.append(targetIndexList[k]);
							valueBuf.append("]");
						}

						String elementExpr = valueBuf.toString();

						for (int k=0; k<sizes; k++) {
							GeneratorUtilities.indent(pw,k+2);
							pw.print("for (int ");
							pw.print(targetIndexList[k]);
							pw.print("=0;");
							pw.print(targetIndexList[k]);
							pw.print("<");
							pw.print(targetSizeList[k]);
							pw.print(";");
							pw.print(targetIndexList[k]);
							pw.println("++)");
							GeneratorUtilities.indent(pw,k+2);
							pw.println("{");
						}

						// The element is written at nesting=sizes so its statements sit inside the
						// loops, and any inner sequence variables get a distinct suffix.
						typeSpecToWriteMethod(pw,typeSpec,packagePrefix,globalNameTable,moduleMap,"outputStream",elementExpr,sizes);

						for (int k=sizes-1; k>=0; k--) {
							GeneratorUtilities.indent(pw,k+2);
							pw.println("}");
						}

						arrayOut = true;

					} else {

						if (arrayOut) {
							pw.println();
							arrayOut = false;
						}

						typeSpecToWriteMethod(pw,typeSpec,packagePrefix,globalNameTable,moduleMap,"outputStream",memberExpr,0);
					}

					firstOne = false;
				}
			}
		}

		pw.println("     }");
		pw.println();

		// insert()

		writeInsert(pw, fullStructName);

		// extract()

		writeExtract(pw, fullStructName);

		// type()

		GeneratorUtilities.indent(pw,1);
		pw.println("public static synchronized org.omg.CORBA.TypeCode type()");
		GeneratorUtilities.indent(pw, 1);
		pw.println("{");
		GeneratorUtilities.indent(pw, 2);
		pw.println("if (_type == null)");
		GeneratorUtilities.indent(pw, 2);
		pw.println("{");
		GeneratorUtilities.indent(pw, 3);
		pw.print("org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[");
		pw.print(Integer.toString(memberCount));
		pw.println("];");

		// This walks the declarators in the same order as the write loop, so memberIndex ends at
		// memberCount and fills every slot of the members array.
		int memberIndex = 0;

		if (members != null) {

			Enumeration memberEnum = members.elements();	
			while (memberEnum.hasMoreElements()) {
				Member member = (Member)memberEnum.nextElement();
				TypeSpec typeSpec = member.getTypeSpec();

				Enumeration declars = member.getDeclarators().elements();

				while (declars.hasMoreElements()) {

					GeneratorUtilities.indent(pw,3);
					pw.print("members[");
					pw.print(Integer.toString(memberIndex++));
					pw.print("] = new org.omg.CORBA.StructMember(");

					Declarator declar = (Declarator)declars.nextElement();
					pw.print(GeneratorUtilities.stringLiteral(declar.getName()));
					pw.print(",");

					// Array members get nested create_array_tc calls, outermost dimension first:
					// "T m[2][3]" gives _orb().create_array_tc(2,_orb().create_array_tc(3,<T
					// TypeCode>)).
					if (!(declar instanceof SimpleDeclarator)) {

						Vector sizeList = ((ArrayDeclarator)declar).getSizeList();
						int sizes = sizeList.size();

						for (int k=0; k<sizes; k++) {
							pw.print("_orb().create_array_tc(");
							pw.print(GeneratorUtilities.evaluateExpression(((PositiveIntConst)sizeList.elementAt(k)).getConstExpr(),packagePrefix,globalNameTable,moduleMap));
							pw.print(",");
						}

						pw.print(typeSpecToTypeMethod(typeSpec,packagePrefix,globalNameTable,moduleMap,"_orb()"));

						for (int k=0; k<sizes; k++) {
							pw.print(")");
						}

					} else {
						pw.print(typeSpecToTypeMethod(typeSpec,packagePrefix,globalNameTable,moduleMap,"_orb()"));
					}

					// Passes null as the StructMember's IDLType argument; only the name and
					// TypeCode are filled in.
					pw.println(",null);");

				}
			}

		}

		GeneratorUtilities.indent(pw, 3);
		// Picks create_exception_tc or create_struct_tc; both take the same id, name and members
		// arguments.
		pw.print("_type = _orb().create_");

		if (isException) {
			pw.print("exception");
		} else {
			pw.print("struct");
		}

		pw.print("_tc(id(),");
		pw.print(GeneratorUtilities.stringLiteral(structName));
		pw.println(",members);");

		GeneratorUtilities.indent(pw, 2);
		pw.println("}");
		pw.println();

		GeneratorUtilities.indent(pw, 2);
		pw.println("return _type;");
		GeneratorUtilities.indent(pw,1);
		pw.println("}");
		pw.println();

		writeId(pw,structName,element.getGlobalName(),idTable);
		writeFields(pw);
		writeOrbGetter(pw);

		GeneratorUtilities.close(pw);

		// As for interfaces, the push follows close() so the helper itself stays in the enclosing
		// package.
		pushPackageName(structName + "Package");
		
		return true;		
	}		

	/**
	 * Emits statements that assign targetExpr from the stream. Arrays are allocated and filled
	 * through loops with indices a0, a1 and so on. Sequences read a length, allocate, and then use
	 * one bulk call for primitive elements or a loop for other types. Any other type is a single
	 * reader assignment. The generated code is indented nesting+2 levels, and nesting also
	 * suffixes the sequence variable names.
	 */
	private static void typeSpecToReadMethod(PrintWriter pw, TypeSpec element, String packagePrefix, Hashtable globalNameTable, Properties moduleTable, String inStreamName, String targetExpr, int nesting)
	{
		if (element instanceof ArrayType) {
			ArrayType arrayElement = (ArrayType)element;
			TypeSpec elementType = arrayElement.getElementType();
			Vector sizeList = arrayElement.getSizeList();
			int sizes = sizeList.size();
			String[] targetSizeList = new String[sizes];
			String[] targetIndexList = new String[sizes];
			int k;

			for (k=0; k<sizes; k++) {
				targetSizeList[k] = GeneratorUtilities.evaluateExpression(((PositiveIntConst)sizeList.elementAt(k)).getConstExpr(),packagePrefix,globalNameTable,moduleTable);
				targetIndexList[k] = "a" + k;
			}

			GeneratorUtilities.indent(pw,nesting+2);
			pw.print(targetExpr);
			pw.print(" = new ");

			// sizedTypeName places the fixed sizes before any "[]" in the element type's name, so
			// an element type of "X[]" yields "new X[2][]".
			String typeName = GeneratorUtilities.typeSpecToTypeName(elementType,packagePrefix,globalNameTable,moduleTable,true);
			pw.print(sizedTypeName(typeName,targetSizeList));
			pw.println(";");
			pw.println();

			for (k=0; k<sizes; k++) {
				GeneratorUtilities.indent(pw,nesting+k+2);
				pw.print("for (int ");
				pw.print(targetIndexList[k]);
				pw.print("=0;");
				pw.print(targetIndexList[k]);
				pw.print("<");
				pw.print(targetSizeList[k]);
				pw.print(";");
				pw.print(targetIndexList[k]);
				pw.println("++)");
				GeneratorUtilities.indent(pw,nesting+k+2);
				pw.println("{");
			}

			StringBuffer valueBuf = new StringBuffer(targetExpr);

			for (k=0; k<sizes; k++) {
				valueBuf.append("[").append(targetIndexList[k]).append("]");
			}

			// Each element is read at nesting+sizes so its code is indented inside all the array
			// loops.
			typeSpecToReadMethod(pw,elementType,packagePrefix,globalNameTable,moduleTable,inStreamName,valueBuf.toString(),nesting+sizes);

			for (k=sizes-1; k>=0; k--) {
				GeneratorUtilities.indent(pw,nesting+k+2);
				pw.println("}");
			}
			
			if (nesting == 0) {
				pw.println();	// readability
			}

			return;
		}

		if (element instanceof SequenceType) {

			// The suffix keeps the variables of nested sequences apart: sequence<sequence<long>>
			// at nesting 0 declares length0 and s0, and the inner sequence declares length1 and
			// fills result[s0] through read_long_array(result[s0],0,length1).
			String nestSuffix = Integer.toString(nesting);

			TypeSpec elementType = ((SequenceType)element).getElementType();

			String typeName = GeneratorUtilities.typeSpecToTypeName(elementType,packagePrefix,globalNameTable,moduleTable,true);

			GeneratorUtilities.indent(pw,nesting+2);
			pw.print("int length");
			pw.print(nestSuffix);
			pw.print(" = ");
			pw.print(inStreamName);
			pw.println(".read_long();");
			GeneratorUtilities.indent(pw,nesting+2);
			pw.print(targetExpr);
			pw.print(" = new ");

			// The array is allocated with the length just read; with an element type "X[]",
			// nesting 0 gives "new X[length0][]".
			pw.print(sizedTypeName(typeName,new String[] { "length" + nestSuffix }));
			pw.println(";");

			// Integer, floating point, character, octet and boolean
			// elements are read with a single array call.

			if (elementType instanceof IntegerType ||
				elementType instanceof FloatingPtType ||
				elementType instanceof CharType ||
				elementType instanceof OctetType ||
				elementType instanceof BooleanType) {

				GeneratorUtilities.indent(pw,nesting+2);
				pw.print(inStreamName);
				pw.print(".read_");
				// Writes the IDL spelling that selects the stream's bulk method, e.g.
				// read_ulong_array for unsigned long or read_wchar_array for wide char.
				baseTypeSpecToIdlType(elementType,pw);
				pw.print("_array(");
				pw.print(targetExpr);
				pw.print(",0,");
				pw.print("length");
				pw.print(nestSuffix);
				pw.println(");");

			} else {

				// For other element types, iterate over the array

				pw.println();
				GeneratorUtilities.indent(pw,nesting+2);
				pw.print("for (int s");
				pw.print(nestSuffix);
				pw.print("=0;s");
				pw.print(nestSuffix);
				pw.print("<length");
				pw.print(nestSuffix);
				pw.print(";s");
				pw.print(nestSuffix);
				pw.println("++)");
				GeneratorUtilities.indent(pw,nesting+2);
				pw.println("{");

				StringBuffer valueBuf = new StringBuffer(targetExpr);
				valueBuf.append("[s").append(nestSuffix).append("]");

				// Each element is read at nesting+1, so an inner sequence uses length<n+1> and
				// s<n+1>.
				typeSpecToReadMethod(pw,elementType,packagePrefix,globalNameTable,moduleTable,inStreamName,valueBuf.toString(),nesting+1);

				GeneratorUtilities.indent(pw,nesting+2);
				pw.println("}");
				if (nesting == 0) {
					pw.println();
				}
			}

			return;
		}

		// Every other type, such as a struct, enum, string or named type, is one assignment from
		// the reader expression that GeneratorUtilities builds.
		GeneratorUtilities.indent(pw,nesting+2);
		pw.print(targetExpr);
		pw.print(" = ");
		pw.print(GeneratorUtilities.typeSpecToReader(element,packagePrefix,globalNameTable,moduleTable,inStreamName));
		pw.println(";");
	}

	/**
	 * Mirrors typeSpecToReadMethod. For arrays, each dimension's length check sits inside the
	 * previous loop, so every sub-array is checked. For valueExpr "value" and sizes [2,3] it emits
	 * a check that value.length is 2, a loop over a0, a check that value[a0].length is 3, a loop
	 * over a1, and then the write of value[a0][a1]. Sequences write their length and then their
	 * elements.
	 */
	private static void typeSpecToWriteMethod(PrintWriter pw, TypeSpec element, String packagePrefix, Hashtable globalNameTable, Properties moduleTable, String outStreamName, String valueExpr, int nesting)
	{
		if (element instanceof ArrayType) {
			ArrayType arrayElement = (ArrayType)element;
			TypeSpec elementType = arrayElement.getElementType();
			Vector sizeList = arrayElement.getSizeList();
			int sizes = sizeList.size();
			String[] targetSizeList = new String[sizes];
			String[] targetIndexList = new String[sizes];
			int k;

			for (k=0; k<sizes; k++) {
				targetSizeList[k] = GeneratorUtilities.evaluateExpression(((PositiveIntConst)sizeList.elementAt(k)).getConstExpr(),packagePrefix,globalNameTable,moduleTable);
				targetIndexList[k] = "a" + k;
			}

			StringBuffer valueBuf = new StringBuffer(valueExpr);

			for (k=0; k<sizes; k++) {
				GeneratorUtilities.indent(pw,nesting+k+2);
				pw.print("if (");
				pw.print(valueBuf.toString());
				pw.print(".length != ");
				pw.print(targetSizeList[k]);
				pw.println(")");
				GeneratorUtilities.indent(pw,nesting+k+2);
				pw.println("{");
				GeneratorUtilities.indent(pw,nesting+k+3);
				pw.println("throw new org.omg.CORBA.BAD_PARAM();");
				GeneratorUtilities.indent(pw,nesting+k+2);
				pw.println("}");
				pw.println();
				GeneratorUtilities.indent(pw,nesting+k+2);
				pw.print("for (int ");
				pw.print(targetIndexList[k]);
				pw.print("=0;");
				pw.print(targetIndexList[k]);
				pw.print("<");
				pw.print(targetSizeList[k]);
				pw.print(";");
				pw.print(targetIndexList[k]);
				pw.println("++)");
				GeneratorUtilities.indent(pw,nesting+k+2);
				pw.println("{");
				valueBuf.append("[").append(targetIndexList[k]).append("]");
			}

			typeSpecToWriteMethod(pw,elementType,packagePrefix,globalNameTable,moduleTable,outStreamName,valueBuf.toString(),nesting+sizes);

			for (k=sizes-1; k>=0; k--) {
				GeneratorUtilities.indent(pw,nesting+k+2);
				pw.println("}");
			}

			return;
		}

		if (element instanceof SequenceType) {

			String nestSuffix = Integer.toString(nesting);
			TypeSpec elementType = ((SequenceType)element).getElementType();

			// The length goes first so that read can size the array before reading the elements.
			GeneratorUtilities.indent(pw,nesting+2);
			pw.print(outStreamName);
			pw.print(".write_long(");
			pw.print(valueExpr);
			pw.println(".length);");
			
			// Integer, floating point, character, octet and boolean
			// elements are written with a single array call.
			
			if (elementType instanceof IntegerType ||
				elementType instanceof FloatingPtType ||
				elementType instanceof CharType ||
				elementType instanceof OctetType ||
				elementType instanceof BooleanType) {
	
				GeneratorUtilities.indent(pw,nesting+2);
				pw.print(outStreamName);
				pw.print(".write_");
				baseTypeSpecToIdlType(elementType,pw);
				pw.print("_array(");
				pw.print(valueExpr);
				pw.print(",0,");
				pw.print(valueExpr);
				pw.println(".length);");

			} else {
				
				pw.println();
				GeneratorUtilities.indent(pw,nesting+2);
				pw.print("for (int s");
				pw.print(nestSuffix);
				pw.print("=0;s");
				pw.print(nestSuffix);
				pw.print("<");
				pw.print(valueExpr);
				pw.print(".length;s");
				pw.print(nestSuffix);
				pw.println("++)");
				GeneratorUtilities.indent(pw,nesting+2);
				pw.println("{");
	
				StringBuffer valueBuf = new StringBuffer(valueExpr);
				valueBuf.append("[s").append(nestSuffix).append("]");
	
				typeSpecToWriteMethod(pw,elementType,packagePrefix,globalNameTable,moduleTable,outStreamName,valueBuf.toString(),nesting+1);
	
				GeneratorUtilities.indent(pw,nesting+2);
				pw.println("}");
			}

			return;
		}

		// Plain types are written with the single statement that GeneratorUtilities builds for
		// valueExpr.
		GeneratorUtilities.indent(pw,nesting+2);
		pw.print(GeneratorUtilities.typeSpecToWriter(element,packagePrefix,globalNameTable,moduleTable,outStreamName,valueExpr));
		pw.println(";");
	}

	/**
	 * Prints the IDL type name used in bulk stream method names: "w" is prefixed for wide chars
	 * and "u" for unsigned integers. Any type that is not boolean, octet, char, double or float is
	 * cast to IntegerType, so callers pass only the element types that the sequence branches
	 * already checked.
	 */
	private static void baseTypeSpecToIdlType(TypeSpec element, PrintWriter pw)
	{
		if (element instanceof BooleanType) {
			pw.print("boolean");
		} else if (element instanceof OctetType) {
			pw.print("octet");
		} else if (element instanceof CharType) {
			if (((CharType)element).isWide()) {
				pw.print("w");
			}
			pw.print("char");
		} else if (element instanceof DoubleType) {
			pw.print("double");
		} else if (element instanceof FloatType) {
			pw.print("float");
		} else {
			if (((IntegerType)element).isUnsigned()) {
				pw.print("u");
			}
			if (element instanceof LongLongType) {
				// LongLongType is tested before LongType; unsigned long long prints "ulonglong".
				pw.print("longlong");
			} else if (element instanceof LongType) {
				pw.print("long");
			} else if (element instanceof ShortType) {
				pw.print("short");
			}
		}
	}

	/**
	 * Returns a Java expression that builds the TypeCode on orbName. Arrays become nested
	 * create_array_tc calls, outermost dimension first. Sequences become create_sequence_tc with
	 * their bound. Any other type comes from GeneratorUtilities.typeSpecToTypeCode. For example,
	 * sequence<long,10> gives "_orb().create_sequence_tc(10,<long TypeCode>)".
	 */
	private static String typeSpecToTypeMethod(TypeSpec element, String packagePrefix, Hashtable nameTable, Properties moduleMap, String orbName)
	{
		StringBuffer buf = null;

		if (element instanceof ArrayType) {
			ArrayType arrayElement = (ArrayType)element;
			Vector sizeList = arrayElement.getSizeList();
			TypeSpec elementType = arrayElement.getElementType();
			int sizes = sizeList.size();
			buf = new StringBuffer();

			for (int k=0; k<sizes; k++) {
				PositiveIntConst sizeElement = (PositiveIntConst)sizeList.elementAt(k);
				ConstExpr sizeExpr = sizeElement.getConstExpr();
				buf.append(orbName).append(".create_array_tc(");
				buf.append(GeneratorUtilities.evaluateExpression(sizeExpr,packagePrefix,nameTable,moduleMap));
				buf.append(",");
			}

			buf.append(typeSpecToTypeMethod(elementType,packagePrefix,nameTable,moduleMap,orbName));

			for (int k=0; k<sizes; k++) {
				buf.append(")");
			}

			return(buf.toString());
		}

		if (element instanceof SequenceType) {
			SequenceType seqType = (SequenceType)element;
			TypeSpec seqElement = seqType.getElementType();
			PositiveIntConst max = seqType.getMax();

			String maxExpr = null;

			if (max != null) {
				maxExpr = GeneratorUtilities.evaluateExpression(max.getConstExpr(),packagePrefix,nameTable,moduleMap);
			} else {
				// A bound of 0 marks an unbounded sequence in create_sequence_tc.
				maxExpr = "0";
			}

			buf = new StringBuffer(orbName);
			buf.append(".create_sequence_tc(").append(maxExpr).append(",");
			buf.append(typeSpecToTypeMethod(seqElement,packagePrefix,nameTable,moduleMap,orbName));
			buf.append(")");
		} else {
			buf =  new StringBuffer(GeneratorUtilities.typeSpecToTypeCode(element,packagePrefix,nameTable,moduleMap,orbName));
		}

		return(buf.toString());
	}
}
