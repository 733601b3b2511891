/*
 * Turns a Reader into java_cup tokens by offering one character at a time to a pluggable
 * ScannerStateInterface. next_token resets the state and then offers the current character
 * repeatedly, reading a new one only when the state asks to advance, until the state yields a
 * Symbol; a restart starts a fresh attempt.
 */
package com.ralnoro.net.omgidl.front;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import java_cup.runtime.Symbol;

import com.ralnoro.net.omgidl.IdlCompilerException;

public class Scanner implements java_cup.runtime.Scanner
{

	private	BufferedReader			reader					= null;
	private String					line					= null;
	private	int						lineIndex				= 0;
	private int						lineLength				= 0;
	private	ScannerStateInterface	state					= null;

	private	int						currentCharacter		= 0;

	public Scanner(Reader reader, ScannerStateInterface state)
	{
		// An existing BufferedReader is used as it is; any other Reader is wrapped so that
		// readLine is available.
		if (reader instanceof BufferedReader)
			this.reader	= (BufferedReader)reader;
		else
			this.reader	= new BufferedReader(reader);
		this.state	= state;
		// Priming the first character means the state always has a current character, even on the
		// first call to next_token.
		readCharacter();
	}

	public Symbol next_token() throws Exception
	{

		do
		{
			state.init();

			do
			{
				state.update(currentCharacter);
				// Without an advance the same character is offered again on the next pass, so the
				// state can end a token on a character that belongs to the next one.
				if(state.isAdvance())
					readCharacter();
			}
			while(state.getSymbol() == null && ! state.isRestart());                

		} while(state.isRestart());

		return(state.getSymbol());

	}

	/**
	 * readLine strips line terminators, and each line end is reported as 10, including after the
	 * last line. End of input gives -1; a read error is thrown as an IdlCompilerException.
	 */
	private void readCharacter()
	{

		if(line == null)
		{

			try
			{
				line		= reader.readLine();
				if(line == null)
				{
					// End of input is reported as -1 and repeats on every later call, because line
					// stays null.
					currentCharacter	= (-1);
					return;
				}
				lineIndex	= 0;
				lineLength	= line.length();
			}
			catch(IOException e)
			{
				throw new IdlCompilerException(e);
			}

		}

		if(lineIndex >= lineLength)
		{
			// Clearing line after reporting the line end makes the next call read a fresh line; an
			// empty line yields only this 10.
			currentCharacter	= (10);
			line				= null;            
			return;
		}
		else
		{
			currentCharacter	= (line.charAt(lineIndex++));
			return;
		}

	}

}
