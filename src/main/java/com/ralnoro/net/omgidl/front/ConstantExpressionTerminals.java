/*
 * Integer token codes for the preprocessor constant-expression grammar, carried as Symbol ids
 * between the scanner state and the parser, so both sides must use the same numbers. Some names
 * also appear in IDLTerminals with different values, such as PLUS 3 here and 103 there, so codes
 * from the two sets must not be mixed.
 */
package com.ralnoro.net.omgidl.front;

public class ConstantExpressionTerminals {

	public static final int				EOF						= 0;
	/**
	 * error is the code a java_cup parser reserves for error recovery, next to EOF 0; it is not a
	 * character sequence in the input.
	 */
	public static final int				error					= 1;
	public static final int				DEFINED					= 2;
	public static final int				PLUS					= 3;
	public static final int				HYPHEN					= 4;
	public static final int				CIRCUM					= 5;
	public static final int				STAR					= 6;
	public static final int				BANG					= 7;
	public static final int				COMMA					= 8;
	public static final int				LPAREN					= 9;
	public static final int				RPAREN					= 10;
	public static final int				LESS					= 11;
	public static final int				GREATER					= 12;
	public static final int				BAR						= 13;
	public static final int				AMPERSAND				= 14;
	public static final int				SLASH					= 15;
	public static final int				PERCENT					= 16;
	public static final int				TILDE					= 17;
	/**
	 * Two-character operators have their own codes, so the parser sees one token for each of them
	 * rather than two single-character tokens.
	 */
	public static final int				RSHIFT					= 18;
	public static final int				LSHIFT					= 19;
	public static final int				DBLEQUAL				= 20;
	public static final int				DBLBAR					= 21;
	public static final int				DBLAMPER				= 22;
	public static final int				LESS_EQUAL				= 23;
	public static final int				GREATER_EQUAL			= 24;
	public static final int				NOT_EQUAL				= 25;
	public static final int				ID						= 26;
	public static final int				INT_LITERAL				= 27;
	public static final int				STRING_LITERAL			= 28;
	public static final int				CHARACTER_LITERAL		= 29;
	/**
	 * The codes run from 0 to 30 with no gaps or repeats, so a new terminal would take 31.
	 */
	public static final int				JUNK					= 30;

}
