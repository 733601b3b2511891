/*
 * Tests ToJava through its library API. compile writes one IDL text to t.idl, applies the module
 * mappings it is given as key and package pairs, and returns the out directory. files lists the
 * regular files under a root, relative to it and with '/' separators, in sorted order;
 * ModuleMappingTest uses it as well. The tests check the full file set for one module, the Java
 * each grammar rule produces, and the errors for invalid IDL.
 */
package com.ralnoro.net.omgidl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ToJavaTest {

	@TempDir
	Path dir;

	static final String DEMO = "module demo {\n"
			+ "  exception Failure { string reason; };\n"
			+ "  struct Point { long x; long y; };\n"
			+ "  enum Color { RED, GREEN };\n"
			+ "  typedef sequence<Point> PointList;\n"
			+ "  const boolean ENABLED = TRUE;\n"
			+ "  const long MAX = 10;\n"
			+ "  interface Shapes {\n"
			+ "    readonly attribute long count;\n"
			+ "    attribute string label;\n"
			+ "    long move(in Point p, out Point q, inout Color c) raises (Failure);\n"
			+ "  };\n"
			+ "};\n";

	/** Runs ToJava as the library API offers it, on one IDL file, and returns the output dir. */
	Path compile(String idl, String... mapping) throws IOException {
		// Each call reuses t.idl and out, which is safe because every test method gets its own
		// temp dir.
		Path idlFile = dir.resolve("t.idl");
		Files.writeString(idlFile, idl);
		Path out = dir.resolve("out");
		ToJava toJava = new ToJava();
		toJava.setDestDir(out.toFile());
		// mapping holds a key and a package for each entry, read two at a time.
		for (int i = 0; i < mapping.length; i += 2)
			toJava.addModuleMapping(mapping[i], mapping[i + 1]);
		toJava.addIDLFile(idlFile.toFile());
		toJava.compile();
		return out;
	}

	static Set<String> files(Path root) throws IOException {
		try (Stream<Path> s = Files.walk(root)) {
			// Separators are turned into '/' and the names kept in a TreeSet, so comparisons do
			// not depend on the platform or on walk order.
			return s.filter(Files::isRegularFile).map(p -> root.relativize(p).toString().replace(File.separatorChar, '/'))
					.collect(Collectors.toCollection(TreeSet::new));
		}
	}

	@Test
	void compilesAModuleIntoEveryGeneratedClass() throws IOException {
		Path out = compile(DEMO);
		Set<String> expected = new TreeSet<>();
		// The exception, the struct and the enum each get a class plus a Helper and a Holder.
		for (String type : new String[] { "Failure", "Point", "Color" })
			for (String suffix : new String[] { "", "Helper", "Holder" })
				expected.add("demo/" + type + suffix + ".java");
		// The typedef'd sequence gets only a Helper and a Holder, each constant gets its own
		// class, and the interface gets stubs, skeletons and ties.
		for (String name : new String[] { "PointListHelper", "PointListHolder", "ENABLED", "MAX", "Shapes", "ShapesHelper",
				"ShapesHolder", "_portable_stub_Shapes", "ShapesPOA", "ShapesOperations", "ShapesPOATie", "_ShapesImplBase",
				"_tie_Shapes" })
			expected.add("demo/" + name + ".java");
		assertEquals(expected, files(out));
		// A boolean constant is written as a cast of the Java literal.
		assertTrue(Files.readString(out.resolve("demo/ENABLED.java")).contains("value = (boolean)(true);"));
	}

	@ParameterizedTest
	@CsvSource(delimiter = '@', value = {
			"const long K = 1 << 2 >> 1;@K.java@(int)(1 << 2 >> 1);",
			"const long K = 7 - 2 + 1;@K.java@(int)(7 - 2 + 1);",
			"const long K = 7 * 3 / 2 % 5;@K.java@(int)(7 * 3 / 2 % 5);",
			"const long K = -1 + +2 + ~3 | 4 ^ 5 & (6);@K.java@(int)(-1 + +2 + ~3 | 4 ^ 5 & (6));",
			"const long K = 1; const long J = K;@J.java@(int)(K.value);",
			"const long K = 0xD1E;@K.java@(int)(3358);",
			"const string K = \"ab\" \"cd\";@K.java@(\"abcd\");",
			"const boolean K = FALSE;@K.java@(boolean)(false);",
			"const unsigned long long K = 1;@K.java@long value",
			"interface I { };\\n#pragma ID I \"IDL:other/I:2.0\"@IHelper.java@\"IDL:other/I:2.0\"",
			"interface I; interface I { oneway void f(in string s); };@I.java@void f",
			"typedef long A[2][3], B;@BHelper.java@class BHelper" })
	void parsesEachRuleIntoTheGeneratedJava(String idl, String file, String expected) throws IOException {
		Path out = compile(idl.replace("\\n", "\n"));
		String java = Files.readString(out.resolve(file));
		assertTrue(java.contains(expected), java);
	}

	/**
	 * A missing semicolon after an operation, or a lowercase true, fails in the parser. A name
	 * declared twice in one scope fails by name, even when an enum member clashes with an
	 * interface.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"interface I { void f(in long x) };|Parser failed for IDL file",
			"const boolean B = true;|Parser failed for IDL file",
			"struct S { long a; }; struct S { long b; };|Name already defined: S",
			"enum E { A }; interface A { };|Name already defined: A",
			"module M { const long K = 1; const short K = 2; };|Name already defined: K" })
	void rejectsInvalidIdl(String idl, String message) {
		IdlCompilerException e = assertThrows(IdlCompilerException.class, () -> compile(idl));
		assertTrue(e.getMessage().contains(message), e.getMessage());
		// Parser errors must name the IDL file's path.
		if (message.startsWith("Parser"))
			assertTrue(e.getMessage().contains(dir.resolve("t.idl").toString()), e.getMessage());
	}
}
