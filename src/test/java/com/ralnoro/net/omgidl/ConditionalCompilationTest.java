/*
 * Tests #if, #elif and #else through ToJava in preprocess-only mode. preprocess writes the source
 * to t.idl and sets D and C as -D would. It then runs compile and reads t.i back from the same
 * temp directory, so each test compares only the lines that survive. The table tests cover
 * arithmetic, shift, bitwise, logical, unary and comparison operators, octal and hex literals,
 * macros and defined. The last test skips ToJava and subclasses Preprocessor to capture the
 * arguments passed to invokeMacro.
 */
package com.ralnoro.net.omgidl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import com.ralnoro.net.omgidl.front.Preprocessor;

/** #if and #elif run through ToJava -e as a user runs them, reading the .i back. */
class ConditionalCompilationTest {

  @TempDir Path dir;

  /** Non-blank lines of t.i, stripped and joined with '|'. */
  private String preprocess(String source) throws IOException {
    File idl = Files.writeString(dir.resolve("t.idl"), source).toFile();
    ToJava toJava = new ToJava();
    toJava.addIDLFile(idl);
    toJava.setPreprocessOnly(true);
    toJava.addPreprocessorSymbol("D", "4");
    // C's value starts with a comment, so the "C => true" row holds only if the comment is dropped
    // and 1 is left.
    toJava.addPreprocessorSymbol("C", "/* c **/ 1");
    toJava.compile();
    // The .i file is written beside t.idl and named after it.
    return Files.readAllLines(dir.resolve("t.i")).stream().map(String::strip)
        .filter(s -> !s.isEmpty()).collect(Collectors.joining("|"));
  }

  @Test
  void ifKeepsOnlyTheGroupWhoseConditionHolds() throws IOException {
    // V is 3, so V - 1 == 2 holds and only the Yes line is kept.
    assertEquals("interface Yes {};", preprocess("#define V 3\n#if defined(V) && V - 1 == 2\n"
        + "interface Yes {};\n#else\ninterface No {};\n#endif\n"));
  }

  @ParameterizedTest
  @CsvSource(delimiterString = " => ", value = {
      "2 + 3 == 5 => true", "5 - 3 == 2 => true", "6 * 7 == 42 => true", "7 / 2 == 3 => true",
      "7 % 4 == 3 => true", "2 + 3 * 4 == 14 => true", "(2 + 3) * 4 == 20 => true",
      "1 << 4 == 16 => true", "256 >> 4 == 16 => true",
      "1 < 2 => true", "1 > 2 => false", "3 <= 2 => false", "3 >= 3 => true", "3 != 3 => false",
      "(6 & 3) == 2 => true", "(6 ^ 3) == 5 => true", "(6 | 3) == 7 => true",
      "1 && 0 => false", "0 || 2 => true",
      "+2 == 2 => true", "-1 < 0 => true", "~0 == -1 => true", "!0 => true",
      "010 == 8 => true", "0x1F == 31 => true",
      "ONE => true", "D == 4 => true", "UNDEFINED => false", "SECOND(1, 7) == 7 => true",
      "SECOND(1, -7) < 0 => true", "C => true",
      "defined ONE => true", "defined(NOPE) => false",
  })
  void expressionDecidesTheGroup(String expression, boolean holds) throws IOException {
    // Each expression picks the line "yes" or "no". "7 / 2 == 3" holds only with integer division,
    // "010 == 8" only if a leading zero reads as octal, and an unknown name such as UNDEFINED
    // makes the condition false.
    assertEquals(holds ? "yes" : "no", preprocess("#define ONE 1\n#define SECOND(a, b) b\n#if "
        + expression + "\nyes\n#else\nno\n#endif\n"));
  }

  @ParameterizedTest
  @CsvSource(delimiterString = " => ", value = {
      "#if 0;a;#elif 1;b;#elif 1;c;#else;d;#endif => b",
      "#if 0;a;#elif 0;b;#else;c;#endif => c",
      "#if 1;#if 0;a;#elif 2 > 1;b;#endif;#else;c;#endif => b",
      "#if 0;#if 1;a;#endif;#else;b;#endif => b",
  })
  void elifElseAndNestingPickOneGroup(String source, String kept) throws IOException {
    // Each semicolon stands for a newline. Only the first group that holds is kept, so "b"
    // survives even though a later #elif is also true.
    assertEquals(kept, preprocess(source.replace(';', '\n')));
  }

  @ParameterizedTest
  @ValueSource(strings = { "#if 1 +;a;#endif", "#if;a;#endif", "#if 0;#elif (1;#endif",
      "#elif 1;a;#endif" })
  void badConditionalFails(String source) {
    // The cases are a dangling operator, an empty #if, an unclosed parenthesis in #elif, and #elif
    // with no #if. Each must throw IdlCompilerException.
    assertThrows(IdlCompilerException.class, () -> preprocess(source.replace(';', '\n')));
  }

  /** The text of a macro's argument in #if, read here from the Preprocessor's own invokeMacro. */
  @Test
  void parenthesizedPartStaysInPlaceInAMacroArgument() {
    // Collects every parameter passed to invokeMacro while #if is evaluated.
    List<Object> arguments = new ArrayList<>();
    Preprocessor preprocessor = new Preprocessor() {
      @Override
      protected String invokeMacro(String macro, Vector parms, Vector expandingSymbols) {
        // Records the parameters, then delegates, so expansion itself is unchanged.
        arguments.addAll(parms);
        return super.invokeMacro(macro, parms, expandingSymbols);
      }
    };
    preprocessor.setReader(new StringReader("#define F(x) x\n#if F(a (b))\n#endif\n"));
    preprocessor.setWriter(new StringWriter());
    preprocessor.preprocess();
    // One argument, with the nested parentheses kept where they were written.
    assertEquals(List.of("a (b)"), arguments);
  }
}
