/*
 * A symbol node whose traverse always throws IdlCompilerException, visiting nothing.
 */
package com.ralnoro.net.omgidl;

public class ValueInheritanceSpec extends IdlSymbol {
  
    public void traverse(Actions x) {
      throw new IdlCompilerException("Not Supported");

    }

}
