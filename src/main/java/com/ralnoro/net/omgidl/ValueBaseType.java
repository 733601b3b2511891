/*
 * A base type node whose traverse always throws IdlCompilerException instead.
 */
package com.ralnoro.net.omgidl;

public class ValueBaseType extends BaseTypeSpec {
  public void traverse(Actions x) {
    throw new IdlCompilerException("Not Supported");
  }
}
