package com.ralnoro.net.omgidl;

/**
 * Superclass for a type specification.
 */
public abstract class TypeSpec extends IdlSymbol {
}
