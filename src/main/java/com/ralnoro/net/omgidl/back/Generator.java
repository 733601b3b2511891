/*
 * Base visitor for code generators that tracks the current Java package while a parse tree is
 * walked. The configuration setters run before traversal, and setPackagePrefix seeds packageStack,
 * whose top is the dotted package of the scope being visited. handleModule pushes a package for
 * each accepted module and afterModule pops it, so subclasses find the current package by peeking
 * the stack.
 */
package com.ralnoro.net.omgidl.back;

import com.ralnoro.net.omgidl.Actions;
import com.ralnoro.net.omgidl.Module;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;

/**
 * The Generator class is the base class for all Generator classes. It
 * contains the standard Actions for building up package namespaces.
 */

public class Generator extends Actions
{

    protected File          outputDirectory = null;
    protected String        packagePrefix = null;
    protected boolean       verbose = false;
    protected Properties    moduleMap = null;
    /**
     * Each entry is the full package name of one nested scope, built from the entry beneath it.
     */
    protected Stack         packageStack = null;
    protected Hashtable     globalNameTable = null;


    public Generator()
    {
        this.packageStack = new Stack();
    }

    public void setDestDir(File outputDirectory)
    {
        this.outputDirectory = outputDirectory;
    }

    public void setPackagePrefix(String packagePrefix)
    {
        this.packagePrefix = packagePrefix;
	packageStack.push(packagePrefix);
    }

    public void setVerbose(boolean verbose)
    {
        this.verbose = verbose;
    }

    public void setModuleMap(Properties moduleMap)
    {
	this.moduleMap = moduleMap;
    }

    public void setGlobalNameTable(Hashtable globalNameTable)
    {
        this.globalNameTable = globalNameTable;
    }

    public boolean handleModule(Module m)
    {
	// Should we process this module?

	if (moduleMap != null)
	{
	    // Modules whose global name is a key of moduleMap are skipped: returning false stops
	    // descent and pushes nothing.
	    String gname = m.getGlobalName();
	    Enumeration e = moduleMap.keys();
	    while (e.hasMoreElements())
	    {
		String map = (String)e.nextElement();
		if (map.equals(gname))
		{
		    return false;
                }
            }
        }

        pushPackageName(m.getName());
        return true;

    }

    public void afterModule(Module m)
    {
        // Must pair with a push from handleModule; a skipped module pushed nothing.
        packageStack.pop();
    }

    protected void pushPackageName(String name)
    {
	// Create the package name

        StringBuffer	sb = new StringBuffer();
	// peek throws EmptyStackException on an empty stack, so setPackagePrefix must run first; a
	// null prefix yields just the name, and prefix "org.demo" with module "Bank" gives
	// "org.demo.Bank".
	String          pstring = (String)packageStack.peek();

	if (pstring != null && pstring.length() > 0)
	    sb.append(pstring).append(".");
	sb.append(name);

        packageStack.push(sb.toString());
    }

}
