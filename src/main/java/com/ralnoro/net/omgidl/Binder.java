/*
 * Command-line entry point that reads an interface name, a target class and optional output
 * settings, then hands them to a BinderTool and calls generate. processArgs fills the static
 * fields and must run first; it ends the JVM itself on a help request (status 0) and on bad or
 * missing input (status 1), so main continues only once both iface and target are set. Any
 * exception from the tool is reported together with every setting and also ends with status 1.
 */
package com.ralnoro.net.omgidl;

import com.ralnoro.net.omgidl.binder.BinderTool;

import java.io.PrintStream;

/**
 * Using an idl interface as input, generate an IDL binder class.
 */
public class Binder 
{
	/** Name of interface class */
	private static String iface = null;
	/** Name of target class */
	private static String target = null;
	/** Name of generated binder class */
	private static String name = null;
	/** Name of root output directory where all output goes */
	private static String root = ".";
	/** True if all messages to be logged */
	private static boolean verbose = false;

	/**
	 * Every setting is copied into the tool before generate; name stays null unless -n was given
	 * and is passed on as null.
	 */
	public static void main (String[] args) 
	{
		processArgs( args );
		
		try {
			BinderTool tool = new BinderTool();
			tool.setInterface( iface );
			tool.setTarget( target );
			tool.setName( name );
			tool.setRoot( root );
			tool.setVerbose( verbose );
			tool.generate();
		}
		catch( Exception e ){
			System.err.println( "An error occured while generating binder." );
			System.err.println( "interface = " + iface );
			System.err.println( "target = " + target );
			System.err.println( "name = " + name );
			System.err.println( "root = " + root );
			System.err.println( "verbose = " + verbose );
			e.printStackTrace();
			System.exit( 1 );
		}				
	}
	
	/**
	 * Only the second character of an option is read, so -iface behaves like -i. Any argument not
	 * starting with a dash becomes the target, and a later one replaces an earlier one; for
	 * example, -i Foo -v Bar sets iface to Foo, verbose to true and target to Bar.
	 */
	private static void processArgs( String[] args )
	{
		// Check for nothing to do...
		if( args == null || args.length == 0 ) {
			usage( System.out );
			System.exit( 0 );
		}

		int num = args.length;
		for( int i = 0; i < num; i++ ) {
			String arg = args[i];
			// Null or empty entries are skipped rather than taken as the target.
			if( arg == null || arg.length() == 0 ) {
				continue;
			}

            		if( arg.startsWith( "-" ) ) {
                		// fail exits the JVM, so a lone dash never reaches charAt(1), which would
                		// throw on a one-character string.
                		if( arg.length() == 1 ) {
                    			fail( "Unknown argument: " + arg );
                		}
	
				switch( arg.charAt( 1 ) ) {
                		case 'i':						
                    			i++;
                    			// The value must exist and must not start with a dash, so -i -v is
                    			// rejected instead of taking -v as the interface name.
                    			if( i == num || args[i] == null || args[i].length() == 0 ||
					args[i].startsWith( "-" ) ) {
                       				fail( "Argument " + arg + " requires a parameter." );
                    			}
						Binder.iface = args[i];
					break;

                		case 'n':
                    			i++;
                    			if( i == num || args[i] == null || args[i].length() == 0 ||
					args[i].startsWith( "-" ) ) {
                       				fail( "Argument " + arg + " requires a parameter." );
                    			}
						Binder.name = args[i];
					break;

                		case 'r':
                    			i++;
                    			if( i == num || args[i] == null || args[i].length() == 0 ||
					args[i].startsWith( "-" ) ) {
                       				fail( "Argument " + arg + " requires a parameter." );
                    			}
						Binder.root = args[i];
					break;

                		case 'v':
					Binder.verbose = true;
					break;


                		case 'h':
				case 'u':
					usage( System.out );
					System.exit( 0 );				
				break;

				default:
					fail( "Unknown argument: " + arg );
				}
            		}else {
				Binder.target = arg;
				}
		}

		// Only iface and target are required; name and root keep their defaults of null and the
		// current directory.
		if( Binder.iface == null || Binder.target == null ) {
			fail( "Nothing to do!" );
		}
	}

	private static void usage( PrintStream out )
	{
		out.println( "java com.ralnoro.net.omgidl.Binder [arguments] [target class]" );
		out.println( " -i <interface class>  name of interface class" );
		out.println( " -n <binder class>     name of generated binder class" );
		out.println( " -r <root directory>   name of root output directory" );
		out.println( " -v                    print reassuring messages in the log as code" );
		out.println( "                       generation proceeds" );
		out.println( " -u                    print this message" );
		out.println( " -h                    print this message" );
		out.println( " [target class]        name of class needing a binder" );
	}
	
	/**
	 * Never returns normally, because System.exit(1) stops the JVM; the option checks in
	 * processArgs rely on this instead of breaking out of the loop.
	 */
	private static void fail( String msg )
	{
		System.err.println( "ERROR: " + msg );
		usage( System.err );
		System.exit( 1 );
	}
	
	private static void log( String msg )
	{
		if( Binder.verbose == true) {
			System.err.println( msg );
		}
	}
}
