package com.ralnoro.net.omgidl;

import com.ralnoro.net.omgidl.back.HelperGenerator;
import com.ralnoro.net.omgidl.back.HolderGenerator;
import com.ralnoro.net.omgidl.back.InterfaceGenerator;
import com.ralnoro.net.omgidl.back.OperationsGenerator;
import com.ralnoro.net.omgidl.back.SkeletonGenerator;
import com.ralnoro.net.omgidl.back.StubGenerator;
import com.ralnoro.net.omgidl.back.TieGenerator;
import com.ralnoro.net.omgidl.front.IDLParser;
import com.ralnoro.net.omgidl.front.IDLScannerState;
import com.ralnoro.net.omgidl.front.PragmaDirectives;
import com.ralnoro.net.omgidl.front.Preprocessor;
import com.ralnoro.net.omgidl.front.Scanner;
import com.ralnoro.net.omgidl.front.Semantics;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * The entry point into the IDL compiler.
 */
public class ToJava {

  // ------------------
  // --- Properties ---
  // ------------------

  private File tempDir = null;
  private String packagePrefix = null;
  private File destDir = null;
  private Vector includePath = null;
  private Properties moduleMap = null;
  private boolean skeletons = true;
  private boolean ties = true;
  private boolean filter = false;
  private boolean verbose = false;
  private boolean preprocessOnly = false;
  /**
   * Old-style skeletons and ties are written only when skeletons is true; this flag alone never
   * turns them on.
   */
  private boolean oldSkeletons = true;

  private Vector idlFileList = null;
  /**
   * Add an IDL file to be compiled.  Files are compiled in the order
   * they are added.
   * @param idlFile the file to compile
   */
  public void addIDLFile(File idlFile) {
    // Null is rejected here because compile treats a null entry in the list as meaning System.in.
    if (idlFile == null)
      throw new IllegalArgumentException("Parameter \"idlFile\" cannot be null.");
    if (idlFileList == null)
      idlFileList = new Vector();
    idlFileList.addElement(idlFile);
  }

  /**
   * Clear the list of IDL files.
   */
  public void clearIDLFiles() {
    // Clearing in place keeps the same Vector object, so later additions reuse it.
    if (idlFileList == null)
      return;
    idlFileList.removeAllElements();
  }

  /**
   * Set the prefix of the package name from which class names will be derived.
   * For example, if this is set to "com.ralnoro.net.foo", then an interface
   * defined inside module bar will be compiled to "com.ralnoro.net.foo.bar.MyClass".
   * @param s prefix for all package names
   */
  public void setPackagePrefix(String s) {
    packagePrefix = s;
  }

  /**
   * Set the location for intermediate files used during compilation.
   * If no location is set, intermediate files are not used.
   * @param dir location for temporary files (must be a directory)
   */
  public void setTempDir(File dir) {
    tempDir = dir;
  }

  /**
   * Set the location for all output files.
   * @param dir location for output files (must be a directory)
   */
  public void setDestDir(File dir) {
    destDir = dir;
  }

  /**
   * Add a directory to the include path.  While scanning the source
   * IDL files all include directives will be resolved using a search
   * of the include path.
   * @param dir a directory on the include path
   */
  public void addIncludeDir(File dir) {
    if (dir == null)
      throw new IllegalArgumentException("Parameter \"includeDir\" cannot be null.");
    if (includePath == null)
      includePath = new Vector();
    includePath.addElement(dir);
  }

  /**
   * Clear the include path.  No files will be processed correctly
   * if they reference any other files.
   */
  public void clearIncludeDirs() {
    if (includePath == null)
      return;
    includePath.removeAllElements();
  }

  /**
   * Add a module to package prefix mapping.  All symbols in this
   * IDL module will be mapped to this package prefix, overriding
   * the (prefix, module) convention.
   * @param moduleName the name of the IDL module, e.g. "demo", "demo::inner" or "::demo"
   * @param packagePrefix the prefix of the new package name
   */  
  public void addModuleMapping(String moduleName, String packagePrefix) {
    // Properties is a Hashtable, so a null module name or package prefix throws
    // NullPointerException. The generators compare keys with global names such as "::demo".
    if (moduleMap == null)
      moduleMap = new Properties();
    moduleMap.put(moduleName.startsWith("::") ? moduleName : "::" + moduleName, packagePrefix);
  }
  
  /**
   * Clear all mappings from module to package.
   */
  public void clearModuleMap() {
    if (moduleMap == null)
      return;
    moduleMap.clear();
  }

  /**
   * Set whether or not server-side skeletons should be created.
   * @param b if true (the default) generate server skeletons
   */  
  public void setSkeletons(boolean b) {
    skeletons = b;
  }
  
  /**
   * Set whether or not to generate deprecated skeletons based
   * on org.omg.CORBA.DynamicImplementation.
   * @param b if true (the default) generate deprecated skeletons as well
   * as the IDL->Java 2 mapping skeletons
   */  
  public void setOldSkeletons(boolean b) {
    oldSkeletons = b;
  }
  
  /**
   * Set whether or not Tie classes should be created.  Ignored if skeletons
   * are not being created.
   * @param b if true (the default) generate Tie skeletons
   */  
  public void setTies(boolean b) {
    ties = b;
  }
  
  /**
   * Set whether the input is read from System.in instead of the IDL files.
   * @param b if true read the input from System.in; default is false
   */  
  public void setFilter(boolean b) {
    filter = b;
  }
  
  /**
   * Set verbosity.
   * @param b if true print messages indicating the progress of
   * the compiler; default is false
   */ 
  public void setVerbose(boolean b) {
    verbose = b;
  }
  
  /**
   * Set preprocessing only behavior.
   * @param b if true the preprocessor only is run, and the results are
   * saved.  The file names are stored in the form <file>.i 
   * default is false
   */ 
  public void setPreprocessOnly(boolean b) {
    preprocessOnly = b;
  }
  
  private Properties preprocessorSymbols = null;
  /**
   * Add a preprocessor symbol.  The output is as if you had written:
   * #define <p>key</p> <p>value</p>
   * @param key a preprocessor symbol
   * @param value the symbol expansion
   */  
  public void addPreprocessorSymbol(String key, String value) {
    // As with the module map, a null key or value throws NullPointerException from Properties.put.
    if (preprocessorSymbols == null)
      preprocessorSymbols = new Properties();
    preprocessorSymbols.put(key, value);
  }
  
  /**
   * Clear all mappings from preprocessor symbol to expansion.
   */
  public void clearPreprocessorSymbols() {
    if (preprocessorSymbols == null)
      return;
    preprocessorSymbols.clear();
  }
  
  /**
   * Reset all properties to their defaults.
   */
  public void reset() {
    // Lists and maps are emptied in place rather than set to null; destDir goes back to null, so
    // compile will default it again.
    clearIDLFiles();
    setPackagePrefix(null);
    setTempDir(null);
    setDestDir(null);
    clearIncludeDirs();
    clearModuleMap();
    setSkeletons(true);
    setOldSkeletons(true);
    setTies(true);
	setFilter(false);
	setVerbose(false);
	setPreprocessOnly(false);
	clearPreprocessorSymbols();
  }
  
  /**
   * Run the compiler.
   * @throws IdlCompilerException if any exception occurs during compilation
   */
  public void compile() throws IdlCompilerException {
	// If we're using the filter, throw away the user's list of input files (if
	// any) and use stdin.
    if (filter) {
      // Filter mode replaces the whole file list with one null entry that stands for System.in.
      // Files added earlier are dropped, and the list still holds that null entry after compile
      // returns.
      idlFileList = new Vector();
      idlFileList.addElement(null);
	} else {
	  // Make sure there is at least one file on the list.
	  if (idlFileList==null || idlFileList.size()==0)
		throw new IdlCompilerException("No IDL files specified.");
	}
    // The file count is taken once, before the loop starts.
    int i, n = idlFileList.size();
	// The default output directory is the current directory. The field itself is assigned, so the
	// default stays set for later compile calls.
	if (destDir == null) destDir = new File(".");
	// We'll keep track of any temporary preprocessor output files we write.
	// This list will be deleted in "finally" so they get deleted no matter
	// how the compilation goes.
    Vector tempPPFiles = new Vector();
    // Temporary preprocessor files are deleted in finally, whether the compile succeeds or throws.
    try {
      // Create tempdir if it doesn't exist.
      if (tempDir != null && tempDir.exists() == false)
        tempDir.mkdirs();
	  // Begin iterating through list of files.
      for (i = 0; i < n; i++) {
        // Create and set up the preprocessor.
        Preprocessor preprocessor = new Preprocessor();
        // A new Preprocessor is made for each file, so no preprocessor state carries over from one
        // file to the next.
        preprocessor.setVerbose(verbose);
        preprocessor.setTempDir(tempDir);
        File idlFile = (File)idlFileList.elementAt(i);
        // If we're filtering, set the IDL reader to be System.in.
        InputStreamReader ppReader = null;
        OutputStreamWriter ppWriter = null;
        File ppFile = null;
        String path;
        ByteArrayOutputStream ppOutput = null;
        if (filter) {
		  // In filter mode "stdin" is used as the path in messages. With preprocessOnly set,
		  // output then goes to "stdin.i" in the current directory.
		  ppReader = new InputStreamReader(System.in);
          path = "stdin";
		} else {
		  path = idlFile.getAbsolutePath();
          try {
            ppReader = new FileReader(path);
          } catch (FileNotFoundException ex) {
            throw new IdlCompilerException("Could not open IDL file: " + path, ex);
          }
        }
        // Only the preprocessor runs here. The parser and generators are skipped for this file,
        // and the output file is kept rather than deleted.
        if (preprocessOnly) {
          // The preprocessor writes to a file with the same name as input with
          // the ".i" extension.
          int k = path.lastIndexOf('.');
          // A dot in the file name cuts it off, a dot in a directory name does not: "/a/b/foo.idl"
          // gives "/a/b/foo.i", and "/a/b.c/foo" gives "/a/b.c/foo.i".
          String root = (k <= path.lastIndexOf(File.separatorChar)) ? path : path.substring(0, k);
          String npath = root + ".i";
          try {
            ppFile = new File(npath);
            ppWriter = new FileWriter(ppFile);
          } catch (IOException ex) {
            throw new IdlCompilerException("Could not open output file for preprocessor: " + ppFile.getAbsolutePath(), ex);
          }
        } else {
          // We'll put the results in a temporary file if tempdir has been set
          // on this object.  If tempdir hasn't been set, then we'll put the
          // results in a memory stream.
          if (tempDir == null) {
            // Pass directly from the Preprocessor to the Scanner.
            ppOutput = new ByteArrayOutputStream();
            // With no tempDir, the whole preprocessed text is held in memory until the scanner
            // reads it back.
            ppWriter = new OutputStreamWriter(ppOutput);
          }
		  else {
            try {
              ppFile = new File(tempDir, randomName("ppidl"));
              // The file is recorded for deletion before the writer is opened, so it is removed
              // even if opening fails.
              tempPPFiles.addElement(ppFile);
              ppWriter = new FileWriter(ppFile);
            } catch (IOException ex) {
              throw new IdlCompilerException("Could not open output file for preprocessor: " + ppFile.getAbsolutePath(), ex);
            }
          }
        }
        // Run the preprocessor on the IDL file.
        preprocessor.setReader(ppReader);
        preprocessor.setWriter(ppWriter);
        preprocessor.setIncludeDirs(includePath);
        preprocessor.setPreprocessorSymbols(preprocessorSymbols);
        // Reading back the preprocessed text starts only after preprocess has returned.
        preprocessor.preprocess();
        // The preprocessed data is now in "ppFile" or in "ppOutput".
        if (!preprocessOnly) {
          InputStreamReader ppPreReader;
          // To Java!
          if (tempDir == null) {
            // The bytes are decoded with the platform default charset, as OutputStreamWriter
            // encoded them.
            ppPreReader = new InputStreamReader(new ByteArrayInputStream(ppOutput.toByteArray()));
          } else {
            try {
              ppPreReader = new FileReader(ppFile);
            } catch (FileNotFoundException ex) {
              throw new IdlCompilerException("Could not read output from preprocessor: " + ppFile.getAbsolutePath(), ex);
            }
          }
          // Each file gets a new scanner state and parser, so nothing from an earlier file affects
          // the next parse.
          IDLScannerState scannerState = new IDLScannerState();
          Scanner scanner = new Scanner(ppPreReader, scannerState);
          IDLParser parser = new IDLParser(scanner);
          parser.setVerbose(verbose);
          Specification specification = null;
          try {
            // IdlCompilerException is passed on unchanged; any other parser exception is wrapped
            // with the file path.
            specification = (Specification)parser.parse().value;
          } catch (IdlCompilerException ex) {
            throw ex;
          } catch(Exception ex) {
            throw new IdlCompilerException("Parser failed for IDL file " + path, ex);
          }
      
          // Semantics must run before the generators because it builds the global name table they
          // all use.
          Semantics semantics = new Semantics();
          semantics.setVerbose(verbose);
          specification.traverse(semantics);
          Hashtable globalNameTable = semantics.getGlobalNameTable();
      
          PragmaDirectives pragmas = new PragmaDirectives();
          pragmas.setVerbose(verbose);
          specification.traverse(pragmas);
          Properties idtable = pragmas.getIDTable();

          // Each generator makes its own full traversal of the specification, in the order written
          // below.
          HolderGenerator holderGenerator = new HolderGenerator();
          holderGenerator.setVerbose(verbose);
          holderGenerator.setDestDir(destDir);
          holderGenerator.setPackagePrefix(packagePrefix);
          holderGenerator.setModuleMap(moduleMap);
          holderGenerator.setGlobalNameTable(globalNameTable);
          specification.traverse(holderGenerator);
      
          HelperGenerator helperGenerator = new HelperGenerator();
          helperGenerator.setVerbose(verbose);
          helperGenerator.setDestDir(destDir);
          helperGenerator.setPackagePrefix(packagePrefix);
          helperGenerator.setModuleMap(moduleMap);
          helperGenerator.setGlobalNameTable(globalNameTable);
          helperGenerator.setIdTable(idtable);
          specification.traverse(helperGenerator);
      
          InterfaceGenerator interfaceGenerator = new InterfaceGenerator();
          interfaceGenerator.setVerbose(verbose);
          interfaceGenerator.setDestDir(destDir);
          interfaceGenerator.setPackagePrefix(packagePrefix);
          interfaceGenerator.setModuleMap(moduleMap);
          interfaceGenerator.setGlobalNameTable(globalNameTable);
          specification.traverse(interfaceGenerator);
      
          StubGenerator stubGenerator = new StubGenerator();
          stubGenerator.setVerbose(verbose);
          stubGenerator.setDestDir(destDir);
          stubGenerator.setPackagePrefix(packagePrefix);
          stubGenerator.setModuleMap(moduleMap);
          stubGenerator.setGlobalNameTable(globalNameTable);
          specification.traverse(stubGenerator);
      
          // Operations interfaces and ties are produced only together with skeletons.
          if (skeletons) {
            // Generate Skeleton classes.
            SkeletonGenerator skeletonGenerator = new SkeletonGenerator();
            skeletonGenerator.setVerbose(verbose);
            skeletonGenerator.setDestDir(destDir);
            skeletonGenerator.setPackagePrefix(packagePrefix);
            skeletonGenerator.setModuleMap(moduleMap);
            skeletonGenerator.setGlobalNameTable(globalNameTable);
            // New-style skeletons are written first. The same generator is then reused with old
            // style set for a second pass.
            skeletonGenerator.setOldStyle(false);
            specification.traverse(skeletonGenerator);
			// If old-style skeletons should also be written, do it now.
            if (oldSkeletons) {
              skeletonGenerator.setOldStyle(true);
              specification.traverse(skeletonGenerator);
            }
        
            // Generate Operations interfaces.
            OperationsGenerator operationsGenerator = new OperationsGenerator();
            operationsGenerator.setVerbose(verbose);
            operationsGenerator.setDestDir(destDir);
            operationsGenerator.setPackagePrefix(packagePrefix);
            operationsGenerator.setModuleMap(moduleMap);
            operationsGenerator.setGlobalNameTable(globalNameTable);
            specification.traverse(operationsGenerator);
        
            // Ties are skipped whenever skeletons is false, whatever this flag says.
            if (ties) {
            // Generate Tie classes.
              TieGenerator tieGenerator = new TieGenerator();
              tieGenerator.setVerbose(verbose);
              tieGenerator.setDestDir(destDir);
              tieGenerator.setPackagePrefix(packagePrefix);
              tieGenerator.setModuleMap(moduleMap);
              tieGenerator.setGlobalNameTable(globalNameTable);
              specification.traverse(tieGenerator);
            // If old-style skeletons should also be written, do it now.
              if (oldSkeletons) {
                // The first tie pass runs with the generator's own default style. Only this second
                // pass sets old style explicitly.
                tieGenerator.setOldStyle(true);
                specification.traverse(tieGenerator);
              }
		    }
          }
        }
      } // for each file
    } finally {
      // Delete any temporary files we created, no matter what happened.
      for (i = 0, n = tempPPFiles.size(); i < n; i++)
        ((File)tempPPFiles.elementAt(i)).delete();
    }
  }

  // -----------------
  // --- Entry point ---
  // -----------------

  /**
   * An entry point for the compiler.  To run the compiler from the command
   * line:
   * >java com.ralnoro.net.omgidl.ToJava [options] [IDL files]
   * command-line arguments are processed in the order they appear on the
   * command line.  See the compiler documentation for explanations of the
   * options (or call with no options).
   * @param args command-line arguments to the compiler
   */
  public static void main(String[] args) {
    // With no arguments, usage is printed and the program exits with status 0.
    if (args==null || args.length==0) {
      usage(System.out);
      System.exit(0);
    }

    ToJava toJava = new ToJava();

    // Now process the command line args...
    for (int i = 0; i < args.length; i++) {
      String s = args[i];
      // Null and empty arguments are ignored.
      if (s == null) continue;
      if (s.length() == 0) continue;
      if (s.startsWith("-")) {
      	// It's a switch.
        if (s.length() == 1)
          fail("Invalid option \"-\", maybe you should take typing lessons");
        // Only the second character picks the option, ignoring case, so "-temp" acts as "-t" and
        // "-O" acts as "-o".
        char c = Character.toLowerCase(s.charAt(1));
        switch(c) {
          case 't':
            i++;
            // The value must exist and must not start with "-", so a value beginning with a dash
            // cannot be passed.
            if (i==args.length || args[i]==null || args[i].startsWith("-"))
              fail("Option \"" + s + "\" requires an argument");
            toJava.setTempDir(new File(args[i])); break;
          case 'p':
            i++;
            if (i==args.length || args[i]==null || args[i].startsWith("-"))
              fail("Option \"" + s + "\" requires an argument");
            toJava.setPackagePrefix(args[i]); break;
          case 'o':
            i++;
            if (i==args.length || args[i]==null || args[i].startsWith("-"))
              fail("Option \"" + s + "\" requires an argument");
            toJava.setDestDir(new File(args[i])); break;
          case 'i':
            i++;
            if (i==args.length || args[i]==null || args[i].startsWith("-"))
              fail("Option \"" + s + "\" requires an argument");
            toJava.addIncludeDir(new File(args[i])); break;
          case 's':
            // Both values are checked before either is consumed, so a missing second value fails
            // before i moves.
            if (i+2 >= args.length  || args[i+1]==null || args[i+2]==null
             || args[i+1].startsWith("-") || args[i+2].startsWith("-"))
              fail("Option \"" + s + "\" requires two arguments");
            i++;
            String key = args[i];
            i++;
            String value = args[i];
            toJava.addModuleMapping(key, value);
			break;
          case 'n':
            toJava.setSkeletons(false); break;
          case 'k':
            toJava.setOldSkeletons(false); break;
          case 'm':
            toJava.setTies(false); break;
          case 'v':
            toJava.setVerbose(true); break;
          case 'e':
            toJava.setPreprocessOnly(true); break;
          case 'f':
            toJava.setFilter(true); break;
          // System.exit does not return, so this case never falls through into 'd'.
          case 'h':
          case 'u':
            usage(System.out);
            System.exit(0);
          case 'd':
            // The symbol name must be attached to the switch: "-DFOO" defines FOO, while "-D"
            // alone fails.
            if (s.length() < 3)
              fail("Invalid use of -" + c + " option");
            // The name keeps its case; only the option letter is matched without case.
            String pkey = s.substring(2);
            String pvalue = null;
            // The next argument becomes the value unless it starts with "-". That means "-DFOO
            // a.idl" sets FOO to "a.idl" and does not add a.idl as a file.
            if (i+1 < args.length
             && args[i+1] != null
             && args[i+1].length() > 0
             && args[i+1].charAt(0) != '-') {
              i++;
              pvalue = args[i];
            } else {
              // With no value given, the symbol is defined as the empty string.
              pvalue = "";
            }
            toJava.addPreprocessorSymbol(pkey, pvalue);
            break;
          default:
            fail("Invalid option \"" + s + "\"");
        }
      } else {
      	// It's not a switch...
        File file = new File(s);
        // Files are compiled in the order they are given. compile runs only after all arguments
        // are read, so an option after a file still applies to it.
        toJava.addIDLFile(file);
      }
    }
    
    // IdlCompilerException is unchecked, since main declares no exceptions, so a compile failure
    // leaves main uncaught.
    toJava.compile();

  }

  private static void usage(PrintStream out) {
    out.println("java com.ralnoro.net.omgidl.ToJava [arguments] [IDL files]");
    out.println(" -t <tempdir>          intermediate files will be written here then");
    out.println("                       deleted");
    out.println(" -p <package>          package name prefix for all generated files");
    out.println(" -o <outputdir>        output files will be written here");
    out.println(" -i <includedir>       preprocessor will search this directory for");
    out.println("                       included files");
    out.println(" -s <module> <package> no files will be generated for symbols in this");
    out.println("                       module, and, when symbols in this module are");
    out.println("                       referenced, this package name prefix will be");
    out.println("                       used");
    out.println(" -n                    generate client side stubs only");
    out.println(" -m                    do not generate tie classes");
    out.println(" -k                    do not generate old-style deprecated skeletons");
    out.println("                       based on org.omg.CORBA.DynamicImplementation");
    out.println(" -f                    read input from System.in");
    out.println(" -v                    print reassuring messages in the log as code");
    out.println("                       generation proceeds");
    out.println(" -u                    print this message");
    out.println(" -h                    print this message");
    out.println(" -d<name> [value]      defines preprocessor symbol");
    out.println(" -e                    preprocess only, and save results in < file>.i");
    out.println(" IDL files             files to map to Java");
  }

  /**
   * This never returns, because the process exits with status -1 after printing usage to stderr.
   */
  private static void fail(String s) {
    System.err.println(s);
    usage(System.err);
    System.exit(-1);
  }

  /**
   * Create a random filename with a ".idl" suffix.
   */
  public static String randomName(String prefix) {
    // The prefix counts toward sixteen characters and digits fill the rest, then ".idl" is added.
    // "ppidl" gives something like "ppidl48213605977.idl", 20 characters. A prefix of sixteen or
    // more characters gets no digits.
    StringBuffer sb = new StringBuffer(20);
    int i = 0;
    if (prefix != null) {
      sb.append(prefix);
      i = prefix.length();
    }
    for (; i < 16; i++) {
      sb.append((int)Math.floor(Math.random() * 10));
    }
    sb.append(".idl");
    return sb.toString();
  }

}
