/*
 * Common base for predefined types such as any, boolean, char and the floating-point types; it
 * adds nothing to SimpleTypeSpec.
 */
package com.ralnoro.net.omgidl;

public abstract class BaseTypeSpec extends SimpleTypeSpec
{
}
