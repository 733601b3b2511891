/*
 * Abstract type-spec grouping with no members of its own; ScopedName extends it.
 */
package com.ralnoro.net.omgidl;

abstract public class SimpleTypeSpec extends TypeSpec {

}
