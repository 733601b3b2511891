/*
 * A declaration node whose traverse always throws IdlCompilerException, visiting nothing.
 */
package com.ralnoro.net.omgidl;

public class Value extends Declaration {

  public void traverse(Actions x) {
    throw new IdlCompilerException("Not Supported");

  }

}
