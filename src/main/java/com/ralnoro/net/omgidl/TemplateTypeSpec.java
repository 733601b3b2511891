package com.ralnoro.net.omgidl;

/**
 * Superclass for template types.
 */
public abstract class TemplateTypeSpec extends SimpleTypeSpec {
}
