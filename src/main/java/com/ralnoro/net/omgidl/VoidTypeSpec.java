package com.ralnoro.net.omgidl;

/**
 * Represents void as a type specification.
 */
public class VoidTypeSpec extends TypeSpec {
    // TS_void_type

    public void traverse(Actions x) {
    // A leaf node: the after hook follows the handler directly, and only when it returns true.
    if (x.handleVoidTypeSpec(this)) {
      x.afterVoidTypeSpec(this);
    }
  }
}
