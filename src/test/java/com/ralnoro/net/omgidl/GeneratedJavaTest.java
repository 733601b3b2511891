/*
 * Generates Java from one IDL file that covers constants, typedefs, arrays, sequences, fixed,
 * structs, exceptions, forward and multiple inheritance, and every parameter mode of every basic
 * type. It compiles that output together with a small servant, and keeps one class loader for all
 * the tests. One test reads constant values through the static value field of the generated
 * classes. The other runs the rt module's Calc on two ORBs through each kind of servant. The
 * servant's two static latches link the oneway check: the client must return while ping is still
 * blocked in the servant.
 */
package com.ralnoro.net.omgidl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

/** Compiles what ToJava writes for every construct it handles, and runs it on an ORB. */
class GeneratedJavaTest {

	/**
	 * outer::inner exercises the generator's coverage, and only rt is called at run time.
	 * USES_INSIDE reaches into an interface from the enclosing module, and Base is declared
	 * forward before it is defined.
	 */
	static final String IDL = String.join("\n",
			"module outer { module inner {",
			"  const long OCT = 017; const long HEX = 0x1F; const long long BIG = 4294967296;",
			"  const unsigned short US = 7; const float HALF = 1.0 / 2.0; const double D = 3.5 * 2;",
			"  const char NL = '\\n'; const char Q = '\\''; const string ESC = \"t\\tq\\\"b\\\\\";",
			"  const boolean YES = TRUE; const long SUM = OCT + HEX; const fixed FX = 1.50d;",
			"  enum Color { RED, GREEN }; const Color FAV = GREEN;",
			"  typedef long L; typedef sequence<long> LongSeq; typedef sequence<long, 5> Bounded;",
			"  typedef long Matrix[3][4]; typedef string<8> Name; typedef fixed<5,2> Money;",
			"  typedef L LL; typedef LongSeq SeqArr[2];",
			"  struct Data { long a[2]; L c[2]; sequence<long> d; sequence<string> e; string s; LongSeq f[2]; Color col; };",
			"  exception Oops { string why; long code; };",
			"  interface Base; interface Base { void a(); readonly attribute long ro; attribute string rw; };",
			"  interface Left : Base { void l(); }; interface Right : Base { void r(); };",
			"  interface Other { void o(); }; interface Diamond : Other, Left, Right { void d(); };",
			"  interface Everything {",
			"    const long INSIDE = 3; const fixed FI = 2.5d;",
			"    short s(in short a, out short b, inout short c); long l(in long a, out long b, inout long c);",
			"    long long ll(in long long a, out long long b, inout long long c);",
			"    unsigned short us(in unsigned short a, out unsigned short b, inout unsigned short c);",
			"    unsigned long ul(in unsigned long a, out unsigned long b, inout unsigned long c);",
			"    unsigned long long ull(in unsigned long long a, out unsigned long long b, inout unsigned long long c);",
			"    float f(in float a, out float b, inout float c); double d(in double a, out double b, inout double c);",
			"    boolean bo(in boolean a, out boolean b, inout boolean c); char ch(in char a, out char b, inout char c);",
			"    wchar wc(in wchar a, out wchar b, inout wchar c); octet oc(in octet a, out octet b, inout octet c);",
			"    string st(in string a, out string b, inout string c); wstring ws(in wstring a, out wstring b, inout wstring c);",
			"    any an(in any a, out any b, inout any c); Object ob(in Object a, out Object b, inout Object c);",
			"    Money fx(in Money a, out Money b, inout Money c); Data da(in Data a, out Data b, inout Data c);",
			"    Color co(in Color a, out Color b, inout Color c); LongSeq sq(in LongSeq a, out LongSeq b, inout LongSeq c);",
			"    Matrix ma(in Matrix a, out Matrix b, inout Matrix c); Diamond ba(in Base a, out Diamond b, inout Left c);",
			"    Name na(in Name a); oneway void ping(in long x); void fail(in long code) raises (Oops);",
			"  };",
			"}; const long USES_INSIDE = inner::Everything::INSIDE; };",
			"module rt {",
			"  exception Oops { string why; }; typedef fixed<5,2> Money;",
			"  interface Calc { long add(in long a, inout long b, out string s) raises (Oops); oneway void ping(in long x);",
			"    Money money(in Money m); };",
			"};");

	/**
	 * add multiplies a by 10, adds a into the inout b and writes the out string, and throws Oops
	 * for a negative a. Traced for call: add(3, b=5) sets b to 8 and s to "b=8" and returns 30;
	 * money adds 100.50 and 1.25 to give 101.75; add(-1) throws "negative -1".
	 */
	static final String IMPL = String.join("\n",
			"package com.test.rt;",
			"public class Impl extends CalcPOA {",
			"  public static final java.util.concurrent.CountDownLatch entered = new java.util.concurrent.CountDownLatch(1);",
			"  public static final java.util.concurrent.CountDownLatch gate = new java.util.concurrent.CountDownLatch(1);",
			"  public int add(int a, org.omg.CORBA.IntHolder b, org.omg.CORBA.StringHolder s) throws Oops {",
			"    if (a < 0) throw new Oops(\"negative \" + a);",
			"    b.value += a; s.value = \"b=\" + b.value; return 10 * a;",
			"  }",
			"  public java.math.BigDecimal money(java.math.BigDecimal m) { return m.add(new java.math.BigDecimal(\"1.25\")); }",
			"  public void ping(int x) {",
			"    entered.countDown();",
			"    try { gate.await(); } catch (InterruptedException e) { }",
			"  }",
			"  public static String call(org.omg.CORBA.Object ref) {",
			"    Calc calc = CalcHelper.narrow(ref);",
			"    org.omg.CORBA.IntHolder b = new org.omg.CORBA.IntHolder(5);",
			"    org.omg.CORBA.StringHolder s = new org.omg.CORBA.StringHolder();",
			"    String result = \"\";",
			"    try {",
			"      result = calc.add(3, b, s) + \" \" + b.value + \" \" + s.value + \" \" + calc.money(new java.math.BigDecimal(\"100.50\"));",
			"      calc.add(-1, b, s);",
			"    }",
			"    catch (Oops e) { result += \" \" + e.why; }",
			"    return result;",
			"  }",
			"  public static void ping(org.omg.CORBA.Object ref) { CalcHelper.narrow(ref).ping(7); }",
			"}");

	/**
	 * Set once in generateAndCompile and shared by every test, since the generated classes are the
	 * same for all.
	 */
	static URLClassLoader loader;

	/**
	 * A TempDir parameter on a static BeforeAll gives one directory for the whole class.
	 */
	@BeforeAll
	static void generateAndCompile(@TempDir Path dir) throws Exception {
		Files.writeString(dir.resolve("all.idl"), IDL);
		ToJava toJava = new ToJava();
		// The prefix puts module outer into com.test.outer and rt into com.test.rt, which
		// constant() and the class names below depend on.
		toJava.setPackagePrefix("com.test");
		toJava.setDestDir(dir.resolve("out").toFile());
		toJava.addIDLFile(dir.resolve("all.idl").toFile());
		toJava.compile();
		// Impl sits in its own source root but in the generated rt package, so it can use CalcPOA,
		// Oops and CalcHelper without imports.
		Files.createDirectories(dir.resolve("test/com/test/rt"));
		Files.writeString(dir.resolve("test/com/test/rt/Impl.java"), IMPL);
		loader = JavaSources.compile(Files.createDirectories(dir.resolve("classes")), dir.resolve("out"), dir.resolve("test"));
	}

	/**
	 * Each IDL constant becomes a class with a static field named value. name is relative to
	 * com.test.outer, for example "inner.OCT".
	 */
	static Object constant(String name) throws Exception {
		return loader.loadClass("com.test.outer." + name).getField("value").get(null);
	}

	@Test
	void constantsKeepTheirIdlValues() throws Exception {
		// 017 is octal: 1*8 + 7 = 15.
		assertEquals(15, constant("inner.OCT"));
		assertEquals(4294967296L, constant("inner.BIG"));
		// The float constant 1.0 / 2.0 must come out as 0.5f.
		assertEquals(0.5f, constant("inner.HALF"));
		assertEquals('\n', constant("inner.NL"));
		assertEquals('\'', constant("inner.Q"));
		assertEquals("t\tq\"b\\", constant("inner.ESC"));
		// SUM = OCT + HEX = 15 + 31 = 46.
		assertEquals(46, constant("inner.SUM"));
		// BigDecimal.equals also compares scale, so the value must be 1.5 with scale 1; 1.50 would
		// not match.
		assertEquals(new BigDecimal("1.5"), constant("inner.FX"));
		// The enum constant must be the very GREEN instance that the generated Color class
		// exposes.
		assertEquals(loader.loadClass("com.test.outer.inner.Color").getField("GREEN").get(null), constant("inner.FAV"));
		assertEquals(3, constant("USES_INSIDE"));
	}

	@Test
	void stubsReachEveryKindOfServant() throws Exception {
		// These properties choose the ORB implementation and must be set before ORB.init.
		System.setProperty("org.omg.CORBA.ORBClass", "com.sun.corba.ee.impl.orb.ORBImpl");
		System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.sun.corba.ee.impl.orb.ORBSingleton");
		// The client has an ORB of its own, so that its calls cross a connection rather than being
		// dispatched in the calling thread.
		ORB orb = ORB.init(new String[0], new Properties());
		ORB client = ORB.init(new String[0], new Properties());
		try {
			// A POA manager starts out holding requests, so it is activated before any call.
			POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
			root.the_POAManager().activate();
			Class<?> impl = loader.loadClass("com.test.rt.Impl");
			Class<?> operations = loader.loadClass("com.test.rt.CalcOperations");
			Object servant = impl.getConstructor().newInstance();
			// There are three servant kinds: the inheriting skeleton, a POA tie that wraps Impl
			// through CalcOperations, and the older _tie_Calc, which is registered with
			// orb.connect instead of a POA.
			org.omg.CORBA.Object skeleton = root.servant_to_reference((Servant) servant);
			org.omg.CORBA.Object poaTie = root.servant_to_reference(
					(Servant) loader.loadClass("com.test.rt.CalcPOATie").getConstructor(operations).newInstance(servant));
			org.omg.CORBA.Object oldTie = (org.omg.CORBA.Object) loader.loadClass("com.test.rt._tie_Calc")
					.getConstructor(operations).newInstance(servant);
			orb.connect(oldTie);

			Method call = impl.getMethod("call", org.omg.CORBA.Object.class);
			for (org.omg.CORBA.Object servantRef : new org.omg.CORBA.Object[] { skeleton, poaTie, oldTie }) {
				// Each reference is turned into a string IOR and read back through the client ORB,
				// so the call goes over a connection.
				org.omg.CORBA.Object ref = client.string_to_object(orb.object_to_string(servantRef));
				// The same trace for all three kinds, as worked out at IMPL: 30, b 8, "b=8",
				// 101.75, then the Oops text.
				assertEquals("30 8 b=8 101.75 negative -1", call.invoke(null, ref));
			}

			org.omg.CORBA.Object ref = client.string_to_object(orb.object_to_string(poaTie));
			// The servant's ping blocks on gate, so this call returns within the timeout only if
			// the oneway client does not wait for a reply. Afterwards the test waits on entered
			// until the servant has the request, then opens gate to release it.
			assertTimeoutPreemptively(Duration.ofSeconds(60), () -> impl.getMethod("ping", org.omg.CORBA.Object.class).invoke(null, ref));
			((CountDownLatch) impl.getField("entered").get(null)).await();
			((CountDownLatch) impl.getField("gate").get(null)).countDown();
		} finally {
			// shutdown(false) does not wait for pending requests to complete before destroy.
			client.destroy();
			orb.shutdown(false);
			orb.destroy();
		}
	}
}
