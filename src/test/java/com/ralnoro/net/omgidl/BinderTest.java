/*
 * Tests Binder end to end. ToJava turns a small IDL module into Java, which is compiled together
 * with a hand-written target class, and Binder then runs in a child JVM against those classes. The
 * binder helper builds the command line from the running JVM and returns the exit code, stdout and
 * stderr as strings, and every assertion reads that array. The first test compiles the generated
 * binder a second time and checks by reflection that calls reach the target. The second test
 * covers the usage text and the failure reports.
 */
package com.ralnoro.net.omgidl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Binder run as a user runs it: a java process on ToJava output compiled with a target class. */
class BinderTest {

	/**
	 * JUnit gives each test a fresh directory, which holds the child's stdout and stderr files and
	 * serves as its working directory.
	 */
	@TempDir
	Path dir;

	/** Runs Binder in a new JVM with the test class path plus extra entries; returns exit code, stdout, stderr. */
	String[] binder(String extraCp, String... args) throws Exception {
		// Uses the current JVM's java executable and class path so the child can load Binder.
		// extraCp is appended as is, so it must start with File.pathSeparator when it is not
		// empty.
		List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path") + extraCp, Binder.class.getName()));
		cmd.addAll(List.of(args));
		// Output goes to files rather than pipes, so a child that prints a lot cannot block on a
		// full pipe before waitFor returns. Each call truncates and reuses the same two files.
		File out = dir.resolve("stdout").toFile(), err = dir.resolve("stderr").toFile();
		// The working directory is the temp dir, so a binder written without -r lands under dir,
		// as the end of the first test checks.
		int rc = new ProcessBuilder(cmd).directory(dir.toFile()).redirectOutput(out).redirectError(err).start()
				.waitFor();
		// The exit code is a string so that assertEquals("0", r[0], r[2]) prints stderr as the
		// failure message.
		return new String[] { Integer.toString(rc), Files.readString(out.toPath()), Files.readString(err.toPath()) };
	}

	@Test
	void bindsToJavaInterfaceToTargetAndDelegates() throws Exception {
		// Target below has add and ping but no fail, so Binder is expected to write a delegate for
		// add and a null method for fail.
		Path idl = Files.writeString(dir.resolve("calc.idl"), "module demo {\n  exception Oops { string why; };\n"
				+ "  interface Calc {\n    long add(in long a, in long b);\n    void ping();\n"
				+ "    void fail() raises (Oops);\n  };\n};\n");
		Path out = dir.resolve("out"), src = dir.resolve("src"), gen = dir.resolve("gen");
		ToJava toJava = new ToJava();
		toJava.setDestDir(out.toFile());
		toJava.addIDLFile(idl.toFile());
		toJava.compile();
		Files.createDirectories(src.resolve("demo"));
		// The extra 1000 makes a delegated call visible: add(2, 3) gives 1005 through the target,
		// not 5.
		Files.writeString(src.resolve("demo/Target.java"), "package demo;\npublic class Target {\n"
				+ "  public int pings;\n  public int add(int a, int b) { return a + b + 1000; }\n"
				+ "  public void ping() { pings++; }\n}\n");
		Path classes = Files.createDirectories(dir.resolve("classes"));
		// This compile only puts the classes on disk for the child JVM, so the loader is closed at
		// once.
		JavaSources.compile(classes, out, src).close();

		// -v makes Binder print one line per generated method, which the assertions below read
		// from stdout.
		String[] r = binder(File.pathSeparator + classes, "-i", "demo.Calc", "-r", gen.toString(), "-v",
				"demo.Target");
		assertEquals("0", r[0], r[2]);
		assertTrue(r[1].contains("Generating delegate method add"), r[1]);
		assertTrue(r[1].contains("Generating null method fail"), r[1]);
		Path binder = gen.resolve("demo/CalcBinder.java");
		assertTrue(Files.readString(binder).contains("public class CalcBinder extends demo._CalcImplBase"));

		// The second compile adds gen, so CalcBinder is built against the same _CalcImplBase and
		// Target. try-with-resources closes the loader.
		try (var loader = JavaSources.compile(Files.createDirectories(dir.resolve("classes2")), out, src, gen)) {
			Class<?> targetClass = loader.loadClass("demo.Target");
			Object target = targetClass.getConstructor().newInstance();
			Class<?> binderClass = loader.loadClass("demo.CalcBinder");
			assertEquals(loader.loadClass("demo._CalcImplBase"), binderClass.getSuperclass());
			Object b = binderClass.getConstructor(targetClass).newInstance(target);
			assertEquals(1005, binderClass.getMethod("add", int.class, int.class).invoke(b, 2, 3));
			binderClass.getMethod("ping").invoke(b);
			assertEquals(1, targetClass.getField("pings").get(target));
			// Target has no fail, so the null method just has to return. Any exception would come
			// out of invoke and fail the test.
			binderClass.getMethod("fail").invoke(b);
		}

		// -n with a package and no -r: the binder goes under the current directory
		r = binder(File.pathSeparator + classes, "-i", "demo.Calc", "-n", "other.MyBinder", "demo.Target");
		assertEquals("0", r[0], r[2]);
		assertTrue(Files.readString(dir.resolve("other/MyBinder.java")).contains("public MyBinder(demo.Target delegate)"));
	}

	@Test
	void usageNothingToDoAndUnknownClass() throws Exception {
		// With no arguments Binder prints usage on stdout and exits with 0.
		String[] r = binder("");
		assertEquals("0", r[0]);
		assertTrue(r[1].startsWith("java com.ralnoro.net.omgidl.Binder [arguments] [target class]"), r[1]);

		// A target without -i, or -i without a target, leaves nothing to do: exit code 1, with the
		// error and the usage on stderr.
		for (String[] args : new String[][] { { "some.Target" }, { "-i", "some.Iface" } }) {
			r = binder("", args);
			assertEquals("1", r[0]);
			assertTrue(r[2].startsWith("ERROR: Nothing to do!\njava com.ralnoro.net.omgidl.Binder "), r[2]);
		}

		r = binder("", "-i", "no.such.Iface", "no.such.Target");
		assertEquals("1", r[0]);
		// The error report echoes each setting. Name is null and root is "." because -n and -r
		// were not given.
		assertTrue(r[2].startsWith("An error occured while generating binder.\ninterface = no.such.Iface\n"
				+ "target = no.such.Target\nname = null\nroot = .\nverbose = false\n"), r[2]);
		assertTrue(r[2].contains("Could not load class no.such.Iface"), r[2]);
	}
}
