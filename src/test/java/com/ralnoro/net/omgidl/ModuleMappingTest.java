/*
 * Tests module mapping and repeated forward declarations through the ToJava library API. run
 * writes the IDL under a given name and lets the caller set options on a fresh ToJava before the
 * file is added. It then compiles and returns that name's output directory. The mapping tests
 * check which files are written and how names appear in generated code, then compile two outputs
 * together so that mapped references must resolve.
 */
package com.ralnoro.net.omgidl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Module mapping (-s) and repeated forward declarations, run through the ToJava library API. */
class ModuleMappingTest {

	@TempDir
	Path dir;

	/**
	 * app refers to demo at two depths (Point, Color and Shape, plus inner::Deep), so mapping
	 * either demo or demo::inner changes app's output.
	 */
	static final String IDL = "module demo {\n"
			+ "  struct Point { long x; long y; };\n"
			+ "  enum Color { RED, GREEN };\n"
			+ "  interface Shape { Color color(); };\n"
			+ "  module inner { struct Deep { long a; }; };\n"
			+ "};\n"
			+ "module app {\n"
			+ "  struct Holder { demo::Point p; demo::Color c; demo::inner::Deep d; };\n"
			+ "  interface Drawer { demo::Shape pick(in demo::Point p, inout demo::Color c, in demo::inner::Deep d); };\n"
			+ "};\n";

	/**
	 * options run before addIDLFile so a test can set a package prefix or mappings first.
	 */
	Path run(String idl, String out, Consumer<ToJava> options) throws IOException {
		Path idlFile = Files.writeString(dir.resolve(out + ".idl"), idl);
		ToJava toJava = new ToJava();
		toJava.setDestDir(dir.resolve(out).toFile());
		options.accept(toJava);
		toJava.addIDLFile(idlFile.toFile());
		toJava.compile();
		return dir.resolve(out);
	}

	/** The mapped package stands for the module itself: demo generated with -p com.other is com.other.demo. */
	@ParameterizedTest
	@CsvSource({ "demo,com.other.demo,demo/", "::demo,com.other.demo,demo/", "demo::inner,com.other.demo.inner,demo/inner/" })
	void mappedModuleWritesNoFilesAndIsReferencedInItsPackage(String module, String pkg, String skipped) throws IOException {
		// This run writes demo under com.other. Mapping app to an unused package keeps app's own
		// files out of it, as the next line checks.
		Path demo = run(IDL, "demo", t -> {
			t.setPackagePrefix("com.other");
			t.addModuleMapping("app", "unused");
		});
		assertFalse(Files.exists(demo.resolve("app")));
		// Only the parameter module is mapped here: none of its files are written, and app refers
		// to it through the mapped package.
		Path app = run(IDL, "app", t -> t.addModuleMapping(module, pkg));
		Set<String> files = ToJavaTest.files(app);
		assertTrue(files.contains("app/Holder.java"), files.toString());
		assertTrue(files.stream().noneMatch(f -> f.startsWith(skipped)), files.toString());
		String holder = Files.readString(app.resolve("app/Holder.java"));
		assertTrue(holder.contains("public com.other.demo.inner.Deep d;"), holder);
		// Plain demo.Point appears only when just inner is mapped. When demo itself is mapped,
		// Point is no longer written as public demo.Point.
		assertEquals(module.endsWith("inner"), holder.contains("public demo.Point p;"), holder);
		// Compiling demo's com tree with app's output proves each mapped reference names a real
		// class.
		JavaSources.compile(Files.createDirectory(dir.resolve("classes")), demo.resolve("com"), app);
	}

	/** A referenced name equal to a key is not inside the key's scope, so it keeps its own name. */
	@Test
	void referenceToTheMappedNameItselfIsNotRemapped() throws IOException {
		// The key is the enum itself, not a module, so Color.java is skipped but references keep
		// the name demo.Color.
		Path out = run(IDL, "out", t -> t.addModuleMapping("demo::Color", "com.other"));
		assertFalse(Files.exists(out.resolve("demo/Color.java")));
		assertTrue(Files.readString(out.resolve("app/Holder.java")).contains("public demo.Color c;"));
	}

	@Test
	void repeatedForwardDeclarationsCompileAndAnUnresolvedOneFails() throws IOException {
		// A is declared twice before its definition and once after it, and B uses A while A is
		// still only forward.
		Path out = run("module f { interface A; interface A; interface B { A get(); };\n"
				+ "  interface A { void op(in B b); }; interface A; };\n", "fwd", t -> {
				});
		assertTrue(Files.readString(out.resolve("f/BOperations.java")).contains("f.A get"));
		JavaSources.compile(Files.createDirectory(dir.resolve("classes")), out);
		IdlCompilerException e = assertThrows(IdlCompilerException.class,
				() -> run("interface A; interface A; interface B { A get(); };", "bad", t -> {
				}));
		// With no definition of A anywhere, compile fails with exactly this message.
		assertEquals("Forward interface declaration not resolved A", e.getMessage());
	}
}
