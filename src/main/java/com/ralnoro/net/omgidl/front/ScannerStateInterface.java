/*
 * State machine driven by Scanner, which calls init once per token and update once per character
 * offered.
 */
package com.ralnoro.net.omgidl.front;

import java_cup.runtime.Symbol;

public interface ScannerStateInterface {

	public void init();
	
	public void update(final int nextCharacter);
	
	public boolean isRestart();
	
	public boolean isAdvance();
	
	public Symbol getSymbol();
	
}
