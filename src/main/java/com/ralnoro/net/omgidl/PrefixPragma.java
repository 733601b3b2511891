package com.ralnoro.net.omgidl;

/**
	The pragma prefix directive from idl.  The traverse method does
	nothing.
*/

public class PrefixPragma extends PragmaDirective {


	private String repositoryIDPrefix = null;


	public PrefixPragma() {
	}


	/**
	 * Left empty, so the prefix never reaches any Actions handler. It also has no getter.
	 */
	public void traverse(Actions act) {
	}

	public void setRepositoryIDPrefix(String repositoryIDPrefix) {
		this.repositoryIDPrefix = repositoryIDPrefix;
	}

}
