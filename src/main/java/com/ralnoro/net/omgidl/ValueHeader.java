/*
 * A symbol node whose traverse always throws IdlCompilerException, visiting nothing.
 */
package com.ralnoro.net.omgidl;

public class ValueHeader extends IdlSymbol {

  public void traverse(Actions x) {
    throw new IdlCompilerException("Not Supported");

  }

}
