package com.ralnoro.net.omgidl;

/**
 * A union type.
 */

public class UnionType extends ConstrTypeSpec {
  // union Foo switch (<switchTypeSpec>) { <switchBody>; };

  public void traverse(Actions x) {
    // The discriminator type is visited before the body. Either may be null, as in the bodiless
    // "union Foo;" form, and is then skipped.
    if (x.handleUnionType(this)) {
      if (switchTypeSpec != null) {
        switchTypeSpec.traverse(x);
      }
      if (switchBody != null) {
        switchBody.traverse(x);
      }
      x.afterUnionType(this);
    }
  }


  /**
   * name and globalName are set separately, and nothing here keeps them consistent.
   */
  private String name = null;
  /**
   * Sets the name of this type, like "Foo" in
   * union Foo;
   * union Foo { <switchTypeSpec> <switchBody> ;};
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Returns the name of this type.
   */
  public String getName() {
    return this.name;
  }

  private String globalName = null;
  /**
   * Sets the global name of this type, like "::foo::bar::Foo",
   * union Foo;
   * union Foo { <switchTypeSpec> <switchBody> };
   */
  public void setGlobalName(String globalName) {
    this.globalName = globalName;
  }

  /**
   * Returns the global name of this type.
   */
  public String getGlobalName() {
    return this.globalName;
  }

  /**
   * This may be any TypeSpec; no check is made that it is a legal discriminator type.
   */
  private TypeSpec switchTypeSpec = null;
  /*
   * Sets the type for the select expression that determines the case in the
   * union body that specifies the data store as an aggregation of two or more
   * members with at most one of them active at any time.
   */
  public void setSwitchTypeSpec(TypeSpec switchTypeSpec) {
    this.switchTypeSpec = switchTypeSpec;
  }

  /*
   * Gets the type for the select expression that determines the case in the
   * union body that specifies the data store.
   */
  public TypeSpec getSwitchTypeSpec() {
    return this.switchTypeSpec;
  }

  /**
   * The only body; each case inside it is visited through SwitchBody.traverse.
   */
  private SwitchBody switchBody = null;
  /*
   * Sets the SwitchBody that makes up the union body.
   */
  public void setSwitchBody(SwitchBody switchBody) {
    this.switchBody = switchBody;
  }

  /*
   * Gets the SwitchBody that makes up the union body.
   */
  public SwitchBody getSwitchBody() {
    return this.switchBody;
  }
}
