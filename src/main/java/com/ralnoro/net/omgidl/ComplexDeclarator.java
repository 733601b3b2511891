package com.ralnoro.net.omgidl;

/**
 *  Class ComplexDeclarator
 *  Root class for all ComplexDeclarator objects
 */
public abstract class ComplexDeclarator extends Declarator
{
} // ComplexDeclarator
