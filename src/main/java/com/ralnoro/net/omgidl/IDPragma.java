package com.ralnoro.net.omgidl;

public class IDPragma extends PragmaDirective {

	private ScopedName scopedName = null;

	private String repositoryID = null;

	public IDPragma() {
	}

	public void traverse(Actions action) {
		// The repository ID is never traversed; a visitor must read it with getRepositoryID.
		if (action.handleIDPragma(this)) {
			if (scopedName != null) scopedName.traverse(action);
			action.afterIDPragma(this);
		}
	}

	public void setScopedName(ScopedName scopedName) {
		this.scopedName = scopedName;
	}

	public ScopedName getScopedName() {
		return scopedName;
	}

	public void setRepositoryID(String repositoryID) {
		this.repositoryID = repositoryID;
	}

	public String getRepositoryID() {
		return repositoryID;
	}

}
