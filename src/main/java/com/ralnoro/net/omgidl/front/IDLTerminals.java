package com.ralnoro.net.omgidl.front;

public class IDLTerminals {

	/*
	 *  
	 * IDL terminals 
	 *  
	 */

	public static final int EOF						=  0;
	/**
	 * EOF 0 and error 1 take the two codes a java_cup parser reserves; error is used for recovery
	 * and is not matched from input text.
	 */
	public static final int error					=  1;
	
	/**
	 * Keyword codes run from 2 (ABSTRACT) to 48 (WSTRING), one code per reserved word.
	 */
	public static final int	ABSTRACT				=  2;
	public static final int ANY						=  3;
	public static final int ATTRIBUTE				=  4;
	public static final int BOOLEAN					=  5;
	public static final int CASE					=  6;
	public static final int	CHAR					=  7;
	public static final int CONST					=  8;
	public static final int CONTEXT					=  9;
	public static final int CUSTOM					= 10;
	public static final int DEFAULT					= 11;
	public static final int DOUBLE					= 12;
	public static final int ENUM					= 13;
	public static final int EXCEPTION				= 14;
	public static final int FACTORY					= 15;
	public static final int FALSE					= 16;
	/**
	 * TRUE and FALSE are keyword tokens of their own here, not literals, so the literal codes near
	 * the end have no boolean entry.
	 */
	public static final int FIXED					= 17;
	public static final int FLOAT					= 18;
	public static final int IN						= 19;
	public static final int INOUT					= 20;
	public static final int INTERFACE				= 21;
	public static final int LONG					= 22;
	public static final int MODULE					= 23;
	public static final int NATIVE					= 24;
	public static final int OBJECT					= 25;
	public static final int OCTET					= 26;
	public static final int ONEWAY					= 27;
	public static final int OUT						= 28;
	public static final int PRIVATE					= 29;
	public static final int PUBLIC					= 30;
	public static final int RAISES					= 31;
	public static final int READONLY				= 32;
	public static final int SEQUENCE				= 33;
	public static final int SHORT					= 34;
	public static final int STRING					= 35;
	public static final int STRUCT					= 36;
	public static final int SUPPORTS				= 37;
	public static final int SWITCH					= 38;
	public static final int TRUE					= 39;
	public static final int TRUNCATABLE				= 40;
	public static final int TYPEDEF					= 41;
	public static final int UNSIGNED				= 42;
	public static final int UNION					= 43;
	public static final int VALUEBASE				= 44;
	public static final int VALUETYPE				= 45;
	public static final int VOID					= 46;
	public static final int WCHAR					= 47;
	public static final int WSTRING					= 48;

	/**
	 * Each CI_ code pairs with the keyword of the same name and sits exactly 47 above it, in the
	 * same order: ABSTRACT 2 pairs with CI_ABSTRACT 49, and WSTRING 48 pairs with CI_WSTRING 95.
	 */
	public static final int	CI_ABSTRACT				= 49;
	public static final int CI_ANY					= 50;
	public static final int CI_ATTRIBUTE			= 51;
	public static final int CI_BOOLEAN				= 52;
	public static final int CI_CASE					= 53;
	public static final int	CI_CHAR					= 54;
	public static final int CI_CONST				= 55;
	public static final int CI_CONTEXT				= 56;
	public static final int CI_CUSTOM				= 57;
	public static final int CI_DEFAULT				= 58;
	public static final int CI_DOUBLE				= 59;
	public static final int CI_ENUM					= 60;
	public static final int CI_EXCEPTION			= 61;
	public static final int CI_FACTORY				= 62;
	public static final int CI_FALSE				= 63;
	public static final int CI_FIXED				= 64;
	public static final int CI_FLOAT				= 65;
	public static final int CI_IN					= 66;
	public static final int CI_INOUT				= 67;
	public static final int CI_INTERFACE			= 68;
	public static final int CI_LONG					= 69;
	public static final int CI_MODULE				= 70;
	public static final int CI_NATIVE				= 71;
	public static final int CI_OBJECT				= 72;
	public static final int CI_OCTET				= 73;
	public static final int CI_ONEWAY				= 74;
	public static final int CI_OUT					= 75;
	public static final int CI_PRIVATE				= 76;
	public static final int CI_PUBLIC				= 77;
	public static final int CI_RAISES				= 78;
	public static final int CI_READONLY				= 79;
	public static final int CI_SEQUENCE				= 80;
	public static final int CI_SHORT				= 81;
	public static final int CI_STRING				= 82;
	public static final int CI_STRUCT				= 83;
	public static final int CI_SUPPORTS				= 84;
	public static final int CI_SWITCH				= 85;
	public static final int CI_TRUE					= 86;
	public static final int CI_TRUNCATABLE			= 87;
	public static final int CI_TYPEDEF				= 88;
	public static final int CI_UNSIGNED				= 89;
	/**
	 * As in the keyword block, UNSIGNED comes before UNION, which keeps the offset of 47 for
	 * CI_UNSIGNED 89 against UNSIGNED 42.
	 */
	public static final int CI_UNION				= 90;
	public static final int CI_VALUEBASE			= 91;
	public static final int CI_VALUETYPE			= 92;
	public static final int CI_VOID					= 93;
	public static final int CI_WCHAR				= 94;
	public static final int CI_WSTRING				= 95;
	
	public static final int POUND_PRAGMA			= 96;
	/**
	 * Punctuation codes run from 97 to 120; bracket pairs have adjacent codes, such as LCBRACE 98
	 * and RCBRACE 99.
	 */
	public static final int SEMI					= 97;
	public static final int LCBRACE					= 98;
	public static final int RCBRACE					= 99;
	public static final int COLON					=100;
	public static final int COMMA					=101;
	public static final int EQUALS					=102;
	public static final int PLUS					=103;
	public static final int HYPHEN					=104;
	public static final int LPAREN					=105;
	public static final int RPAREN					=106;
	public static final int LESS					=107;
	public static final int GREATER					=108;
	public static final int LSBRACE					=109;
	public static final int RSBRACE					=110;
	public static final int BAR						=111;
	public static final int CIRCUM					=112;
	public static final int AMPERSAND				=113;
	/**
	 * The multiplication sign is named ASTERISK here, while ConstantExpressionTerminals names the
	 * same character STAR.
	 */
	public static final int ASTERISK				=114;
	public static final int SLASH					=115;
	public static final int PERCENT					=116;
	public static final int TILDE					=117;
	/**
	 * Double-character operators such as DBLCOLON, RSHIFT and LSHIFT have codes of their own, so
	 * the parser sees each one as a single token.
	 */
	public static final int DBLCOLON				=118;
	public static final int RSHIFT					=119;
	public static final int LSHIFT					=120;
	/**
	 * Identifier and literal codes close the table at 121 to 126, so CHAR_LITERAL 126 is the
	 * highest code.
	 */
	public static final int ID						=121;
	public static final int INT_LITERAL				=122;
	/**
	 * Fixed-point and floating-point numbers have codes separate from INT_LITERAL 122, so the
	 * grammar can tell the three numeric forms apart.
	 */
	public static final int FIXED_POINT				=123;
	public static final int FLOATING_POINT			=124;
	public static final int STRING_LITERAL			=125;
	public static final int CHAR_LITERAL			=126;

}
