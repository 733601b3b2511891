package com.ralnoro.net.omgidl.front;

/**In a few places the grammar for the C preprocessor indicates that a
 * particular token must be preceded or followed by whitespace.  This
 * requires that these productions be represented by Token semantic
 * actions which retain not only the values of the token itself but
 * also any preceding whitespace.
 */
public class PreprocessorToken {
	
	protected static final int ID = 0;
	protected static final int STRINGLIT = 1;
	protected static final int EOF = 2;
	protected static final int LPAREN = 4;
	protected static final int RPAREN = 5;
	protected static final int COMMA = 6;
	protected static final int POUND = 7;
	protected static final int DBLPOUND = 8;
	protected static final int CHARLIT = 9;
	protected static final int JUNK = 10;
	/**
	 * A single shared instance with mutable fields, so changing it affects every holder.
	 */
	protected static final PreprocessorToken eofToken = new PreprocessorToken(EOF,"","");
	
	protected int type = 0;
	protected String spelling = null;
	protected String precedingWhiteSpace = null;
	protected Object value = null;
	
	/**
	 * Leaves type at 0, which is ID. The value-carrying constructor does the same.
	 */
	protected PreprocessorToken(String spelling, String precedingWhiteSpace) {
		this.spelling = spelling;
		this.precedingWhiteSpace = precedingWhiteSpace;
	}
	
	protected PreprocessorToken(int type, String spelling, String precedingWhiteSpace) {
		this(spelling,precedingWhiteSpace);
		this.type = type;
	}

	/**
	 * For integer literals, PrimaryExpression.evaluate reads this value back as a Long.
	 */
	protected PreprocessorToken(String spelling, String precedingWhiteSpace, Object value) {
		this(spelling,precedingWhiteSpace);
		this.value = value;
	}

}
