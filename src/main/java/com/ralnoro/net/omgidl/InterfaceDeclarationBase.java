/*
 * Abstract interface-declaration node that exposes only a name and a forward flag.
 */
package com.ralnoro.net.omgidl;

abstract public class InterfaceDeclarationBase extends IdlSymbol {

	abstract public String getName();

	abstract public boolean isForward();

}
