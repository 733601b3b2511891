package com.ralnoro.net.omgidl;

/**
 * A version pragma, #pragma version <scopedName> <repositoryIDversion>
 */
public class VersionPragma extends PragmaDirective {
  public void traverse(Actions x) {
    // Do not visit
  }
  
  //Instance variables
  private ScopedName scopedName = null;
  /**
   * A null value means no version has been set.
   */
  private Double repositoryIDVersion = null;

  /**
   * Set the scopedName for this Definition to the specified name.
   */
  public void setScopedName(ScopedName s) {
    scopedName = s;
  }

  /**
   * Set the repositoryIDVersion for this Definition to the specified version.
   */
  public void setRepositoryIDVersion(Double d) {
    repositoryIDVersion = d;
  }
}
