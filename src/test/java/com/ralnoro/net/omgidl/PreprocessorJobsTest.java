/*
 * Tests include search, -D symbols, macro expansion, failing directives, preprocess-only output,
 * the stdin filter and temp dir cleanup, each through ToJava. write creates a file under the temp
 * dir, with parent directories. preprocess lets the test set options on a fresh ToJava in
 * preprocess-only mode, compiles one file, and reads the .i beside the input. read keeps non-blank
 * stripped lines, so whitespace and blank-line differences in the output do not matter.
 */
package com.ralnoro.net.omgidl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Preprocessor jobs run through ToJava as a user runs them, with -e to read the .i back. */
class PreprocessorJobsTest {

  @TempDir Path dir;

  private File write(String name, String text) throws IOException {
    Path p = dir.resolve(name);
    Files.createDirectories(p.getParent());
    return Files.writeString(p, text).toFile();
  }

  /** Non-blank lines of a .i file, stripped and joined with '|'. */
  private static String read(File i) throws IOException {
    return Files.readAllLines(i.toPath()).stream().map(String::strip)
        .filter(s -> !s.isEmpty()).collect(Collectors.joining("|"));
  }

  private String preprocess(File idl, Consumer<ToJava> options) throws IOException {
    ToJava toJava = new ToJava();
    toJava.addIDLFile(idl);
    toJava.setPreprocessOnly(true);
    options.accept(toJava);
    toJava.compile();
    // The name is the input's name minus a trailing ".idl", plus ".i": t.idl gives t.i and foo
    // gives foo.i.
    return read(new File(idl.getParentFile(), idl.getName().replaceFirst("\\.idl$", "") + ".i"));
  }

  @Test
  void includeSearchesAsGivenThenEachIncludeDirInOrder() throws IOException {
    // own.idl is included by its absolute path, with '/' separators, so it must be found as given.
    File own = write("own.idl", "typedef long Own;\n");
    write("i1/a.idl", "typedef long A1;\n");
    write("i2/a.idl", "typedef long A2;\n");
    // b.idl has an include guard, so including it twice yields B once. Its <c.idl> is found
    // through the include dirs.
    write("i2/b.idl", "#ifndef B_IDL\n#define B_IDL\n#include <c.idl>\ntypedef long B;\n#endif\n");
    write("i2/c.idl", "typedef long C;\n");
    String asGiven = own.getAbsolutePath().replace(File.separatorChar, '/');
    // INC(a.idl) expands to <a.idl>, so the include name is built by a macro.
    File main = write("main.idl", "#include \"" + asGiven + "\"\n"
        + "#define INC(f) <f>\n#include INC(a.idl)\n#include \"b.idl\"\n#include \"b.idl\"\n");
    // A1 wins over A2 because i1 is searched before i2. C comes before B because b.idl includes
    // c.idl first, and nothing comes from the second include of b.idl.
    assertEquals("typedef long Own;|typedef long A1;|typedef long C;|typedef long B;",
        preprocess(main, t -> {
          t.addIncludeDir(dir.resolve("i1").toFile());
          t.addIncludeDir(dir.resolve("i2").toFile());
        }));
  }

  @Test
  void dashDDefinesSymbolsAsIfWrittenInTheText() throws IOException {
    // FLAG is defined with an empty value and still counts as defined, and SIZE is replaced by 10.
    File idl = write("d.idl", "#ifdef FLAG\ntypedef long A[SIZE];\n#endif\n"
        + "#ifndef NOPE\ntypedef long B;\n#else\ntypedef long C;\n#endif\n");
    assertEquals("typedef long A[10];|typedef long B;", preprocess(idl, t -> {
      t.addPreprocessorSymbol("SIZE", "10");
      t.addPreprocessorSymbol("FLAG", "");
    }));
  }

  /**
   * The rows cover object-like macros chained (X becomes Y), an undefined G left as is, #
   * stringizing with escaped quotes, ## pasting, ## inside a string literal left alone, #undef,
   * and a redefinition that keeps the first value.
   */
  @ParameterizedTest
  @CsvSource(delimiterString = " => ", value = {
      "#define T long|#define X Y|typedef T X; => typedef long Y;",
      "#define F(x) a x|F(b) G(c) => a b G(c)",
      "#define S(x) #x|S(hi \"there\") => \"hi \\\"there\\\"\"",
      "#define C(a,b) a ## b|C(foo, bar) => foobar",
      "#define N 1|const string s = \"N##N\"; => const string s = \"N##N\";",
      "#define N 1|#undef N|N => N",
      "#define N 1|#define N 2|N => 1",
  })
  void definesExpandInIdlText(String text, String expected) throws IOException {
    // '|' in the table stands for a newline.
    assertEquals(expected, preprocess(write("r.idl", text.replace('|', '\n') + "\n"), t -> {}));
  }

  /**
   * A missing include is reported with its file name. An #error inside a false #ifdef is skipped,
   * and the later one ends the run with its text.
   */
  @ParameterizedTest
  @CsvSource(delimiterString = " => ", value = {
      "#include \"nope.idl\" => nope.idl",
      "#ifdef X|#error not this|#endif|#error stop here => #error: stop here",
  })
  void failingDirectivesEndTheRun(String text, String message) throws IOException {
    File idl = write("e.idl", text.replace('|', '\n') + "\n");
    IdlCompilerException e = assertThrows(IdlCompilerException.class, () -> preprocess(idl, t -> {}));
    assertTrue(e.getMessage().contains(message), e.getMessage());
  }

  @Test
  void preprocessOnlyWritesDotIBesideTheInputAndGeneratesNothing() throws IOException {
    // The input has no extension and sits in a directory with a dot, so the .i must be
    // my.dir/foo.i, not my.i, and the dest dir must stay empty.
    File idl = write("my.dir/foo", "typedef long L;\n");
    File out = Files.createDirectory(dir.resolve("out")).toFile();
    assertEquals("typedef long L;", preprocess(idl, t -> t.setDestDir(out)));
    assertFalse(dir.resolve("my.i").toFile().exists());
    assertEquals(0, out.list().length);
  }

  @Test
  void filterReadsStandardInputIntoStdinDotI() throws IOException {
    // System.in is replaced and stdin.i is written to the working directory, so both are put back
    // in finally.
    InputStream in = System.in;
    File stdinI = new File("stdin.i");
    try {
      System.setIn(new ByteArrayInputStream("#define N 3\ntypedef long A[N];\n".getBytes()));
      ToJava toJava = new ToJava();
      // In filter mode ToJava reads standard input instead of an IDL file.
      toJava.setFilter(true);
      toJava.setPreprocessOnly(true);
      toJava.compile();
      assertEquals("typedef long A[3];", read(stdinI));
    } finally {
      System.setIn(in);
      stdinI.delete();
    }
  }

  @Test
  void tempDirIsLeftEmptyAndEveryRunGivesTheSameOutput() throws IOException {
    write("inc.idl", "typedef long I;\n");
    File idl = write("t.idl", "#include <inc.idl>\ntypedef long T;\n");
    File temp = dir.resolve("tmp").toFile();
    // Ten runs share one temp dir. Each run must give the same text and leave that dir empty.
    for (int run = 0; run < 10; run++) {
      assertEquals("typedef long I;|typedef long T;", preprocess(idl, t -> {
        t.setTempDir(temp);
        t.addIncludeDir(dir.toFile());
      }));
      assertEquals(0, temp.list().length);
    }
  }
}
