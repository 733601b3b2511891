/*
 * Shared base of FloatType and DoubleType that adds no members of its own.
 */
package com.ralnoro.net.omgidl;

public abstract class FloatingPtType extends BaseTypeSpec
{
}
