package com.ralnoro.net.omgidl;

/**
 *  Class ConstrTypeSpec
 *  Root class for all ConstrTypeSpec objects
 */
public abstract class ConstrTypeSpec extends TypeSpec {

} // ConstrTypeSpec
