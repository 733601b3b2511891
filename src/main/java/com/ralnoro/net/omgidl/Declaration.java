package com.ralnoro.net.omgidl;

/**
 *  Class Declaration
 *  Root class for all Declaration objects
 */
public abstract class Declaration extends IdlSymbol{

} // Declaration
