package com.ralnoro.net.omgidl;

/**
	Base class of the different pragma directives available in idl.
*/

public abstract class PragmaDirective extends Declaration {

}
