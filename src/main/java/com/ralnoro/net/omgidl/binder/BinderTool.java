package com.ralnoro.net.omgidl.binder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.Date;

public class BinderTool
{
  private static final char fileSep = System.getProperty("file.separator").charAt(0);
  private static final String version = "0.1";
  
  private Class iface = null;
  private Class target = null;

  private PrintWriter binder = null;
  private String skeleton = null;
  private String packageName = null;
  private String className = null;
  private String root = ".";
  private boolean verbose = false;

  public void setInterface(String ifaceName)
  {
    iface = findClass(ifaceName);
    skeleton = interfaceNameToSkelName(ifaceName);
  }

  public void setTarget(String implName)
  { target = findClass(implName); }

  public void setName(String name)
  {
    if (name == null)
      return;

    int lastPeriod = name.lastIndexOf(".");
    if (lastPeriod >= 0)
    {
      packageName = name.substring(0,lastPeriod);
      className = name.substring(lastPeriod+1);
    }
    else
    {
      packageName = null;
      className = name;
    }
  }

  public void setRoot(String rootDir)
  { root = rootDir; }

  public void setVerbose(boolean verb)
  { verbose = verb; }

  public void generate()
  {
    if (packageName == null)
    {
      String name = target.getName();
      int lastPeriod = name.lastIndexOf(".");
      if (lastPeriod >= 0)
        packageName = name.substring(0,lastPeriod);
    }

    if (className == null)
    {
      String name = iface.getName();
      int lastPeriod = name.lastIndexOf(".");
      if (lastPeriod >= 0)
        name = name.substring(lastPeriod+1);
      className = name+"Binder";
    }

    if (verbose)
    {
      Date time = new Date();
      System.out.println("SAS/Integration Technologies "+
                         "Binder Generator version "+version);
      System.out.println("Starting at "+time.toString());
      System.out.println("Class to generate: "+className);
      System.out.println("Package to generate: "+packageName);
      System.out.println("Create subclass of: "+skeleton);
      System.out.println("Use methods from: "+iface.getName());
      System.out.println("Bind to methods from: "+target.getName());
      System.out.println("Root directory for output: "+root);
    }

    binder = openBinder(root, packageName, className, verbose);
    comment(binder);
    
    if ((packageName != null) && (packageName.length() > 0))
    {
      binder.print("package ");
      binder.print(packageName);
      binder.print(";"); binder.println();
      binder.println();
    }
    
    binder.print("public class ");
    binder.print(className);
    binder.print(" extends ");
    binder.println(skeleton);
    binder.println("{");
    
    indent(binder, 1);
    binder.print("public ");
    binder.print(className);
    binder.print("(");
    binder.print(target.getName());
    binder.println(" delegate)");
    indent(binder, 1);
    binder.println("{");
    indent(binder, 2);
    binder.println("this.delegate = delegate;");
    indent(binder, 1);
    binder.println("}");
    binder.println();
    
    Method[] methods = iface.getDeclaredMethods();
    for (int i=0; i<methods.length; i++)
    {
      indent(binder, 1);
      binder.print("public ");
      Class retType = methods[i].getReturnType();
      binder.print(mapClassName(retType.getName()));
      binder.print(" ");
      binder.print(methods[i].getName());
      binder.print("(");
      Class[] params = methods[i].getParameterTypes();
      for (int j=0; j<params.length; j++)
      {
        if (j > 0) binder.print(",");
        binder.print(mapClassName(params[j].getName()));
        binder.print(" p");
        binder.print(Integer.toString(j));
      }
      binder.print(")");
      Class[] ex = methods[i].getExceptionTypes();
      if ((ex != null) && (ex.length > 0))
      {
        binder.print(" throws ");
        for (int j=0; j<ex.length; j++)
        {
          if (j > 0) binder.print(",");
          binder.print(ex[j].getName());
        }
      }
      binder.println();

      indent(binder, 1);
      binder.println("{");

      if (checkMethod(methods[i], target))
      {
        if (verbose) System.out.println("Generating delegate method "+
                                        methods[i].getName());

        indent(binder, 2);
        if (!retType.equals(Void.TYPE))
          binder.print("return ");
        binder.print("delegate.");
        binder.print(methods[i].getName());
        binder.print("(");
        for (int j=0; j<params.length; j++)
        {
          if (j > 0) binder.print(",");
          binder.print("p");
          binder.print(Integer.toString(j));
        }
        binder.println(");");
      }
      else
      {
        if (verbose) System.out.println("Generating null method "+
                                        methods[i].getName());

        if (!retType.equals(Void.TYPE))
        {
          indent(binder, 2);
          binder.print("return ");
          if (retType.isPrimitive())
          {
            if (retType.equals(Boolean.TYPE))
              binder.print("false");
            else
            {
              binder.print("(");
              binder.print(retType.getName());
              binder.print(")0");
            }
          }
          else
          {
            binder.print("null");
          }
          binder.println(";");
        }
      }
        
      indent(binder, 1);
      binder.println("}");
      binder.println();
    }

    indent(binder, 1);
    binder.print("private ");
    binder.print(target.getName());
    binder.println(" delegate = null;");
    binder.println("}");
    binder.close();
  }

  private static Class findClass(String className)
  {
    Class cl = null;
    try
    {
      cl = Class.forName(className);
    }
    catch (Exception x)
    {
      throw new RuntimeException("Could not load class "+className);
    }
    return cl;
  }

  private static PrintWriter openBinder(String rootDir,
                                        String packageName,
                                        String className,
                                        boolean verbose)
  {
    StringBuffer path = new StringBuffer();
    if ((rootDir != null) && (rootDir.length() > 0))
      path.append(rootDir).append(fileSep);

    if ((packageName != null) && (packageName.length() > 0))
      path.append(packageName.replace('.',fileSep)).append(fileSep);

    File dir = null;
    
    if (path.length() > 0)
    {
      dir = new File(path.toString());
      if (!dir.exists())
      {
        dir.mkdirs();
        if (verbose)
          System.out.println("Creating "+dir.getAbsolutePath());
      }
    }
    
    File file = new File(dir,className+".java");

    if (verbose)
      System.out.println("Creating "+file.getAbsolutePath());

    try
    {
      return new PrintWriter(new FileWriter(file));
    }
    catch(IOException x)
    {
      throw new RuntimeException("Could not open output file "+
                                 file.getAbsolutePath());
    }
  }

  private static void comment(PrintWriter out)
  {
    Date time = new Date();
    out.println("// This file was mechanically generated by the");
    out.println("// SAS/Integration Technologies binder generator.");
    out.println("// DO NOT EDIT THIS FILE.");
    out.println("// Binder version: "+version);
    out.println("// Time of generation: "+time.toString());
    out.println("//-----------------------------------------------");
  }

  private static void indent(PrintWriter out, int count)
  {
    for (int i=0; i<count; i++)
      out.print("     ");
  }

  private static boolean checkMethod(Method meth, Class clazz)
  {
    boolean found = true;
    try
    {
      clazz.getMethod(meth.getName(), meth.getParameterTypes());
    }
    catch (NoSuchMethodException x)
    {
      found = false;
    }
    return found;
  }

  private static String mapClassName(String name)
  {
    if (name.startsWith("["))
    {
      int depth = 1;
      while(name.charAt(depth)=='[')
        ++depth;

      // element is either a primitive type code or "L<class name>;"
      int code = "ZBCSIJFD".indexOf(name.charAt(depth));
      StringBuffer mapped = (code >= 0)
        ? new StringBuffer(new String[] {"boolean","byte","char","short","int","long","float","double"}[code])
        : new StringBuffer(name.substring(depth+1,name.length()-1));
      for(int i=0; i<depth; i++)
        mapped.append("[]");

      return mapped.toString();
    }
    return name;
  }

  private static String interfaceNameToSkelName(String name)
  {
    StringBuffer skelName = new StringBuffer();
    int lastPeriod = name.lastIndexOf(".");
    if (lastPeriod >= 0)
    {
      ++lastPeriod;
      skelName.append(name.substring(0,lastPeriod)).append("_").
        append(name.substring(lastPeriod));
    }
    else
      skelName.append("_").append(name);
    skelName.append("ImplBase");
    return skelName.toString();
  }
}
