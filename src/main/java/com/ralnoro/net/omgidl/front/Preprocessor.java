/*
 * Expands IDL source from a Reader into a Writer in the manner of a C preprocessor. preprocess
 * runs each file, the main one and every included one, through prepFile's three text passes, then
 * processLines reads lines from a stack of readers. Lines that start with '#' go to
 * handleDirective, and all other lines go through resolve for macro expansion. All methods share
 * readerStack for include nesting, stateStack and onOffStack for conditional groups, and
 * symbolTable for macro definitions. Every setter has to be called before preprocess, and both a
 * reader and a writer are required.
 */
package com.ralnoro.net.omgidl.front;

import com.ralnoro.net.omgidl.IdlCompilerException;
import com.ralnoro.net.omgidl.ToJava;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.Stack;
import java.util.Vector;

/**
 * Line-oriented preprocessor for IDL source. Three passes over each file replace trigraphs, join
 * continued lines and strip comments. processLines then handles #include, #define, #undef, conditional
 * groups and #error, and writes all other live lines with their macros expanded.
 */
public class Preprocessor
{
  /**
   * Values held on stateStack. OPEN_CODE sits only at the bottom and marks that no group is open.
   * INSIDE_IF is pushed by #if, #ifdef and #ifndef, and #else replaces it with INSIDE_ELSE. They
   * are compared with equals, so only their int values matter.
   */
  private static final Integer OPEN_CODE = new Integer(0);
  private static final Integer INSIDE_IF = new Integer(1);
  private static final Integer INSIDE_ELSE = new Integer(2);

  /**
   * Values held on onOffStack, one per open group. LIVE means the current branch is emitted.
   * UNBORN means no branch has been taken yet, so a later #else or #elif may still turn the group
   * on. DEAD means an earlier branch was taken, so every later branch stays off.
   */
  private static final Integer LIVE = new Integer(0);
  private static final Integer DEAD = new Integer(1);
  private static final Integer UNBORN = new Integer(2);

  private boolean verbose = false;

  /**
   * Directory for the per-pass files written by executeStep; when null, the passes are buffered in
   * memory instead.
   */
  private File tempDir = null;

  /**
   * Source of the top-level text; the first pass of prepFile reads it to the end and closes it.
   */
  private Reader reader = null;

  private Writer writer = null;

  /**
   * Directories searched by findFile, in order, after the bare path; each element is cast to File.
   */
  private Vector includeDirs = null;

  /**
   * Wraps writer for all output. processLines closes it when the last reader is exhausted, which
   * also closes writer.
   */
  private BufferedWriter bufferedWriter = null;

  /**
   * Readers still being read; the top one is the current file. #include pushes the included file,
   * and end of file pops it, so inclusion nests to any depth.
   */
  private Stack readerStack = null;

  private Stack stateStack = null;

  private Stack onOffStack = null;

  /**
   * Maps a macro name to a Hashtable. Key "_value_" holds the Vector of body tokens and is absent
   * for an empty body. Key "_parameters_" holds a Vector of parameter-name Strings and is present
   * only for a macro defined with a parenthesized list.
   */
  private Hashtable symbolTable = null;

  /**
   * Predefined symbols: each property value becomes the body of an object-like macro named by its
   * key.
   */
  private Properties preprocessorSymbols = null;

  /**
   * The files the passes write into tempDir; preprocess deletes them when it is done.
   */
  private Vector tempFiles = null;

  public Preprocessor() {}

  public void setVerbose(boolean flag)
  {
    verbose = flag;
  }

  public void setTempDir(File tempDir)
  {
    this.tempDir = tempDir;
  }

  public void setReader(Reader reader)
  {
    this.reader = reader;
  }

  public void setWriter(Writer writer)
  {
    this.writer = writer;
  }

  public void setIncludeDirs(Vector includeDirs)
  {
    this.includeDirs = includeDirs;
  }

  public void setPreprocessorSymbols(Properties table)
  {
    preprocessorSymbols = table;
  }

  /**
   * Returns without doing anything if reader or writer is unset. Otherwise it preps the main
   * input, resets all stacks and the symbol table, runs processLines, and then deletes the pass
   * files. Macros defined by an earlier call do not carry over, because symbolTable is rebuilt
   * from preprocessorSymbols each time.
   */
  public void preprocess()
  {
    if ((reader == null) || (writer == null))
      return;
    bufferedWriter = new BufferedWriter(writer);

    // Must exist before prepFile runs, because executeStep registers each pass file here.
    tempFiles = new Vector();
    BufferedReader bufferedReader = new BufferedReader(reader);
    bufferedReader = prepFile(bufferedReader, tempDir);
    readerStack = new Stack();
    readerStack.push(bufferedReader);

    stateStack = new Stack();
    stateStack.push(OPEN_CODE);

    onOffStack = new Stack();
    onOffStack.push(LIVE);

    symbolTable = new Hashtable();
    if (preprocessorSymbols != null)
    {
      Enumeration keys = preprocessorSymbols.keys();
      while (keys.hasMoreElements())
      {
        String key = (String) keys.nextElement();
        String spelling = preprocessorSymbols.getProperty(key);
        // The value is tokenized exactly as a #define body would be. For example, FOO=1 becomes a
        // single token "1" stored under "_value_", with no "_parameters_" entry.
        Vector replaceTokens = tokenizeString(spelling, 0, spelling.length());
        Hashtable symbolValue = new Hashtable();
        symbolValue.put("_value_", replaceTokens);
        symbolTable.put(key, symbolValue);
      }
    }

    // The finally block deletes the pass files even when processing stops with an
    // IdlCompilerException, such as one raised by #error.
    try {
      processLines();
    }
    finally
    {
      for (int i = 0, n = tempFiles.size(); i < n; i++)
        ((File) tempFiles.elementAt(i)).delete();
    }
  }

  protected Hashtable getSymbolTable()
  {
    return symbolTable;
  }

  /**
   * Produces the output one input line at a time until every reader has reached end of file.
   * Because reading always continues from the top of readerStack, the lines of an included file
   * are written in place of the #include line, before the rest of the including file. Consumed
   * directives and lines in off groups each leave one blank line, apart from #include itself,
   * which leaves none.
   */
  private void processLines()
  {
    OUTER: while (! readerStack.empty())
    {
      BufferedReader currentReader = (BufferedReader) readerStack.peek();
      String inLine = null;
      try {
        inLine = currentReader.readLine();
      }
      catch (IOException ex) { throw new IdlCompilerException(ex); }

      // End of the current file: popping it resumes the file that included it on the next
      // iteration, and popping the last reader ends the loop.
      if (inLine == null)
      {
        readerStack.pop();
        try {
          currentReader.close();
        }
        catch (IOException ex) { throw new IdlCompilerException(ex); }
      }
      else
      {
        boolean substitute = false;
        boolean firstChar = true;
        int i = 0;
        int k = inLine.length();
        // Skips leading spaces and tabs, so the first other character decides the line's kind.
        // When it is '#', i points just past it for handleDirective.
        OUTER2: while ((i < k) && firstChar)
        {
          char c = inLine.charAt(i++);
          if (c == '#')
          {
            substitute = handleDirective(inLine, i, k);
            firstChar = false;
            break OUTER2;
          }
          if ((c != ' ')&&(c != '\t'))
            firstChar = false;
        }

        // insert substitute line unless we are inside a false branch of an #if/#else/#endif
        if (! substitute)
        {
          // The whole stack is searched rather than just its top, so a group nested inside an off
          // group stays off even when its own entry is LIVE.
          if (onOffStack.contains(DEAD) || onOffStack.contains(UNBORN))
          {
            try {
              bufferedWriter.newLine();
            }
            catch (IOException ex) { throw new IdlCompilerException(ex); }
          }
          else
          {
            try {
              // A fresh empty list is passed because no macro is being expanded at the start of a
              // line.
              bufferedWriter.write(resolve(inLine, new Vector()));
              bufferedWriter.newLine();
            }
            catch (IOException ex) { throw new IdlCompilerException(ex); }
          }
        }
      }
    }
    // Closing here flushes the buffered output; nothing is written after the last reader is
    // popped.
    try {
      bufferedWriter.close();
    }
    catch (IOException ex) { throw new IdlCompilerException(ex); }
  }

  private boolean handleDirective(String inLine, int i, int k)
  {
    i = skipWhiteSpace(inLine, i, k);
    String preprocessorDirective = null;
    if (i < k)
    {
      int j = i;
      ++i;
      // The directive name runs to the next space or tab. An argument must therefore be separated
      // from the name by blanks; for example, "#include<a.idl>" is read as one unknown directive.
      while (i < k && inLine.charAt(i) != ' ' && inLine.charAt(i) != '\t')
        ++i;
      preprocessorDirective = inLine.substring(j, i);
    }

    boolean eat = false;
    boolean nested = false;

    // A line holding only '#' and blanks is consumed silently.
    if (preprocessorDirective == null)
    {
      eat = true; // allow null directive
    }
    else if (preprocessorDirective.equals("include"))
    {
      eat = true;
      // #include, #define, #undef and #error act only when every enclosing group is on; elsewhere
      // they are just consumed.
      if (! onOffStack.contains(DEAD) && ! onOffStack.contains(UNBORN))
      {
        String includeArg = null;
        if (i < k)
        {
          includeArg = inLine.substring(i).trim();
        }
        if ((includeArg == null) || (includeArg.length() == 0))
          throw new IdlCompilerException("File name expected in #include directive.");
        int n = includeArg.length();
        char loq = includeArg.charAt(0);
        char roq = includeArg.charAt(n - 1);
        // If the argument is not already a quoted or bracketed name, it is macro-expanded first.
        // For example, after "#define HDR <x.idl>", the line "#include HDR" resolves HDR to
        // "<x.idl>", and the bracket form is then handled below.
        if ((n==1)||((loq != '"')&&(loq != '<'))||((loq == '"')&&(roq != '"'))||((loq == '<')&&(roq != '>')))
          includeArg = resolve(includeArg, new Vector());
        n = includeArg.length();
        loq = includeArg.charAt(0);
        roq = includeArg.charAt(n - 1);
        if ((loq == '"') && (roq == '"'))
        {
          includeArg = resolveStringLiteral(includeArg);
        }
        else if ((loq == '<') && (roq == '>'))
        {
          includeArg = resolveAngleBracketString(includeArg);
        }
        else
        {
          throw new IdlCompilerException("#include file name must be enclosed in quotes or angle brackets.");
        }
        // The quote and bracket forms are searched the same way, by findFile.
        File file = findFile(includeArg);
        if (file == null)
          throw new IdlCompilerException("#include file " + includeArg + " not found.");
        try {
          BufferedReader includeReader = new BufferedReader(new FileReader(file));
          includeReader = prepFile(includeReader, tempDir);
          // The included file gets the same three passes as the main input. No blank line is
          // written for the #include, because nested is set.
          readerStack.push(includeReader);
          nested = true; // if nested, we push reader and will read next line at next iteration
        }
        catch (IOException ex) { throw new IdlCompilerException(ex); }
      }
    }
    else if (preprocessorDirective.equals("ifdef"))
    {
      eat = true;
      String ppsym = null;
      if (i < k)
      {
        // The whole rest of the line, trimmed, is the name looked up, so "#ifdef A B" tests for a
        // symbol literally named "A B".
        ppsym = inLine.substring(i).trim();
      }
      if ((ppsym == null) || (ppsym.length() == 0))
        throw new IdlCompilerException("Preprocessor symbol expected in #ifdef directive.");

      // The group is pushed even inside an off group. The outer entry already keeps its lines off,
      // and pushing keeps the #endif count balanced.
      stateStack.push(INSIDE_IF);
      if (symbolTable.containsKey(ppsym))
        onOffStack.push(LIVE);
      else
        onOffStack.push(UNBORN);
    }
    else if (preprocessorDirective.equals("ifndef"))
    {
      eat = true;
      String ppsym = null;
      if (i < k)
      {
        ppsym = inLine.substring(i).trim();
      }
      if ((ppsym == null) || (ppsym.length() == 0))
        throw new IdlCompilerException("Preprocessor symbol expected in #ifndef directive.");

      stateStack.push(INSIDE_IF);
      if (symbolTable.containsKey(ppsym))
        onOffStack.push(UNBORN);
      else
        onOffStack.push(LIVE);
    }
    else if (preprocessorDirective.equals("else"))
    {
      eat = true;
      // Only a group still in its #if part may take #else, so a second #else in the same group
      // throws this error. Because the stacks are shared across files, a group opened in one file
      // can be closed in a file that it includes or that includes it.
      if (! stateStack.peek().equals(INSIDE_IF))
        throw new IdlCompilerException("#else without #if.");

      stateStack.pop();
      stateStack.push(INSIDE_ELSE);

      // An UNBORN group turns LIVE for its #else branch, while a group that has already had a
      // taken branch, whether LIVE or DEAD, becomes DEAD.
      Object o = onOffStack.pop();
      if (o.equals(LIVE) || o.equals(DEAD))
        onOffStack.push(DEAD);
      else
        onOffStack.push(LIVE);
    }
    else if (preprocessorDirective.equals("endif"))
    {
      eat = true;
      // Pops both stacks together; an #endif only fails when no group is open at all.
      if (stateStack.peek().equals(OPEN_CODE))
        throw new IdlCompilerException("#endif without #if.");

      stateStack.pop();
      onOffStack.pop();
    }
    else if (preprocessorDirective.equals("define"))
    {
      eat = true;
      if (! onOffStack.contains(DEAD) && ! onOffStack.contains(UNBORN))
      {
        // Tokenizes the text after "define", keeping each token's preceding blanks. Those blanks
        // matter for the '(' test below and for rebuilding the body text.
        Vector tokens = tokenizeString(inLine, i, k);

        String ppsym = null;
        if (tokens.size() > 0)
        {
          PreprocessorToken t = (PreprocessorToken) tokens.elementAt(0);
          tokens.removeElementAt(0);
          if (t.type == PreprocessorToken.ID) // identifier
            ppsym = t.spelling;
        }
        if (ppsym == null)
          throw new IdlCompilerException("Identifier expected in #define directive.");

        // Any second definition of a name is ignored with a warning, even when it is identical; to
        // change a macro, #undef it first.
        if (symbolTable.containsKey(ppsym))
        {
          System.err.print("WARNING: Preprocessor ignoring redefinition of symbol ");
          System.err.print(ppsym);
          System.err.println(".");
        }
        else
        {
          Hashtable symbolValue = new Hashtable();

          // look for parameter list
          if (tokens.size() > 0)
          {
            PreprocessorToken a = (PreprocessorToken) tokens.elementAt(0);
            // A '(' that directly touches the name starts a parameter list. "#define F(x) x"
            // defines a one-parameter macro, whereas "#define F (x)" defines an object-like macro
            // whose body is "(x)".
            if ((a.type == PreprocessorToken.LPAREN) && (a.precedingWhiteSpace.length() == 0)) // '(' directly after the name
            {
              tokens.removeElementAt(0);
              Vector v = new Vector();
              boolean eol = false;
              boolean expectingIdentifier = true; // true means that we're expecting an identifer
              // Alternates between expecting a name and expecting ',' or ')'. For example, "(a,
              // b)" yields [a, b], while "(a,)" throws, because ')' arrives when a name is
              // expected and the list is not empty.
              while (! eol && (tokens.size() > 0))
              {
                PreprocessorToken t = (PreprocessorToken) tokens.elementAt(0);
                tokens.removeElementAt(0);
                if (expectingIdentifier)
                {
                  if (t.type == PreprocessorToken.ID)
                  {
                    v.addElement(t.spelling);
                    expectingIdentifier = false;
                  }
                  else if ((t.type == PreprocessorToken.RPAREN) && (v.size() == 0)) // empty parameter list
                  {
                    eol = true;
                  }
                  else
                    throw new IdlCompilerException("Expecting an identifier in parameter list for preprocessor macro " + ppsym);
                }
                else
                {
                  if (t.type == PreprocessorToken.RPAREN) // ')'
                  {
                    eol = true;
                  }
                  else if (t.type == PreprocessorToken.COMMA) // we're expecting a ',' or ')'
                  {
                      expectingIdentifier = true;
                  }
                  else
                    throw new IdlCompilerException("Expecting ',' or ')' in parameter list for preprocessor macro " + ppsym);
                }
              }
              if (! eol)
                throw new IdlCompilerException("Unterminated preprocessor macro definition " + ppsym);

              // "()" stores an empty list here. resolve then accepts the macro both with empty
              // parentheses and with none at all.
              symbolValue.put("_parameters_", v);
            }
          }

          // look for replacement value
          if (tokens.size() > 0)
          {
            PreprocessorToken a = (PreprocessorToken) tokens.firstElement();
            PreprocessorToken z = (PreprocessorToken) tokens.lastElement();
            // A body may not start or end with a "##" token, because there would be nothing to
            // paste on that side.
            if ((a.type == PreprocessorToken.DBLPOUND) || (z.type == PreprocessorToken.DBLPOUND)) // "##"
            {
              throw new IdlCompilerException("Replacement value for preprocessor macro " + ppsym + " begins or ends with ##.");
            }
            symbolValue.put("_value_", tokens);
          }

          symbolTable.put(ppsym, symbolValue);
        }
      }
    }
    else if (preprocessorDirective.equals("if"))
    {
      eat = true;
      i = skipWhiteSpace(inLine, i, k);
      if (i == k)
        throw new IdlCompilerException("Constant expression expected in #if directive.");

      long condition;

      stateStack.push(INSIDE_IF);
      // The text after the blanks goes to the constant-expression parser, and any nonzero result
      // takes the branch.
      condition = evaluateConstantExpression(inLine.substring(i));

      if (condition != 0)
        onOffStack.push(LIVE);
      else
        onOffStack.push(UNBORN);
    }
    else if (preprocessorDirective.equals("elif"))
    {
      eat = true;
      if (! stateStack.peek().equals(INSIDE_IF))
        throw new IdlCompilerException("#elif without #if.");


      // #elif keeps the group in its #if part. Its expression is evaluated only while the group is
      // UNBORN. For example, "#if 0", "#elif 1", "#elif 1" gives UNBORN, then LIVE, then DEAD,
      // without evaluating the last expression.
      Object o = onOffStack.pop();
      if (o.equals(LIVE) || o.equals(DEAD))
        onOffStack.push(DEAD);
      else
      {
        long condition;

        i = skipWhiteSpace(inLine, i, k);
        if (i == k)
          throw new IdlCompilerException("Constant expression expected in #elif directive.");

        condition = evaluateConstantExpression(inLine.substring(i));

        if (condition != 0)
          onOffStack.push(LIVE);
        else
          onOffStack.push(UNBORN);
      }
    }
    else if (preprocessorDirective.equals("undef"))
    {
      eat = true;
      if (! onOffStack.contains(DEAD) && ! onOffStack.contains(UNBORN))
      {
        String ppsym = null;
        if (i < k)
        {
          ppsym = inLine.substring(i).trim();
        }
        if ((ppsym == null) || (ppsym.length() == 0))
          throw new IdlCompilerException("Preprocessor symbol expected in #undef directive.");

        // Removing a name that is not defined has no effect and raises no error.
        symbolTable.remove(ppsym);
      }
    }
    else if (preprocessorDirective.equals("error"))
    {
      eat = true;
      // #error stops preprocessing only when the line is in a live region; the text after the
      // name, if any, becomes the message.
      if (! onOffStack.contains(DEAD) && ! onOffStack.contains(UNBORN))
      {
        while (i < k && (inLine.charAt(i) == ' ' || inLine.charAt(i) == '\t'))
          ++i;
        if (i < k)
          throw new IdlCompilerException("Preprocessor termination requested by #error: " + inLine.substring(i));
        else
          throw new IdlCompilerException("Preprocessor termination requested by #error.");
      }
    }
    else if (preprocessorDirective.equals("line") ||
             preprocessorDirective.equals("pragma"))
    {
      // not consumed here; the line is passed through to the output
    }
    else
    {
      // An unknown directive is dropped with a warning, and the warning is printed even inside off
      // groups.
      eat = true;
      System.err.print("WARNING: unknown preprocessor directive ");
      System.err.println(preprocessorDirective);
    }
    // A consumed directive still produces one output line, so the lines around it keep their
    // positions.
    if (eat && ! nested)
    {
      try {
        bufferedWriter.newLine();
      }
      catch (IOException ex) { throw new IdlCompilerException(ex); }
    }

    return eat;
  }

  /**
   * Returns the first path that exists, trying the name as given (absolute, or relative to the
   * working directory) before each include directory in order. It returns null when no candidate
   * exists.
   */
  private File findFile(String path)
  {
    File result = new File(path);
    if (result.exists())
      return result;

    if (includeDirs != null)
    {
      Enumeration e = includeDirs.elements();
      while (e.hasMoreElements())
      {
        File d = (File) e.nextElement();
        result = new File(d, path);
        if (result.exists())
        {
          return result;
        }
      }
    }
    return null;
  }

  // ------------------------------------------------------
  // This method takes as input a String. Substitutes any trigraphs
  // in the input String (designated by substrings designated by delimiter "??")
  // with the corresponding character.
  // ------------------------------------------------------
  private static String replaceTrigraphs(String input)
  {
    // Lines without "??" are returned unchanged, without building a copy.
    if (input.indexOf("??") < 0)
      return input;

    StringBuffer buff = new StringBuffer();

    // The state counts the question marks seen in a row and not yet written: 0, 1 or 2.
    int state = 0;

    char ch;

    int n = input.length();
    for (int i = 0; i < n; i++)
    {
      ch = input.charAt(i);

      switch(state)
      {
        case 0:
          switch(ch)
          {
            case '?':
              state = 1;
              break;
            default:
              buff.append(ch);
              break;
          }
          break;

        case 1:
          switch(ch)
          {
            case '?':
              state = 2;
              break;
            default:
              state = 0;
              buff.append('?');
              buff.append(ch);
              break;
          }
          break;

        // After "??", a known third character is replaced by its single-character form, so "a??=b"
        // becomes "a#b". Any other third character keeps all three characters; for example, in
        // "???=" the third '?' is written with the first two, and '=' is then copied as itself.
        case 2:
          state = 0;
          switch(ch)
          {
            case '=':
              buff.append('#');
              break;
            case '/':
              buff.append('\\');
              break;
            case '\'':
              buff.append('^');
              break;
            case '(':
              buff.append('[');
              break;
            case ')':
              buff.append(']');
              break;
            case '!':
              buff.append('|');
              break;
            case '<':
              buff.append('{');
              break;
            case '>':
              buff.append('}');
              break;
            case '-':
              buff.append('~');
              break;
            default:
              buff.append("??");
              buff.append(ch);
              break;
          }
      }
    }

    // Writes back any question marks still pending at the end of the line; for example, "x??"
    // stays "x??".
    for (int i = 0; i < state; i++)
    {
      buff.append('?');
    }

    input = buff.toString();

    return input;
  }

  /**
   * Expands macros in one line of text. It tokenizes the line, then takes tokens from the front
   * through three states: plain text, an identified macro name, and argument collection. Each
   * expansion's text is rescanned by a recursive call, with the macro added to expandingSymbols. A
   * macro is never expanded inside its own expansion, so "#define A A" turns A into A rather than
   * recursing forever.
   */
  protected String resolve(String input, Vector expandingSymbols)
  {
    Vector tokens = tokenizeString(input, 0, input.length());
    // The sentinel token lets every state see the end of input: state 0 returns on it, state 1
    // expands a pending object-like macro, and state 2 reports an unterminated call.
    tokens.addElement(PreprocessorToken.eofToken);

    StringBuffer resultBuff = new StringBuffer();

    int state = 0;
    int leftParenthesesDepth = 0;
    boolean advance = true;
    boolean paste = false;
    String macro = null;
    Vector parms = null;
    StringBuffer strBuff = null;
    PreprocessorToken t;

    OUTER: while (true)
    {
      advance = true;
      t = (PreprocessorToken) tokens.elementAt(0);
      switch(state)
      {
        case 0: // expecting identifiers or delimited strings
          switch(t.type)
          {
            case PreprocessorToken.ID: // identifier
              macro = t.spelling;
              resultBuff.append(t.precedingWhiteSpace);
              // Names that are not macros, and names already being expanded further up the call
              // chain, are copied through unchanged.
              if (! expandingSymbols.contains(macro) && symbolTable.containsKey(macro))
                state = 1;
              else
                resultBuff.append(t.spelling);
              break;

            // "##" is applied to the fully expanded text. Each "##" is removed along with the
            // spaces and tabs around it, so "a ## b" becomes "ab". This is done only when a "##"
            // token was read here, so text whose only "##" is inside a string literal is kept.
            case PreprocessorToken.EOF: // end of input: resolve ## operators
              String result = resultBuff.toString();
              int i = paste ? result.indexOf("##") : -1;
              while (i >= 0)
              {
                int l = resultBuff.length();
                resultBuff.setLength(0);
                int j = i - 1;
                while (j >= 0 && (result.charAt(j) == ' ' || result.charAt(j) == '\t'))
                  --j;
                resultBuff.append(result.substring(0, j + 1));
                j = i + 2;
                while (j < l && (result.charAt(j) == ' ' || result.charAt(j) == '\t'))
                  ++j;
                resultBuff.append(result.substring(j));
                result = resultBuff.toString();
                i = result.indexOf("##");
              }
              return result;

            // Falls through so that the "##" is written like any other token, while the paste flag
            // asks for the pastes at the end of input.
            case PreprocessorToken.DBLPOUND: // "##"
              paste = true;
            default: // note, we do not expand strings (which begin with '"')
              resultBuff.append(t.precedingWhiteSpace).append(t.spelling);
              break;
          }
          break;

        case 1: // expecting left paren followed by parameters or end of macro
          switch(t.type)
          {
            // Any macro name followed by '(' takes this path, whether or not it has a parameter
            // list; for a macro without one, invokeMacro then throws. Blanks before the '(' are
            // accepted, and they are dropped along with it.
            case PreprocessorToken.LPAREN: // left parenthesis
              state = 2;
              if (parms == null)
                parms = new Vector();
              else
                parms.removeAllElements();
              if (strBuff == null)
                strBuff = new StringBuffer();
              else
                strBuff.setLength(0);
              break;
              
            // advance is false, so the token after the macro name is processed again in state 0
            // once the expansion has been appended.
            default: // macro needing no parameters
              advance = false;
              state = 0;
              Hashtable symbolValue = (Hashtable) symbolTable.get(macro);
              Vector v = (Vector) symbolValue.get("_parameters_");
              Vector u = (Vector) symbolValue.get("_value_");
              // A macro with one or more parameters needs parentheses; a macro with "()" or no
              // list can be used bare.
              if ((v != null) && (v.size() > 0))
                throw new IdlCompilerException("Invocation of macro " + macro + " with wrong number of arguments.");
              if (u != null)
              {
                StringBuffer buf = new StringBuffer();
                PreprocessorToken t2;
                int n = u.size();
                for (int i = 0; i < n; i++)
                {
                  t2 = (PreprocessorToken) u.elementAt(i);
                  buf.append(t2.precedingWhiteSpace).append(t2.spelling);
                }
                String res = buf.toString().trim();
                Vector expandingSymbols2 = (Vector) expandingSymbols.clone();
                expandingSymbols2.addElement(macro);
                res = resolve(res, expandingSymbols2);
                // An expansion that comes out empty leaves one space, so the tokens on either side
                // of it are not joined.
                if (res.length() == 0)
                  res = " ";
                resultBuff.append(res);
              }
              break;
          }
          break;

        // Collects raw argument text, split only at commas outside nested parentheses. For
        // example, "F(a, (b, c))" gives ["a", "(b, c)"]. The arguments are expanded later, in
        // invokeMacro.
        case 2: // expecting parameters
          switch(t.type)
          {
            case PreprocessorToken.RPAREN: // right parenthesis
              if (leftParenthesesDepth == 0)
              {
                state = 0;
                String arg = strBuff.toString().trim();
                // "F()" yields no arguments, while "F(,)" yields two empty ones, because the
                // trailing empty piece is added whenever an earlier comma already added one.
                if ((parms.size() > 0) || (arg.length() > 0))
                  parms.addElement(arg);
                // The substituted body is rescanned for further macros, with this macro blocked
                // from expanding again.
                String res = invokeMacro(macro, parms, expandingSymbols).trim();
                Vector expandingSymbols2 = (Vector) expandingSymbols.clone();
                expandingSymbols2.addElement(macro);
                res = resolve(res, expandingSymbols2);
                if (res.length() == 0)
                  res = " ";
                resultBuff.append(res);
              }
              else
              {
                --leftParenthesesDepth;
                strBuff.append(t.precedingWhiteSpace).append(t.spelling);
              }
              break;

            case PreprocessorToken.EOF: // end of input
              throw new IdlCompilerException("Unterminated macro invocation " + macro);

            case PreprocessorToken.COMMA: // comma
              if (leftParenthesesDepth == 0)
              {
                parms.addElement(strBuff.toString().trim());
                strBuff.setLength(0);
              }
              else
                strBuff.append(t.precedingWhiteSpace).append(t.spelling);
              break;

            case PreprocessorToken.LPAREN: // left parenthesis
              ++leftParenthesesDepth;
              strBuff.append(t.precedingWhiteSpace).append(t.spelling);
              break;

            default:
              strBuff.append(t.precedingWhiteSpace).append(t.spelling);
              break;
          }
          break;
      }
      if (advance)
        tokens.removeElementAt(0);
    }
  }

  /**
   * Builds a macro's body text with its arguments substituted; resolve then rescans that text. The
   * call fails unless the macro has a parameter list with exactly as many names as there are
   * arguments. A matching call to a macro with no body returns a single space. A parameter after
   * '#' becomes a quoted string, a parameter next to "##" gets its raw argument, and any other
   * parameter gets its argument fully expanded first.
   */
  protected String invokeMacro(String macro, Vector parms, Vector expandingSymbols)
  {
    Hashtable symbolValue = (Hashtable) symbolTable.get(macro);
    Vector v = (Vector) symbolValue.get("_parameters_");
    Vector u = (Vector) symbolValue.get("_value_");
    if ((v != null) && (v.size() == parms.size()))
    {
      if (u == null)
        return " ";

      StringBuffer buf = new StringBuffer();
      int n = u.size();
      int i = 0;
      PreprocessorToken prev = null;
      PreprocessorToken t;
      while (i < n)
      {
        t = (PreprocessorToken) u.elementAt(i++);
        if (t.type == PreprocessorToken.ID) // identifier
        {
          int j = v.indexOf(t.spelling);
          if (j >= 0)
          {
            String s = (String) parms.elementAt(j);
            // Stringizing escapes each '"' and '\', so the argument a "b" becomes "a \"b\"". The
            // blanks before the parameter are not written, but those before the '#' were written
            // already.
            if ((prev != null) && (prev.type == PreprocessorToken.POUND)) // stringize with '#'
            {
              int k = (s != null) ? s.length() : 0;
              buf.append('"');
              for (int l = 0; l < k; l++)
              {
                char c = s.charAt(l);
                if ((c == '"') || (c == '\\'))
                  buf.append('\\');
                buf.append(c);
              }
              buf.append('"');
            }
            else
            {
              PreprocessorToken next = (i < n) ? (PreprocessorToken) u.elementAt(i) : null;
              // An argument next to "##" is inserted unexpanded, and the "##" stays in the text.
              // For example, CAT(x,y) with body "a ## b" gives "x ## y", which resolve later turns
              // into "xy". The pasted result is returned without a further scan, so it is not
              // itself expanded.
              if (((prev == null) || (prev.type != PreprocessorToken.DBLPOUND)) &&
                  ((next == null) || (next.type != PreprocessorToken.DBLPOUND)))
              {
                Vector expandingSymbols2 = (Vector) expandingSymbols.clone();
                expandingSymbols2.addElement(macro);
                s = resolve(s, expandingSymbols2);
              }
              buf.append(t.precedingWhiteSpace).append(s);
            }
          }
          else
          {
            buf.append(t.precedingWhiteSpace).append(t.spelling);
          }
        }
        else if (t.type == PreprocessorToken.POUND) // '#'
        {
          buf.append(t.precedingWhiteSpace);
          PreprocessorToken next = (i < n) ? (PreprocessorToken) u.elementAt(i) : null;
          // A '#' is written out only when it is not immediately followed by a parameter name,
          // since that case was the stringizing above. Blanks between the '#' and the name do not
          // prevent stringizing.
          if ((next == null) || (next.type != PreprocessorToken.ID) || 
              ! v.contains(next.spelling))
          {
            buf.append(t.spelling);
          }
        }
        else
          buf.append(t.precedingWhiteSpace).append(t.spelling);
        prev = t;
      }
      return buf.toString();
    }
    else
      throw new IdlCompilerException("Invocation of macro " + macro + " with wrong number of arguments.");
  }

  /**
   * Parses the text of an #if or #elif with the constant-expression scanner and parser. The result
   * is evaluated with this preprocessor passed in as context.
   */
  private long evaluateConstantExpression(String input)
  {
    StringReader stringReader = new StringReader(input);
    Scanner scanner = new Scanner(stringReader, new ConstantExpressionScannerState());
    ConstantExpressionParser parser = new ConstantExpressionParser(scanner);
    ConstantExpression ce;
    try {
      // Any failure while parsing, including a syntax error, is turned into an
      // IdlCompilerException.
      ce = (ConstantExpression) parser.parse().value;
    }
    catch (Exception ex)
    {
      throw new IdlCompilerException(ex);
    }
    return ce.evaluate(this);
  }

  /**
   * Runs the three passes in order: trigraphs, line splicing and comment removal. Because
   * trigraphs come first, a "??/" at the end of a line becomes a backslash that the splice pass
   * then joins with the next line. Each pass's output becomes the next pass's input.
   */
  private BufferedReader prepFile(BufferedReader bufferedReader, File dir)
  {
    try {
      for (int i = 0; i < 3; i++)
      {
        bufferedReader = executeStep(bufferedReader, dir, i);
      }
    }
    catch (IOException ex)
    {
      throw new IdlCompilerException(ex); 
    }
    return bufferedReader;
  }

  /**
   * Runs one pass into a temporary file in dir, or into memory when dir is null, and returns a
   * reader over the result. The input reader and the step's writer are closed. Both the writing
   * and reading sides use the platform default encoding.
   */
  private BufferedReader executeStep(BufferedReader bufferedReader, File dir, int i)
    throws IOException
  {
    BufferedWriter bufferedWriter = null;
    File f = null;
    ByteArrayOutputStream baos = null;
    Writer w = null;

    if (dir != null)
    {
      // The file is registered before anything is written to it, so preprocess deletes it even if
      // this pass fails.
      f = new File(dir, ToJava.randomName("prepIDL"));
      tempFiles.addElement(f);
      w = new FileWriter(f);
    }
    else
    {
      baos = new ByteArrayOutputStream();
      w = new OutputStreamWriter(baos);
    }
    bufferedWriter = new BufferedWriter(w);

    switch (i)
    {
      case 0:  replaceTrigraphs(bufferedReader, bufferedWriter);
               break;
      case 1:  spliceLines(bufferedReader, bufferedWriter);
               break;
      case 2:  replaceComments(bufferedReader, bufferedWriter);
               break;
      // Only steps 0 to 2 are ever requested; any other number would produce an empty result.
      default:
    }

    // Closing the input here also closes the caller's reader on the first pass, and on later
    // passes it closes the previous pass's file, which can then be deleted.
    bufferedReader.close();
    bufferedReader = null;
    bufferedWriter.close();
    Reader r = null;

    if (dir != null)
      r = new FileReader(f);
    else
    {
      byte[] bs = baos.toByteArray();
      ByteArrayInputStream inputStream = new ByteArrayInputStream(bs);
      r = new InputStreamReader(inputStream);
    }
    bufferedReader = new BufferedReader(r);
    return bufferedReader;
  }

  /**
   * Applies replaceTrigraphs to each line. Because readLine drops line terminators and newLine
   * writes the platform separator, every output line ends with the platform separator.
   */
  private static void replaceTrigraphs(BufferedReader bufferedReader, BufferedWriter bufferedWriter)
    throws IOException
  {
    String s = bufferedReader.readLine();
    while (s != null)
    {
      s = replaceTrigraphs(s);
      bufferedWriter.write(s);
      bufferedWriter.newLine();
      s = bufferedReader.readLine();
    }
    bufferedWriter.flush();
  }

  /**
   * A line ending in a backslash is written without the backslash and without a line break, so it
   * joins the next line; for example, "a \" followed by "b" becomes "a b". A backslash on the last
   * line leaves the output without a final line break.
   */
  private static void spliceLines(BufferedReader bufferedReader, BufferedWriter bufferedWriter)
    throws IOException
  {
    String s = bufferedReader.readLine();
    while (s != null)
    {
      if (s.endsWith("\\"))
      {
        bufferedWriter.write(s, 0, s.length() - 1);
      }
      else
      {
        bufferedWriter.write(s);
        bufferedWriter.newLine();
      }
      s = bufferedReader.readLine();
    }
    bufferedWriter.flush();
  }

  private static void replaceComments(BufferedReader bufferedReader, BufferedWriter bufferedWriter)
    throws IOException
  {
    final int START_STATE = 0;
    final int SLASH_STATE = 1;
    final int RIGHT_FLANK_STATE = 2;
    final int RIGHT_CORNER_STATE = 3;
    final int STRING_STATE = 10;
    final int ESCAPE_STATE = 11;

    int state = START_STATE;
    StringBuffer scratch = new StringBuffer();
    List buff = new LinkedList();

    String s = null;
    int n;
    int i = 0;
    // c is the current character, or -1 at end of line and -2 at end of input. The value -3 stops
    // the inner loop so that the next line is read.
    int c = -3;
    char quote = 0;

    boolean done = false;

    while (! done)
    {
      s = bufferedReader.readLine();
      if (s == null)
      {
        c = -2;
        n = -1;
        done = true;
      }
      else
      {
        i = 0;
        n = s.length();
        c = (i < n) ? (int) s.charAt(i) : -1;
      }

      do
      {
      DO_LOOP:
        switch(state)
        {
          case START_STATE:
            switch (c)
            {
              // End of line writes the line break and then falls through, so that the inner loop
              // stops in both the -1 and the -2 case.
              case -1:
                bufferedWriter.newLine();
              case -2:
                c = -3;
                break DO_LOOP;

              case '/':
                state = SLASH_STATE;
                scratch.append((char) c);
                ++i;
                break DO_LOOP;

              case '"':
              case '\'':
                state = STRING_STATE; // start scanning a string literal
                quote = (char) c;
                bufferedWriter.write(c);
                ++i;
                break DO_LOOP;

              default:
                bufferedWriter.write(c);
                ++i;
                break DO_LOOP;
            }

          case SLASH_STATE:
            switch (c)
            {
              case '*':
                state = RIGHT_FLANK_STATE;
                scratch.append((char) c);
                ++i;
                break DO_LOOP;

              case '/':
                bufferedWriter.write(' ');
                // "//" discards the rest of the line. Setting i to n makes the next character -1,
                // which writes the line break in START_STATE.
                i = n;
                state = START_STATE;
                scratch.setLength(0);
                break DO_LOOP;

              // A '/' not followed by '*' or '/' is written back along with the current character.
              // At end of line, c stays -1, so START_STATE writes the line break on the next
              // round.
              default:
                bufferedWriter.write(scratch.toString());
                scratch.setLength(0);
                if (c == -2)
                  c = -3;
                else if (c != -1)
                {
                  bufferedWriter.write(c);
                  ++i;
                }
                state = START_STATE;
                break DO_LOOP;
            }

          case RIGHT_FLANK_STATE:
            switch (c)
            {
              // The input ended inside a block comment, so the held lines and the open text are
              // written out unchanged.
              case -2:
                String str;
                Iterator it = buff.iterator();
                while (it.hasNext())
                {
                  str = (String) it.next();
                  bufferedWriter.write(str);
                  bufferedWriter.newLine();
                }
                buff.clear();
                bufferedWriter.write(scratch.toString());
                scratch.setLength(0);
                c = -3;
                break DO_LOOP;

              // The comment continues on the next line. No line break is written, and this line's
              // comment text is held in buff.
              case -1:
                buff.add(scratch.toString());
                scratch.setLength(0);
                c = -3;
                break DO_LOOP;

              // Falls through so the '*' is kept in scratch, in case the comment turns out to be
              // unterminated.
              case '*':
                state = RIGHT_CORNER_STATE;
              default:
                scratch.append((char) c);
                ++i;
                break DO_LOOP;
            }

          case RIGHT_CORNER_STATE:
            switch (c)
            {
              case '/':
                bufferedWriter.write(' ');
                buff.clear();
                scratch.setLength(0);
                state = START_STATE;
                ++i;
                break DO_LOOP;

              default:
                state = RIGHT_FLANK_STATE;
                break DO_LOOP;
            }

          case STRING_STATE:
            switch (c)
            {
              // Only the quote that opened the literal closes it; the other kind is copied as
              // ordinary text. Both cases fall through to be written.
              case '"':
              case '\'':
                if (quote == c) // closing quote
                {
                  state = START_STATE;
                }
              default:
                bufferedWriter.write(c);
                ++i;
                break DO_LOOP;

              // A line break inside a literal is written, and the literal state carries over to
              // the next line.
              case -1:
                bufferedWriter.newLine();

              case -2:
                c = -3;
                break DO_LOOP;

              case '\\':
                bufferedWriter.write(c);
                ++i;
                state = ESCAPE_STATE;
                break DO_LOOP;
            }

          // The character after a backslash is copied without being tested, so an escaped quote
          // does not end the literal. At end of line nothing is consumed, and STRING_STATE then
          // handles the -1.
          case ESCAPE_STATE:
            if (c != -1 && c != -2)
            {
              bufferedWriter.write(c);
              ++i;
            }
            state = STRING_STATE;
            break DO_LOOP;
        }
        // Moves to the next character while the line is still being scanned; past the end of the
        // line this gives -1.
        if (c > -3)
        {
          c = (i < n) ? (int) s.charAt(i) : -1;
        }
      }
      while (c > -3);
    }

    bufferedWriter.flush();
  }

  private static String resolveStringLiteral(String s)
  {
    final int START_STATE = 0;
    final int SLASH_STATE = 1;

    StringBuffer result = new StringBuffer();
    int n = s.length() - 1;
    int state = START_STATE;
    for (int i = 1; i < n; i++)
    {
      char c = s.charAt(i);
      switch (state)
      {
        case START_STATE:
          switch (c)
          {
            case '\'':
            case '\\':
              throw new IdlCompilerException("The string literal argument of a #include directive may not contain " +
                  "\"" + c + "\".");
            case '/':
              state = SLASH_STATE;
              break;
            default:
              result.append(c);
              break;
          }
          break;

        case SLASH_STATE:
          switch (c)
          {
            case '*':
              throw new IdlCompilerException("The string literal argument of a #include directive may not contain \"/*\".");
            default:
              result.append('/');
              result.append(c);
              state = START_STATE;
              break;
          }
          break;
      }
    }
    // A '/' that ends the name was only held back in SLASH_STATE, so it is restored here.
    if (state == SLASH_STATE)
      result.append('/');
    return result.toString();
  }

  /**
   * Same as resolveStringLiteral for the "<...>" form, but it also rejects a double quote and '>'
   * inside the brackets.
   */
  private static String resolveAngleBracketString(String s)
  {
    final int START_STATE = 0;
    final int SLASH_STATE = 1;

    StringBuffer result = new StringBuffer();
    int n = s.length() - 1;
    int state = START_STATE;
    for (int i = 1; i < n; i++)
    {
      char c = s.charAt(i);
      switch (state)
      {
        case START_STATE:
          switch (c)
          {
            case '\'':
            case '\\':
            case '"':
            case '>':
              throw new IdlCompilerException("The angle bracketed argument of a #include directive may not contain \"" + c + "\".");
            case '/':
              state = SLASH_STATE;
              break;
            default:
              result.append(c);
              break;
          }
          break;

        case SLASH_STATE:
          switch (c)
          {
            case '*':
              throw new IdlCompilerException("The angle bracketed argument of a #include directive may not contain \"/*\".");
            default:
              result.append('/');
              result.append(c);
              state = START_STATE;
              break;
          }
          break;
      }
    }
    if (state == SLASH_STATE)
      result.append('/');
    return result.toString();
  }

  /**
   * Returns the index of the first character from i onward that is neither a space nor a tab, or k
   * if there is none.
   */
  private static int skipWhiteSpace(String inLine, int i, int k)
  {
    while ((i < k) && (inLine.charAt(i) == ' ' || inLine.charAt(i) == '\t'))
      ++i;
    return i;
  }

  // Token types: 0 identifier, 1 double-quoted string, 4 '(', 5 ')', 6 ',',
  // 7 '#', 8 "##", 9 single-quoted string, 10 anything else.
  private static Vector tokenizeString(String inLine, int from, int till)
  {
    // Splits inLine from index from to index till into tokens. Blanks before a token are kept in
    // its precedingWhiteSpace, so the text can be rebuilt exactly. For example, "F(a, b)" gives ID
    // F, '(', ID a, ',', ID b with one preceding blank, and ')'.
    final int START_STATE = 0;
    final int IDENTIFIER_STATE = 1;
    final int DOUBLE_QUOTE_STATE = 2;
    final int SINGLE_QUOTE_STATE = 3;
    final int SHARP_STATE = 4;

    // The backslash states are offset by 100 so that they cannot collide with the other state
    // numbers.
    final int BACKSLASH_IN_DOUBLE_QUOTE_STATE = DOUBLE_QUOTE_STATE + 100;
    final int BACKSLASH_IN_SINGLE_QUOTE_STATE = SINGLE_QUOTE_STATE + 100;

    int state = START_STATE;
    int c;
    StringBuffer spelling = new StringBuffer();
    StringBuffer whiteSpace = new StringBuffer();
    Vector vector = new Vector();
    boolean eatAndAdvance = true;

    int i = from;
    int k = till;

    // The loop runs one step past till, where c is -1 and serves as the end marker. When
    // eatAndAdvance is false, the same character is handled again in START_STATE after the token
    // that it ended has been stored.
    while (i <= k)
    {
      c = (i < k) ? (int) inLine.charAt(i) : -1;
      eatAndAdvance = true;

      switch (state)
      {
        case START_STATE:
          switch (c)
          {
            case '\'':
              state = SINGLE_QUOTE_STATE;
              spelling.append((char) c);
              break;

            case '"':
              state = DOUBLE_QUOTE_STATE;
              spelling.append((char) c);
              break;

            case '(':
              vector.addElement(new PreprocessorToken(PreprocessorToken.LPAREN, "(", whiteSpace.toString()));
              whiteSpace.setLength(0);
              break;

            case ')':
              vector.addElement(new PreprocessorToken(PreprocessorToken.RPAREN, ")", whiteSpace.toString()));
              whiteSpace.setLength(0);
              break;

            case '_':
            case 'A':
            case 'B':
            case 'C':
            case 'D':
            case 'E':
            case 'F':
            case 'G':
            case 'H':
            case 'I':
            case 'J':
            case 'K':
            case 'L':
            case 'M':
            case 'N':
            case 'O':
            case 'P':
            case 'Q':
            case 'R':
            case 'S':
            case 'T':
            case 'U':
            case 'V':
            case 'W':
            case 'X':
            case 'Y':
            case 'Z':
            case 'a':
            case 'b':
            case 'c':
            case 'd':
            case 'e':
            case 'f':
            case 'g':
            case 'h':
            case 'i':
            case 'j':
            case 'k':
            case 'l':
            case 'm':
            case 'n':
            case 'o':
            case 'p':
            case 'q':
            case 'r':
            case 's':
            case 't':
            case 'u':
            case 'v':
            case 'w':
            case 'x':
            case 'y':
            case 'z':
              state = IDENTIFIER_STATE;
              spelling.append((char) c);
              break;

            case '#':
              state = SHARP_STATE;
              spelling.append((char) c);
              break;

            case ' ':
            case '\t':
              whiteSpace.append((char) c);
              break;

            // Blanks at the end become a JUNK token with an empty spelling, so that no whitespace
            // is lost.
            case -1:
              if (whiteSpace.length() > 0)
              {
                vector.addElement(new PreprocessorToken(PreprocessorToken.JUNK, "", whiteSpace.toString()));
                whiteSpace.setLength(0);
              }
              break;

            case ',':
              vector.addElement(new PreprocessorToken(PreprocessorToken.COMMA, ",", whiteSpace.toString()));
              whiteSpace.setLength(0);
              break;

            // Digits and every other character, including non-ASCII letters, become
            // single-character JUNK tokens; for example, "12" gives "1" then "2".
            default:
              vector.addElement(new PreprocessorToken(PreprocessorToken.JUNK, String.valueOf((char) c), whiteSpace.toString()));
              whiteSpace.setLength(0);
              break;
          }
          break;

        case SHARP_STATE:
          switch (c)
          {
            case '#':
              state = START_STATE;
              spelling.append((char) c);
              vector.addElement(new PreprocessorToken(PreprocessorToken.DBLPOUND, spelling.toString(), whiteSpace.toString()));
              spelling.setLength(0);
              whiteSpace.setLength(0);
              break;

            // A single '#' ends at the next character, which is then handled again from
            // START_STATE.
            default:
              state = START_STATE;
              eatAndAdvance = false;
              vector.addElement(new PreprocessorToken(PreprocessorToken.POUND, spelling.toString(), whiteSpace.toString()));
              spelling.setLength(0);
              whiteSpace.setLength(0);
              break;
          }
          break;

        case IDENTIFIER_STATE:
          switch (c)
          {
            case '_':
            case 'A':
            case 'B':
            case 'C':
            case 'D':
            case 'E':
            case 'F':
            case 'G':
            case 'H':
            case 'I':
            case 'J':
            case 'K':
            case 'L':
            case 'M':
            case 'N':
            case 'O':
            case 'P':
            case 'Q':
            case 'R':
            case 'S':
            case 'T':
            case 'U':
            case 'V':
            case 'W':
            case 'X':
            case 'Y':
            case 'Z':
            case 'a':
            case 'b':
            case 'c':
            case 'd':
            case 'e':
            case 'f':
            case 'g':
            case 'h':
            case 'i':
            case 'j':
            case 'k':
            case 'l':
            case 'm':
            case 'n':
            case 'o':
            case 'p':
            case 'q':
            case 'r':
            case 's':
            case 't':
            case 'u':
            case 'v':
            case 'w':
            case 'x':
            case 'y':
            case 'z':
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
              spelling.append((char) c);
              break;

            // An identifier starts with an ASCII letter or '_' and continues with letters, digits
            // or '_'; the first other character ends it.
            default:
              state = START_STATE;
              eatAndAdvance = false;
              vector.addElement(new PreprocessorToken(PreprocessorToken.ID, spelling.toString(), whiteSpace.toString()));
              spelling.setLength(0);
              whiteSpace.setLength(0);
              break;
          }
          break;

        case DOUBLE_QUOTE_STATE:
          switch (c)
          {
            case '"':
              state = START_STATE;
              spelling.append((char) c);
              vector.addElement(new PreprocessorToken(PreprocessorToken.STRINGLIT, spelling.toString(), whiteSpace.toString()));
              spelling.setLength(0);
              whiteSpace.setLength(0);
              break;

            case '\\':
              spelling.append((char) c);
              state = BACKSLASH_IN_DOUBLE_QUOTE_STATE;
              break;

            // A string that is still open at the end becomes a JUNK token holding the text
            // collected so far.
            case -1:
              state = START_STATE;
              eatAndAdvance = false;
              vector.addElement(new PreprocessorToken(PreprocessorToken.JUNK, spelling.toString(), whiteSpace.toString()));
              spelling.setLength(0);
              whiteSpace.setLength(0);
              break;

            default:
              spelling.append((char) c);
              break;
          }
          break;

        case BACKSLASH_IN_DOUBLE_QUOTE_STATE:
          switch (c)
          {
            case -1:
              state = START_STATE;
              eatAndAdvance = false;
              vector.addElement(new PreprocessorToken(PreprocessorToken.JUNK, spelling.toString(), whiteSpace.toString()));
              spelling.setLength(0);
              whiteSpace.setLength(0);
              break;

            default:
              state = DOUBLE_QUOTE_STATE;
              spelling.append((char) c);
              break;
          }
          break;

        case SINGLE_QUOTE_STATE:
          switch (c)
          {
            case '\'':
              state = START_STATE;
              spelling.append((char) c);
              vector.addElement(new PreprocessorToken(PreprocessorToken.CHARLIT, spelling.toString(), whiteSpace.toString()));
              spelling.setLength(0);
              whiteSpace.setLength(0);
              break;

            case '\\':
              spelling.append((char) c);
              state = BACKSLASH_IN_SINGLE_QUOTE_STATE;
              break;

           case -1:
              state = START_STATE;
              eatAndAdvance = false;
              vector.addElement(new PreprocessorToken(PreprocessorToken.JUNK, spelling.toString(), whiteSpace.toString()));
              spelling.setLength(0);
              whiteSpace.setLength(0);
              break;

            default:
              spelling.append((char) c);
              break;
          }
          break;

        case BACKSLASH_IN_SINGLE_QUOTE_STATE:
          switch (c)
          {
            case -1:
              state = START_STATE;
              eatAndAdvance = false;
              vector.addElement(new PreprocessorToken(PreprocessorToken.JUNK, spelling.toString(), whiteSpace.toString()));
              spelling.setLength(0);
              whiteSpace.setLength(0);
              break;

            default:
              state = SINGLE_QUOTE_STATE;
              spelling.append((char) c);
              break;
          }
          break;
      }

      if (eatAndAdvance)
        ++i;
    }

    return vector;
  }
}
