package com.ralnoro.net.omgidl.front;

import java.util.Arrays;
import java.util.Hashtable;

import java_cup.runtime.Symbol;

/** Character-driven state machine that scans OMG IDL tokens. */
public class IDLScannerState implements ScannerStateInterface
{
	/** EOF class. */
	private static final int ccEOF = 0;

	/** end of line class. */
	private static final int ccEOLN = 1;

	/** blank class (space, tab, form-feed). */
	private static final int ccBLANK = 2;

	/** double-qoute class. */
	private static final int ccDQUOTE = 3;

	/** percent class. */
	private static final int ccPERCENT = 4;

	/** ampersand class. */
	private static final int ccAMPERSAND = 5;

	/** single-qoute class. */
	private static final int ccSQUOTE = 6;

	/** left-parenthesis class. */
	private static final int ccLPAREN = 7;

	/** right-parenthesis class. */
	private static final int ccRPAREN = 8;

	/** star class. */
	private static final int ccSTAR = 9;

	/** plus class. */
	private static final int ccPLUS = 10;

	/** comma class. */
	private static final int ccCOMMA = 11;

	/** hyphen class. */
	private static final int ccHYPHEN = 12;

	/** dot class. */
	private static final int ccDOT = 13;

	/** slash class. */
	private static final int ccSLASH = 14;

	/** digit zero class. */
	private static final int ccZERO = 15;

	/** octal digit class - special case of decimal digit class. */
	private static final int ccOCTALDIGIT = 16;

	/** decimal digit class. */
	private static final int ccDECIMALDIGIT = 17;

	/** colon class. */
	private static final int ccCOLON = 18;

	/** semi-colon class. */
	private static final int ccSEMI = 19;

	/** less-than class. */
	private static final int ccLESS = 20;

	/** equals class. */
	private static final int ccEQUALS = 21;

	/** greater-than class. */
	private static final int ccGREATER = 22;

	/** hex digit class - special case of decimal digit, A-F, a-f classes. */
	private static final int ccHEXDIGIT = 24;

	/** digit D class. */
	private static final int ccD = 25;

	/** digit E class. */
	private static final int ccE = 26;

	/** digit class of X, x class. */
	private static final int ccX = 27;

	/** letter class for A-Z, a-z, excluding D,E,X,d,e,x classes. */
	private static final int ccLETTER = 28;

	/** left-square-brace class. */
	private static final int ccLSBRACE = 29;

	/** backslash class. */
	private static final int ccBSLASH = 30;

	/** right-square-brace class. */
	private static final int ccRSBRACE = 31;

	/** hat class. */
	private static final int ccHAT = 32;

	/** underscore class. */
	private static final int ccUNDERSCORE = 33;

	/** left-curly-brace class. */
	private static final int ccLCBRACE = 34;

	/** bar class. */
	private static final int ccBAR = 35;

	/** right-curly-brace class. */
	private static final int ccRCBRACE = 36;

	/** tilde class. */
	private static final int ccTILDE = 37;

	/** question class. */
	private static final int ccQUESTION = 38;

	/** pound class - "#" case. */
	private static final int ccPOUND = 39;

	/** all others. */
	private static final int ccTRASH = 40;

	/** Character classes. */
	private static int[] ccTable = new int[256];

	/** keyword symbol table. */
	private static Hashtable kwTable = new Hashtable();
	/** keyword symbol table - case insensitive version. */
	private static Hashtable kwicTable = new Hashtable();

	/**
	 * token buffer - use as buffer for non-terminal symbol and literal
	 * itemization.
	 */
	private StringBuffer tokenBuffer = null;

	/** state of the scanner. */
	private int state = 0;

	/**
	 * indication of invalid character or escape character for char or string
	 * literals.
	 */
	private boolean invalidLiteral = false;

	/**
	 * literal buffer - use as temporary buffer for char and string literal
	 * processing.
	 */
	private StringBuffer literalBuffer = null;

	/**
	 * advance-scanner flag - indicates that the scanner should advance to the
	 * next character before the next update.
	 */
	private boolean advanceScanner = true;

	/**
	 * restart flag - set when a comment has been consumed and scanning should
	 * restart.
	 */
	private boolean restart = false;

	/**
	 * token symbol - this implements the symbol object used for token
	 * communication between scanner and parser.
	 */
	private Symbol symbol = null;

	/** debug flag - prints each symbol produced. */
	private boolean debug = false;

	/** Character class table static initialization block. Initialize the
	 * character class code table according to the OMG IDL ALPHABET GRAMMAR.
	 */
	static
	{
		// Fill first so the entries below overwrite it; any code not named afterwards stays TRASH,
		// which state 0 reports as symbol 1.
		Arrays.fill(ccTable, ccTRASH);												// everything not listed below (TRASH)
		ccTable[10] = ccEOLN;														// NL  (EOLN)
		// CR keeps the TRASH class like the fill. Only NL (10) is EOLN, so only NL ends a
		// C++-style comment or cuts a literal short.
		ccTable[13] = ccTRASH;														// CR  (TRASH)
		// Code 160 counts as blank and separates tokens like a space.
		ccTable[160] = ccBLANK;														// NBS (BLANK)
		ccTable[32] = ccBLANK;														// SPC (BLANK)
		ccTable[9] = ccBLANK;														// TAB (BLANK)
		ccTable[11] = ccBLANK;														// VT  (BLANK)
		ccTable[12] = ccBLANK;														// FF  (BLANK)
		ccTable[34] = ccDQUOTE;														// "   (DQUOTE)
		ccTable[35] = ccPOUND;														// #   (POUND)
		ccTable[37] = ccPERCENT;													// %   (PERCENT)
		ccTable[38] = ccAMPERSAND;													// &   (AMPERSAND)
		ccTable[39] = ccSQUOTE;														// '   (SQUOTE)
		ccTable[40] = ccLPAREN;														// (   (LPAREN)
		ccTable[41] = ccRPAREN;														// )   (RPAREN)
		ccTable[42] = ccSTAR;														// *   (STAR)
		ccTable[43] = ccPLUS;														// +   (PLUS)
		ccTable[44] = ccCOMMA;														// ,   (COMMA)
		ccTable[45] = ccHYPHEN;														// -   (HYPHEN)
		ccTable[46] = ccDOT;														// .   (DOT)
		ccTable[47] = ccSLASH;														// /   (SLASH)
		// '0' has a class of its own so state 7 can see a leading zero and choose octal, hex or
		// decimal.
		ccTable[48] = ccZERO;														// 0   (DIGIT-0)
		// 1 to 7 are the octal class and 8, 9 decimal only; the octal states accept just the octal
		// class, so an 8 or 9 ends an octal escape and moves an octal literal over to decimal
		// parsing.
		ccTable[49] = ccOCTALDIGIT;													// 1   (DIGIT)
		ccTable[50] = ccOCTALDIGIT;													// 2   (DIGIT)
		ccTable[51] = ccOCTALDIGIT;													// 3   (DIGIT)
		ccTable[52] = ccOCTALDIGIT;													// 4   (DIGIT)
		ccTable[53] = ccOCTALDIGIT;													// 5   (DIGIT)
		ccTable[54] = ccOCTALDIGIT;													// 6   (DIGIT)
		ccTable[55] = ccOCTALDIGIT;													// 7   (DIGIT)
		ccTable[56] = ccDECIMALDIGIT;												// 8   (DIGIT)
		ccTable[57] = ccDECIMALDIGIT;												// 9   (DIGIT)
		ccTable[58] = ccCOLON;														// :   (COLON)
		ccTable[59] = ccSEMI;														// ;   (SEMI)
		ccTable[60] = ccLESS;														// <   (LESS)
		ccTable[61] = ccEQUALS;														// =   (EQUALS)
		ccTable[62] = ccGREATER;													// >   (GREATER)
		ccTable[63] = ccQUESTION;													// ?   (QUESTION)
		ccTable[64] = ccTRASH;														// @   (AT)
		// A, B, C, F are HEXDIGIT, but D, E and X get their own classes. The number states read d
		// as a fixed-point suffix, e as an exponent and x as a hex prefix. Every identifier state
		// lists them beside ccLETTER, and the hex literal states list D and E beside ccHEXDIGIT.
		ccTable[65] = ccHEXDIGIT;													// A   (HEXDIGIT)
		ccTable[66] = ccHEXDIGIT;													// B   (HEXDIGIT)
		ccTable[67] = ccHEXDIGIT;													// C   (HEXDIGIT)
		ccTable[68] = ccD;															// D   (D)
		ccTable[69] = ccE;															// E   (E)
		ccTable[70] = ccHEXDIGIT;													// F   (HEXDIGIT)
		ccTable[71] = ccLETTER;														// G   (LETTER)
		ccTable[72] = ccLETTER;														// H   (LETTER)
		ccTable[73] = ccLETTER;														// I   (LETTER)
		ccTable[74] = ccLETTER;														// J   (LETTER)
		ccTable[75] = ccLETTER;														// K   (LETTER)
		ccTable[76] = ccLETTER;														// L   (LETTER)
		ccTable[77] = ccLETTER;														// M   (LETTER)
		ccTable[78] = ccLETTER;														// N   (LETTER)
		ccTable[79] = ccLETTER;														// O   (LETTER)
		ccTable[80] = ccLETTER;														// P   (LETTER)
		ccTable[81] = ccLETTER;														// Q   (LETTER)
		ccTable[82] = ccLETTER;														// R   (LETTER)
		ccTable[83] = ccLETTER;														// S   (LETTER)
		ccTable[84] = ccLETTER;														// T   (LETTER)
		ccTable[85] = ccLETTER;														// U   (LETTER)
		ccTable[86] = ccLETTER;														// V   (LETTER)
		ccTable[87] = ccLETTER;														// W   (LETTER)
		ccTable[88] = ccX;															// X   (X)
		ccTable[89] = ccLETTER;														// Y   (LETTER)
		ccTable[90] = ccLETTER;														// Z   (LETTER)
		ccTable[91] = ccLSBRACE;													// [   (LSBRACE)
		ccTable[92] = ccBSLASH;														// \   (BSLASH)
		ccTable[93] = ccRSBRACE;													// ]   (RSBRACE)
		ccTable[94] = ccHAT;														// ^   (HAT)
		ccTable[95] = ccUNDERSCORE;													// _   (UNDERSCORE)
		ccTable[96] = ccTRASH;														// `   (GRAV)
		ccTable[97] = ccHEXDIGIT;													// a   (HEXDIGIT)
		ccTable[98] = ccHEXDIGIT;													// b   (HEXDIGIT)
		ccTable[99] = ccHEXDIGIT;													// c   (HEXDIGIT)
		ccTable[100] = ccD;															// d   (d)
		ccTable[101] = ccE;															// e   (e)
		ccTable[102] = ccHEXDIGIT;													// f   (HEXDIGIT)
		ccTable[103] = ccLETTER;													// g   (LETTER)
		ccTable[104] = ccLETTER;													// h   (LETTER)
		ccTable[105] = ccLETTER;													// i   (LETTER)
		ccTable[106] = ccLETTER;													// j   (LETTER)
		ccTable[107] = ccLETTER;													// k   (LETTER)
		ccTable[108] = ccLETTER;													// l   (LETTER)
		ccTable[109] = ccLETTER;													// m   (LETTER)
		ccTable[110] = ccLETTER;													// n   (LETTER)
		ccTable[111] = ccLETTER;													// o   (LETTER)
		ccTable[112] = ccLETTER;													// p   (LETTER)
		ccTable[113] = ccLETTER;													// q   (LETTER)
		ccTable[114] = ccLETTER;													// r   (LETTER)
		ccTable[115] = ccLETTER;													// s   (LETTER)
		ccTable[116] = ccLETTER;													// t   (LETTER)
		ccTable[117] = ccLETTER;													// u   (LETTER)
		ccTable[118] = ccLETTER;													// v   (LETTER)
		ccTable[119] = ccLETTER;													// w   (LETTER)
		ccTable[120] = ccX;															// x   (x)
		ccTable[121] = ccLETTER;													// y   (LETTER)
		ccTable[122] = ccLETTER;													// z   (LETTER)
		ccTable[123] = ccLCBRACE;													// {   (LCBRACE)
		ccTable[124] = ccBAR;														// |   (BAR)
		ccTable[125] = ccRCBRACE;													// }   (RCBRACE)
		ccTable[126] = ccTILDE;														// ~   (TILDE)
		ccTable[127] = ccTRASH;														//     (?)
		// Latin-1 letters from 192 to 255 are LETTER, so identifiers may use them; 215 and 247
		// stay TRASH.
		ccTable[192] = ccLETTER;													// A-grave   (LETTER)
		ccTable[193] = ccLETTER;													// A-acute-e (LETTER)
		ccTable[194] = ccLETTER;													// A-cap-hat (LETTER)
		ccTable[195] = ccLETTER;													// A-tilde   (LETTER)
		ccTable[196] = ccLETTER;													// A-dier    (LETTER)
		ccTable[197] = ccLETTER;													// A-round   (LETTER)
		ccTable[198] = ccLETTER;													// AE        (LETTER)
		ccTable[199] = ccLETTER;													// C-cedilla (LETTER)
		ccTable[200] = ccLETTER;													// E-grave   (LETTER)
		ccTable[201] = ccLETTER;													// E-acute-e (LETTER)
		ccTable[202] = ccLETTER;													// E-cap-hat (LETTER)
		ccTable[203] = ccLETTER;													// E-dier    (LETTER)
		ccTable[204] = ccLETTER;													// I-grave   (LETTER)
		ccTable[205] = ccLETTER;													// I-acute-e (LETTER)
		ccTable[206] = ccLETTER;													// I-cap-hat (LETTER)
		ccTable[207] = ccLETTER;													// I-dier    (LETTER)
		ccTable[208] = ccLETTER;													// Eth       (LETTER)
		ccTable[209] = ccLETTER;													// N-tilde   (LETTER)
		ccTable[210] = ccLETTER;													// O-grave   (LETTER)
		ccTable[211] = ccLETTER;													// O-acute-e (LETTER)
		ccTable[212] = ccLETTER;													// O-cap-hat (LETTER)
		ccTable[213] = ccLETTER;													// O-tilde   (LETTER)
		ccTable[214] = ccLETTER;													// O-dier    (LETTER)
		ccTable[215] = ccTRASH;														// mul....   (?)
		ccTable[216] = ccLETTER;													// O-slash   (LETTER)
		ccTable[217] = ccLETTER;													// U-grave   (LETTER)
		ccTable[218] = ccLETTER;													// U-acute-e (LETTER)
		ccTable[219] = ccLETTER;													// U-cap-hat (LETTER)
		ccTable[220] = ccLETTER;													// U-dier    (LETTER)
		ccTable[221] = ccLETTER;													// Y-acute-e (LETTER)
		ccTable[222] = ccLETTER;													// THORN     (LETTER)
		ccTable[223] = ccLETTER;													// scharfes s (LETTER)
		ccTable[224] = ccLETTER;													// a-grave   (LETTER)
		ccTable[225] = ccLETTER;													// a-acute-e (LETTER)
		ccTable[226] = ccLETTER;													// a-cap-hat (LETTER)
		ccTable[227] = ccLETTER;													// a-tilde   (LETTER)
		ccTable[228] = ccLETTER;													// a-dier    (LETTER)
		ccTable[229] = ccLETTER;													// a-round   (LETTER)
		ccTable[230] = ccLETTER;													// ae        (LETTER)
		ccTable[231] = ccLETTER;													// c-cedilla (LETTER)
		ccTable[232] = ccLETTER;													// e-grave   (LETTER)
		ccTable[233] = ccLETTER;													// e-acute-e (LETTER)
		ccTable[234] = ccLETTER;													// e-cap-hat (LETTER)
		ccTable[235] = ccLETTER;													// e-dier    (LETTER)
		ccTable[236] = ccLETTER;													// i-grave   (LETTER)
		ccTable[237] = ccLETTER;													// i-acute-e (LETTER)
		ccTable[238] = ccLETTER;													// i-cap-hat (LETTER)
		ccTable[239] = ccLETTER;													// i-dier    (LETTER)
		ccTable[240] = ccLETTER;													// eth       (LETTER)
		ccTable[241] = ccLETTER;													// n-tilde   (LETTER)
		ccTable[242] = ccLETTER;													// o-grave   (LETTER)
		ccTable[243] = ccLETTER;													// o-acute-e (LETTER)
		ccTable[244] = ccLETTER;													// o-cap-hat (LETTER)
		ccTable[245] = ccLETTER;													// o-tilde   (LETTER)
		ccTable[246] = ccLETTER;													// o-dier    (LETTER)
		ccTable[247] = ccTRASH;														// div....   (?)
		ccTable[248] = ccLETTER;													// o-slash   (LETTER)
		ccTable[249] = ccLETTER;													// u-grave   (LETTER)
		ccTable[250] = ccLETTER;													// u-acute-e (LETTER)
		ccTable[251] = ccLETTER;													// u-cap-hat (LETTER)
		ccTable[252] = ccLETTER;													// u-dier    (LETTER)
		ccTable[253] = ccLETTER;													// y-acute-e (LETTER)
		ccTable[254] = ccLETTER;													// thorn     (LETTER)
		ccTable[255] = ccLETTER;													// y-dier    (LETTER)
	}

	/** Keyword symbol table static initialization block. Associate OMG IDL
	 * keywords with the symbol ids reserved in the Parser interface.
	 */
	static
	{
		// Exact-spelling table. The numbers, not the order of the lines, tie a keyword to its
		// symbol: TRUE is 39 and truncatable 40, unsigned 42 and union 43.
		kwTable.put("abstract", new Integer(IDLTerminals.ABSTRACT));				// abstract
		kwTable.put("any", new Integer(IDLTerminals.ANY));						// any
		kwTable.put("attribute", new Integer(IDLTerminals.ATTRIBUTE));				// attribute
		kwTable.put("boolean", new Integer(IDLTerminals.BOOLEAN));					// boolean
		kwTable.put("case", new Integer(IDLTerminals.CASE));					// case
		kwTable.put("char", new Integer(IDLTerminals.CHAR));					// char
		kwTable.put("const", new Integer(IDLTerminals.CONST));					// const
		kwTable.put("context", new Integer(IDLTerminals.CONTEXT));					// context
		kwTable.put("custom", new Integer(IDLTerminals.CUSTOM));					// custom
		kwTable.put("default", new Integer(IDLTerminals.DEFAULT));				// default
		kwTable.put("double", new Integer(IDLTerminals.DOUBLE));					// double
		kwTable.put("enum", new Integer(IDLTerminals.ENUM));					// enum
		kwTable.put("exception", new Integer(IDLTerminals.EXCEPTION));				// exception
		kwTable.put("factory", new Integer(IDLTerminals.FACTORY));				// factory
		// TRUE, FALSE, Object and ValueBase are stored in the spelling an exact match needs.
		// "true" or "object" match only the case-insensitive table.
		kwTable.put("FALSE", new Integer(IDLTerminals.FALSE));					// FALSE
		kwTable.put("fixed", new Integer(IDLTerminals.FIXED));					// fixed
		kwTable.put("float", new Integer(IDLTerminals.FLOAT));					// float
		kwTable.put("in", new Integer(IDLTerminals.IN));						// in
		kwTable.put("inout", new Integer(IDLTerminals.INOUT));					// inout
		kwTable.put("interface", new Integer(IDLTerminals.INTERFACE));				// interface
		kwTable.put("long", new Integer(IDLTerminals.LONG));					// long
		kwTable.put("module", new Integer(IDLTerminals.MODULE));					// module
		kwTable.put("native", new Integer(IDLTerminals.NATIVE));					// native
		kwTable.put("Object", new Integer(IDLTerminals.OBJECT));					// Object (case sensitive)
		kwTable.put("octet", new Integer(IDLTerminals.OCTET));					// octet
		kwTable.put("oneway", new Integer(IDLTerminals.ONEWAY));					// oneway
		kwTable.put("out", new Integer(IDLTerminals.OUT));					// out
		kwTable.put("private", new Integer(IDLTerminals.PRIVATE));				// private
		kwTable.put("public", new Integer(IDLTerminals.PUBLIC));					// public
		kwTable.put("raises", new Integer(IDLTerminals.RAISES));					// raises
		kwTable.put("readonly", new Integer(IDLTerminals.READONLY));				// readonly
		kwTable.put("sequence", new Integer(IDLTerminals.SEQUENCE));				// sequence
		kwTable.put("short", new Integer(IDLTerminals.SHORT));					// short
		kwTable.put("string", new Integer(IDLTerminals.STRING));					// string
		kwTable.put("struct", new Integer(IDLTerminals.STRUCT));					// struct
		kwTable.put("supports", new Integer(IDLTerminals.SUPPORTS));				// supports
		kwTable.put("switch", new Integer(IDLTerminals.SWITCH));					// switch
		kwTable.put("TRUE", new Integer(IDLTerminals.TRUE));					// TRUE
		kwTable.put("truncatable", new Integer(IDLTerminals.TRUNCATABLE));			// truncatable
		kwTable.put("typedef", new Integer(IDLTerminals.TYPEDEF));				// typedef
		kwTable.put("union", new Integer(IDLTerminals.UNION));					// union
		kwTable.put("unsigned", new Integer(IDLTerminals.UNSIGNED));				// unsigned
		kwTable.put("ValueBase", new Integer(IDLTerminals.VALUEBASE));				// ValueBase (case sensitive)
		kwTable.put("valuetype", new Integer(IDLTerminals.VALUETYPE));				// valuetype
		kwTable.put("void", new Integer(IDLTerminals.VOID));					// void
		kwTable.put("wchar", new Integer(IDLTerminals.WCHAR));					// wchar
		kwTable.put("wstring", new Integer(IDLTerminals.WSTRING));				// wstring
		kwTable.put("#pragma", new Integer(IDLTerminals.POUND_PRAGMA));				// #pragma
	}

	/** Case-insensitive keyword symbol table static initialization block. Associate OMG IDL
	 * keywords with the symbol ids reserved in the Parser interface.
	 */
	static
	{
		// Keys are upper case because keywordLookup upper-cases the word before looking here. Ids
		// 49 to 95 differ from the exact ids, so a keyword spelled in another case reaches the
		// parser as its own symbol, with the spelling as value.
		kwicTable.put("ABSTRACT", new Integer(IDLTerminals.CI_ABSTRACT));				// abstract
		kwicTable.put("ANY", new Integer(IDLTerminals.CI_ANY));					// any
		kwicTable.put("ATTRIBUTE", new Integer(IDLTerminals.CI_ATTRIBUTE));			// attribute
		kwicTable.put("BOOLEAN", new Integer(IDLTerminals.CI_BOOLEAN));				// boolean
		kwicTable.put("CASE", new Integer(IDLTerminals.CI_CASE));					// case
		kwicTable.put("CHAR", new Integer(IDLTerminals.CI_CHAR));					// char
		kwicTable.put("CONST", new Integer(IDLTerminals.CI_CONST));				// const
		kwicTable.put("CONTEXT", new Integer(IDLTerminals.CI_CONTEXT));				// context
		kwicTable.put("CUSTOM", new Integer(IDLTerminals.CI_CUSTOM));				// custom
		kwicTable.put("DEFAULT", new Integer(IDLTerminals.CI_DEFAULT));				// default
		kwicTable.put("DOUBLE", new Integer(IDLTerminals.CI_DOUBLE));				// double
		kwicTable.put("ENUM", new Integer(IDLTerminals.CI_ENUM));					// enum
		kwicTable.put("EXCEPTION", new Integer(IDLTerminals.CI_EXCEPTION));			// exception
		kwicTable.put("FACTORY", new Integer(IDLTerminals.CI_FACTORY));				// factory
		kwicTable.put("FALSE", new Integer(IDLTerminals.CI_FALSE));				// FALSE
		kwicTable.put("FIXED", new Integer(IDLTerminals.CI_FIXED));				// fixed
		kwicTable.put("FLOAT", new Integer(IDLTerminals.CI_FLOAT));				// float
		kwicTable.put("IN", new Integer(IDLTerminals.CI_IN));					// in
		kwicTable.put("INOUT", new Integer(IDLTerminals.CI_INOUT));				// inout
		kwicTable.put("INTERFACE", new Integer(IDLTerminals.CI_INTERFACE));			// interface
		kwicTable.put("LONG", new Integer(IDLTerminals.CI_LONG));					// long
		kwicTable.put("MODULE", new Integer(IDLTerminals.CI_MODULE));				// module
		kwicTable.put("NATIVE", new Integer(IDLTerminals.CI_NATIVE));				// native
		kwicTable.put("OBJECT", new Integer(IDLTerminals.CI_OBJECT));				// Object (case sensitive)
		kwicTable.put("OCTET", new Integer(IDLTerminals.CI_OCTET));				// octet
		kwicTable.put("ONEWAY", new Integer(IDLTerminals.CI_ONEWAY));				// oneway
		kwicTable.put("OUT", new Integer(IDLTerminals.CI_OUT));					// out
		kwicTable.put("PRIVATE", new Integer(IDLTerminals.CI_PRIVATE));				// private
		kwicTable.put("PUBLIC", new Integer(IDLTerminals.CI_PUBLIC));				// public
		kwicTable.put("RAISES", new Integer(IDLTerminals.CI_RAISES));				// raises
		kwicTable.put("READONLY", new Integer(IDLTerminals.CI_READONLY));				// readonly
		kwicTable.put("SEQUENCE", new Integer(IDLTerminals.CI_SEQUENCE));				// sequence
		kwicTable.put("SHORT", new Integer(IDLTerminals.CI_SHORT));				// short
		kwicTable.put("STRING", new Integer(IDLTerminals.CI_STRING));				// string
		kwicTable.put("STRUCT", new Integer(IDLTerminals.CI_STRUCT));				// struct
		kwicTable.put("SUPPORTS", new Integer(IDLTerminals.CI_SUPPORTS));				// supports
		kwicTable.put("SWITCH", new Integer(IDLTerminals.CI_SWITCH));				// switch
		kwicTable.put("TRUE", new Integer(IDLTerminals.CI_TRUE));					// TRUE
		kwicTable.put("TRUNCATABLE", new Integer(IDLTerminals.CI_TRUNCATABLE));			// truncatable
		kwicTable.put("TYPEDEF", new Integer(IDLTerminals.CI_TYPEDEF));				// typedef
		kwicTable.put("UNION", new Integer(IDLTerminals.CI_UNION));				// union
		kwicTable.put("UNSIGNED", new Integer(IDLTerminals.CI_UNSIGNED));				// unsigned
		kwicTable.put("VALUEBASE", new Integer(IDLTerminals.CI_VALUEBASE));			// ValueBase (case sensitive)
		kwicTable.put("VALUETYPE", new Integer(IDLTerminals.CI_VALUETYPE));			// valuetype
		kwicTable.put("VOID", new Integer(IDLTerminals.CI_VOID));					// void
		kwicTable.put("WCHAR", new Integer(IDLTerminals.CI_WCHAR));				// wchar
		kwicTable.put("WSTRING", new Integer(IDLTerminals.CI_WSTRING));				// wstring
		kwicTable.put("#PRAGMA", new Integer(IDLTerminals.POUND_PRAGMA));				// #pragma
	}

	/** Constructor. */
	public IDLScannerState()
	{
		// Do nothing
	}

	/** Initialize the singletoner scanner prior to processing an IDL input
	 * stream.
	 */
	public void init()
	{
		// tokenBuffer is null until the first init(); update() appends to it, so calling update()
		// before init() throws NullPointerException.
		if (tokenBuffer == null)
			{
				tokenBuffer = new StringBuffer();
			} else
			{
				// The buffer is reused and emptied, not replaced.
				tokenBuffer.setLength(0);
			}
		advanceScanner = true;
		restart = false;
		symbol = null;
		// update() never sets state back to 0 and never clears tokenBuffer, symbol or restart.
		// This is the only place that does, so a new token scan starts only after init().
		state = 0;
		// literalBuffer is not reset here; each escape sequence empties it before use.
		invalidLiteral = false;
	}

	/** Implementation of the IDL scanner. Inspect a character and modify the
	 * internal state of the singletoner scanner.
	 * @param ch Char input to the singletoner scanner; -1 indicates end-of-file
	 */
	public void update(int ch)
	{
		int charClass = classifyCharacter(ch);

		// The default is to consume ch. A branch that sees the first character past a token, or
		// hands ch to another state, sets this false, so the same ch is given to update() again.
		// That is the scanner's one character of lookahead.
		advanceScanner = true;
		switch (state)
		{
		case 0: // default state
				switch (charClass)
				{
				case ccEOF:
					// End of input is not consumed, so further calls keep yielding symbol 0.
					symbol = new Symbol(IDLTerminals.EOF); // end of input
					advanceScanner = false;
					break;
				case ccEOLN:
					break;
				case ccBLANK:
					break;
				case ccHEXDIGIT:
				case ccD:
				case ccE:
				case ccX:
				case ccLETTER:
					// First character of an identifier or keyword; state 1 collects the rest.
					tokenBuffer.append((char) ch);
					state = 1;
					break;
				case ccDECIMALDIGIT:
					tokenBuffer.append((char) ch);
					state = 6;
					break;
				case ccOCTALDIGIT:
					tokenBuffer.append((char) ch);
					state = 6;
					break;
				// A leading zero goes to state 7, which decides between octal, hex, decimal or a
				// plain 0.
				case ccZERO:
					tokenBuffer.append((char) ch);
					state = 7;
					break;
				case ccUNDERSCORE:
					// The underscore itself is not buffered: "_foo" becomes the identifier "foo".
					state = 101;
					break;
				case ccDOT:
					// The dot is buffered so ".5" parses as 0.5; a lone "." fails Double.valueOf
					// and becomes symbol 1.
					tokenBuffer.append((char) ch);
					state = 106;
					break;
				// Quotes are never buffered; tokenBuffer holds only the literal's content.
				case ccDQUOTE:
					state = 9;
					break;
				case ccSQUOTE:
					state = 8;
					break;
				case ccLCBRACE:
					symbol = new Symbol(IDLTerminals.LCBRACE); // "{"
					break;
				case ccRCBRACE:
					symbol = new Symbol(IDLTerminals.RCBRACE); // "}"
					break;
				case ccSLASH:
					state = 4;
					break;
				case ccLESS:
					state = 2;
					break;
				case ccGREATER:
					state = 3;
					break;
				case ccEQUALS:
					symbol = new Symbol(IDLTerminals.EQUALS); // "="
					break;
				case ccLPAREN:
					symbol = new Symbol(IDLTerminals.LPAREN); // "("
					break;
				case ccRPAREN:
					symbol = new Symbol(IDLTerminals.RPAREN); // ")"
					break;
				case ccPLUS:
					symbol = new Symbol(IDLTerminals.PLUS); // "+"
					break;
				case ccHYPHEN:
					symbol = new Symbol(IDLTerminals.HYPHEN); // "-"
					break;
				case ccSEMI:
					symbol = new Symbol(IDLTerminals.SEMI); // ";"
					break;
				case ccSTAR:
					symbol = new Symbol(IDLTerminals.ASTERISK); // "*"
					break;
				case ccCOMMA:
					symbol = new Symbol(IDLTerminals.COMMA); // ","
					break;
				case ccCOLON:
					state = 5;
					break;
				case ccLSBRACE:
					symbol = new Symbol(IDLTerminals.LSBRACE); // "["
					break;
				case ccHAT:
					symbol = new Symbol(IDLTerminals.CIRCUM); // "^"
					break;
				case ccRSBRACE:
					symbol = new Symbol(IDLTerminals.RSBRACE); // "]"
					break;
				case ccPERCENT:
					symbol = new Symbol(IDLTerminals.PERCENT); // "%"
					break;
				case ccAMPERSAND:
					symbol = new Symbol(IDLTerminals.AMPERSAND); // "&"
					break;
				case ccBAR:
					symbol = new Symbol(IDLTerminals.BAR); // "|"
					break;
				case ccTILDE:
					symbol = new Symbol(IDLTerminals.TILDE); // "~"
					break;
				case ccPOUND:
					tokenBuffer.append((char) ch);
					state = 1;
					break;
				// TRASH, '?', the backslash and other unlisted classes are consumed here and
				// reported as symbol 1.
				default:
					symbol = new Symbol(IDLTerminals.error); // invalid character
					break;
				}
			break;
		case 1: // parsing OMG IDL keyword or non-terminal symbol
				switch (charClass)
				{
				case ccHEXDIGIT:
				case ccD:
				case ccE:
				case ccX:
				case ccLETTER:
				case ccDECIMALDIGIT:
				case ccOCTALDIGIT:
				case ccZERO:
				case ccUNDERSCORE:
					tokenBuffer.append((char) ch);
					break;
				// The terminating character is not consumed; it is left for the next update().
				default: // end of symbol
						 // check to see if a reserved word has been parsed
					advanceScanner = false;
					String str = tokenBuffer.toString();
					// Every exact key upper-cases to a key of the case-insensitive table, so any
					// keyword hits here first. Examples: "module" gives 23, "Module" gives 70 with
					// value "Module", and "modules" gives identifier 121.
					int kwToken = keywordLookup(str, true); // try case insensitive keyword first
					if (kwToken >= 0) // keyword found - check case sensitive
					{
						int kwExactToken = keywordLookup(str, false); // try case sensitive keyword
						if (kwExactToken >= 0)
						{
							symbol = new Symbol(kwExactToken);
						}
						else // keyword spelled with different case
						{
							symbol = new Symbol(kwToken, str);
						}
					} else // no keyword found - generate an identifier symbol
					{
						if (str.charAt(0) == '#') // unknown preprocessor directive
						{
							symbol = new Symbol(IDLTerminals.error);
						} else
						{
							symbol = new Symbol(IDLTerminals.ID, str);
						}
					}
					break;
				}
			break;
		case 2: // parsing "<"
				switch (charClass)
				{
				case ccLESS:
					symbol = new Symbol(IDLTerminals.LSHIFT); // "<<"
					break;
				default: // end of symbol - this is just an ordinary "<"
					advanceScanner = false;
					symbol = new Symbol(IDLTerminals.LESS);
					break;
				}
			break;
		case 3: // parsing ">"
				switch (charClass)
				{
				case ccGREATER:
					symbol = new Symbol(IDLTerminals.RSHIFT); // ">>"
					break;
				default: // end of symbol - this is just an ordinary ">"
					advanceScanner = false;
					symbol = new Symbol(IDLTerminals.GREATER);
					break;
				}
			break;
		case 4: // parsing "/"
				switch (charClass)
				{
				case ccSTAR: // C-style comment
					state = 204;
					break;
				// Both comment forms end with restart set and no symbol.
				case ccSLASH: // C++-style comment
					state = 104;
					break;
				default:
					advanceScanner = false;
					symbol = new Symbol(IDLTerminals.SLASH); // "/"
					break;
				}
			break;
		case 5: // parsing ":"
				switch (charClass)
				{
				case ccCOLON: // scope operator ":" ":"
					symbol = new Symbol(IDLTerminals.DBLCOLON);
					break;
				default: // end of symbol - this is just an ordinary ":"
					symbol = new Symbol(IDLTerminals.COLON);
					advanceScanner = false;
					break;
				}
			break;
		case 6: // parsing decimal (fixed point) literal - valid characters [0-9] .
				switch (charClass)
				{
				case ccOCTALDIGIT:
				case ccDECIMALDIGIT:
				case ccZERO:
					tokenBuffer.append((char) ch);
					break;
				case ccDOT:
					tokenBuffer.append((char) ch);
					state = 106;
					break;
				// 'd' ends the literal and is consumed; the value is a Double, e.g. "12d" gives
				// 12.0. States 106 and 107 also pass a 'd' here.
				case ccD:
					Double d = null;
					try
					{
						d = Double.valueOf(tokenBuffer.toString());
						symbol = new Symbol(IDLTerminals.FIXED_POINT, d);
					} catch (NumberFormatException nfe)
					{
						symbol = new Symbol(IDLTerminals.error);
					}
					break;
				// The 'e' is kept in the buffer so Double.valueOf later reads e.g. "1e5".
				case ccE:
					tokenBuffer.append((char) ch);
					state = 206;
					break;
				default: // end of symbol
					advanceScanner = false;
					String dval = tokenBuffer.toString();
					// A leading zero gets here only from state 7 or 107 after an 8 or 9, as in
					// "08" or "0178", and is rejected. A leading zero followed by '.', 'd' or 'e'
					// still parses as decimal.
					if (dval.charAt(0) == '0') // prune octal literal
					{
						symbol = new Symbol(IDLTerminals.error);
						break;
					}
					Long inum = null;
					try
					{
						// Values above Long.MAX_VALUE, e.g. 9223372036854775808, throw and become
						// symbol 1.
						inum = Long.valueOf(tokenBuffer.toString());
						symbol = new Symbol(IDLTerminals.INT_LITERAL, inum);
					} catch (NumberFormatException nfe)
					{
						symbol = new Symbol(IDLTerminals.error);
					}
					break;
				}
			break;
		case 7: // parsing "0"
				switch (charClass)
				{
				// 'd' or 'e' right after 0 is handed to state 6 unread, so "0d" and "0e1" parse as
				// decimal.
				case ccD:
				case ccE:
					advanceScanner = false;
					state = 6;
					break;
				case ccX:
					// The "0" is dropped so the buffer holds only hex digits for base-16 parsing.
					tokenBuffer.setLength(0);
					state = 207;
					break;
				case ccZERO:
				case ccOCTALDIGIT:
					tokenBuffer.append((char) ch);
					state = 107;
					break;
				case ccDECIMALDIGIT:
					tokenBuffer.append((char) ch);
					state = 6;
					break;
				case ccDOT:
					tokenBuffer.append((char) ch);
					state = 106;
					break;
				default: // end of symbol - this is just an ordinary "0"
					advanceScanner = false;
					// A lone "0" ends through state 107, which parses "0" in base 8 as 0.
					state = 107;
					break;
				}
			break;
		case 8: // parsing char literal (1st part)
				switch (charClass)
				{
				// A line break or EOF inside the literal gives symbol 1 and is not consumed.
				case ccEOF:
				case ccEOLN:
					advanceScanner = false;
					symbol = new Symbol(IDLTerminals.error);
					break;
				case ccBSLASH: // escape char
					state = 108;
					break;
				default:
					tokenBuffer.append((char) ch);
					state = 208;
					break;
				}
			break;
		case 9: // parsing string literal (1st part)
				switch (charClass)
				{
				case ccEOF:
				case ccEOLN:
					advanceScanner = false;
					symbol = new Symbol(IDLTerminals.error);
					break;
				case ccDQUOTE:
					// An invalid escape does not stop the scan. The string runs to its closing
					// quote so scanning resumes after it, and only then is symbol 1 reported.
					if (invalidLiteral)
					{
						symbol = new Symbol(IDLTerminals.error);
						break;
					}
					// "" yields an empty string value.
					symbol = new Symbol(IDLTerminals.STRING_LITERAL, tokenBuffer.toString());
					break;
				case ccBSLASH: // escape character
					state = 109;
					break;
				default:
					tokenBuffer.append((char) ch);
					break;
				}
			break;
		case 101: // parsing "_"
				switch (charClass)
				{
				case ccHEXDIGIT: // identifiers starting with underscore
				case ccD:
				case ccE:
				case ccX:
				case ccLETTER:
					tokenBuffer.append((char) ch);
					state = 201;
					break;
				// After '_', a digit, another '_' or any other non-letter is symbol 1.
				default: // lone underscore is invalid
					advanceScanner = false;
					symbol = new Symbol(IDLTerminals.error);
					break;
				}
			break;
		case 104: // parse C++-style comment - ignore until EOF or end of line and initiate scanner restart
				switch (charClass)
				{
				case ccEOF:
				case ccEOLN:
					// The line break or EOF is not consumed here.
					advanceScanner = false;
					restart = true; // comment finished
					break;
				default:
					break;
				}
			break;
		case 106: // parsing LSTRING/fixed-point literals - valid characters [0-9] .
				switch (charClass)
				{
				case ccOCTALDIGIT:
				case ccDECIMALDIGIT:
				case ccZERO:
					tokenBuffer.append((char) ch);
					break;
				// The 'd' is passed unread to state 6, which consumes it and builds the Double:
				// "1.5d" gives 1.5.
				case ccD:
					advanceScanner = false;
					state = 6;
					break;
				case ccE:
					tokenBuffer.append((char) ch);
					state = 206;
					break;
				// Double.valueOf accepts "1." (1.0) and ".5" (0.5); "." alone throws and becomes
				// symbol 1.
				default: // end of symbol
					advanceScanner = false;
					Double d2 = null;
					try
					{
						d2 = Double.valueOf(tokenBuffer.toString());
						symbol = new Symbol(IDLTerminals.FIXED_POINT, d2);
					} catch (NumberFormatException nfe)
					{
						symbol = new Symbol(IDLTerminals.error);
					}
					break;
				}
			break;
		case 107: // parsing octal integer/fixed-point literals - valid characters [0-9]
				switch (charClass)
				{
				case ccOCTALDIGIT:
				case ccZERO:
					tokenBuffer.append((char) ch);
					break;
				case ccDECIMALDIGIT:
					tokenBuffer.append((char) ch);
					state = 6;
					break;
				case ccDOT:
					tokenBuffer.append((char) ch);
					state = 106;
					break;
				// A 'd' or 'e' after octal digits switches to decimal reading: "017d" gives 17.0,
				// not 15.
				case ccD:
					advanceScanner = false;
					state = 6;
					break;
				case ccE:
					advanceScanner = false;
					state = 6;
					break;
				default: // end of symbol
					advanceScanner = false;
					Long onum = null;
					try
					{
						// Leading zeros are accepted in base 8: "017" gives 15.
						onum = Long.valueOf(tokenBuffer.toString(), 8); // convert octal
						symbol = new Symbol(IDLTerminals.INT_LITERAL, onum);
					} catch (NumberFormatException nf)
					{
						symbol = new Symbol(IDLTerminals.error);
					}
					break;
				}
			break;
		case 108: // char literal - discern escape char
				switch (charClass)
				{
				// A backslash before a line break drops both and continues the literal.
				case ccEOLN: // escaped line break continues the literal
					state = 8;
					break;
				default:
					// Any other character is read again by state 308, the char escape decoder.
					advanceScanner = false;
					state = 308;
					break;
				}
			break;
		case 109: // string literal - discern escape char
				switch (charClass)
				{
				case ccEOLN: // escaped line break continues the literal
					state = 9;
					break;
				case ccEOF:
					advanceScanner = false;
					symbol = new Symbol(IDLTerminals.error);
					break;
				case ccSQUOTE:
				case ccDQUOTE:
				case ccQUESTION:
				case ccBSLASH:
					tokenBuffer.append((char) ch);
					state = 9;
					break;
				case ccZERO:
				case ccOCTALDIGIT:
					// Emptied before each escape so digits of an earlier escape never carry over.
					if (literalBuffer == null)
					{
						literalBuffer = new StringBuffer(3);
					} else
					{
						literalBuffer.setLength(0);
					}
					literalBuffer.append((char) ch);
					state = 209;
					break;
				case ccLETTER:
				case ccHEXDIGIT:
					switch ((char) ch)
					{
					case 'n': // nl
						tokenBuffer.append('\n');
						break;
					case 't': // tab
						tokenBuffer.append('\t');
						break;
					case 'v': // vertical tab
						tokenBuffer.append((char) 0x0b);
						break;
					case 'b': // backspace
						tokenBuffer.append('\b');
						break;
					case 'r': // carriage-return
						tokenBuffer.append('\r');
						break;
					case 'f': // form-feed
						tokenBuffer.append('\f');
						break;
					case 'a': // alert
						tokenBuffer.append((char) 0x07);
						break;
					// Letters other than n, t, v, b, r, f, a are kept as is and mark the literal
					// invalid. d and e never get here: they have their own classes and fall to the
					// default below.
					default:
						tokenBuffer.append((char) ch);
						invalidLiteral = true;
						break;
					}
					state = 9;
					break;
				case ccX:
					state = 409;
					break;
				default: // invalid escape
					tokenBuffer.append((char) ch);
					state = 9;
					invalidLiteral = true;
					break;
				}
			break;
		case 201: // parsing non-terminal symbol starting with underscore
				switch (charClass)
				{
				case ccHEXDIGIT: // identifiers starting with underscore
				case ccD:
				case ccE:
				case ccX:
				case ccLETTER:
				case ccDECIMALDIGIT:
				case ccOCTALDIGIT:
				case ccZERO:
				case ccUNDERSCORE:
					tokenBuffer.append((char) ch);
					break;
				default:
					advanceScanner = false;
					// No keyword lookup here: "_module" yields the identifier "module", not the
					// keyword.
					String str = tokenBuffer.toString();
					symbol = new Symbol(IDLTerminals.ID, str);
					break;
				}
			break;
		case 204: // parse C-style comment - ignore until "*" or EOF
				switch (charClass)
				{
				case ccEOF:
					advanceScanner = false;
					symbol = new Symbol(IDLTerminals.error); // C-style comment unterminated
					break;
				case ccEOLN:
					break;
				case ccSTAR:
					state = 304;
					break;
				default:
					break;
				}
			break;
		case 206: // parsing fixed-point literal - discern +/- 0..9
				switch (charClass)
				{
				case ccPLUS:
				case ccHYPHEN:
					// A sign is optional; without one the character goes to state 306 unread.
					tokenBuffer.append((char) ch);
					state = 306;
					break;
				default:
					advanceScanner = false;
					state = 306;
					break;
				}
			break;
		case 207: // parsing hex literal - look for 0..9A..Fa.f
				switch (charClass)
				{
				case ccOCTALDIGIT:
				case ccDECIMALDIGIT:
				case ccZERO:
				case ccHEXDIGIT:
				case ccD:
				case ccE:
					tokenBuffer.append((char) ch);
					// At least one hex digit must follow "0x"; "0x" alone is symbol 1.
					state = 307;
					break;
				default:
					advanceScanner = false;
					symbol = new Symbol(IDLTerminals.error);
					break;
				}
			break;
		case 208: // parsing char literal (2nd part)
				switch (charClass)
				{
				case ccEOLN:
				case ccEOF:
					advanceScanner = false;
					symbol = new Symbol(IDLTerminals.error);
					break;
				case ccSQUOTE:
					if (invalidLiteral)
					{
						symbol = new Symbol(IDLTerminals.error);
						break;
					}
					// The value is the first buffered character; any escape has already been
					// decoded into it.
					Character cval = new Character(tokenBuffer.charAt(0));
					symbol = new Symbol(IDLTerminals.CHAR_LITERAL, cval);
					break;
				case ccBSLASH: // escape char
					state = 308;
					break;
				default:
					tokenBuffer.append((char) ch);
					break;
				}
			break;
		case 209: // string literal - 0,OCTALDIGIT (0,1,2,3(non-GIOP), OCTALDIGIT, OCTALDIGIT) octal
				switch (charClass)
				{
				case ccZERO:
				case ccOCTALDIGIT:
					literalBuffer.append((char) ch);
					state = 309;
					break;
				default:
					advanceScanner = false;
					state = 309;
					break;
				}
			break;
		case 304: // parse C-style comment - discern "/" correct
				switch (charClass)
				{
				case ccSLASH:
					// The closing '/' is consumed.
					restart = true;
					break;
				default:
					state = 204;
					advanceScanner = false;
					break;
				}
			break;
		case 306: // parsing fixed-point literal - discern 0..9
				switch (charClass)
				{
				case ccZERO:
				case ccOCTALDIGIT:
				case ccDECIMALDIGIT:
					// The first exponent digit is left for state 406 to append. "1e" or "1e+"
					// followed by a non-digit is symbol 1.
					advanceScanner = false;
					state = 406;
					break;
				default:
					advanceScanner = false;
					symbol = new Symbol(IDLTerminals.error);
					break;
				}
			break;
		case 307: // parsing hex literal - look for 0..9A..Fa.f
				switch (charClass)
				{
				case ccDECIMALDIGIT:
				case ccZERO:
				case ccOCTALDIGIT:
				case ccHEXDIGIT:
				case ccD:
				case ccE:
					tokenBuffer.append((char) ch);
					break;
				default:
					advanceScanner = false;
					Long onum = null;
					try
					{
						// Values above Long.MAX_VALUE, e.g. 0x8000000000000000, throw and become
						// symbol 1.
						onum = Long.valueOf(tokenBuffer.toString(), 16);
						symbol = new Symbol(IDLTerminals.INT_LITERAL, onum);
					} catch (NumberFormatException nfe)
					{
						symbol = new Symbol(IDLTerminals.error);
					}
					break;
				}
			break;
		case 308: // char literal - discern escape char
				switch (charClass)
				{
				case ccEOLN: // escaped line break continues the literal
					state = 208;
					break;
				case ccEOF:
					advanceScanner = false;
					symbol = new Symbol(IDLTerminals.error);
					break;
				case ccZERO:
				case ccOCTALDIGIT:
					if (literalBuffer == null)
					{
						literalBuffer = new StringBuffer(3);
					} else
					{
						literalBuffer.setLength(0);
					}
					literalBuffer.append((char) ch);
					state = 408;
					break;
				case ccSQUOTE:
				case ccDQUOTE:
				case ccQUESTION:
				case ccBSLASH:
					tokenBuffer.append((char) ch);
					state = 208;
					break;
				case ccLETTER:
				case ccHEXDIGIT:
					switch ((char) ch)
					{
					case 'n': // nl
						tokenBuffer.append('\n');
						break;
					case 't': // tab
						tokenBuffer.append('\t');
						break;
					case 'v': // vertical tab
						tokenBuffer.append((char) 0x0b);
						break;
					case 'b': // backspace
						tokenBuffer.append('\b');
						break;
					case 'r': // carriage-return
						tokenBuffer.append('\r');
						break;
					case 'f': // form-feed
						tokenBuffer.append('\f');
						break;
					case 'a': // alert
						tokenBuffer.append((char) 0x07);
						break;
					default:
						tokenBuffer.append((char) ch);
						invalidLiteral = true;
						break;
					}
					state = 208;
					break;
				case ccX:
					state = 608;
					break;
				default: // invalid escape
					tokenBuffer.append((char) ch);
					state = 208;
					invalidLiteral = true;
					break;
				}
			break;
		case 309: // string literal - 0,OCTALDIGIT (0,1,2,3(non-GIOP), OCTALDIGIT, OCTALDIGIT) octal
				switch (charClass)
				{
				case ccZERO:
				case ccOCTALDIGIT:
					literalBuffer.append((char) ch);
					break;
				default:
					advanceScanner = false;
					break;
				}
				// The conversion runs on every visit, so this state takes at most one more digit:
				// an escape holds 1 to 3 octal digits. "\101" gives code 65, and in "\1012" the
				// '2' stays plain text.
				try
				{
					int ccode = Integer.parseInt(literalBuffer.toString(), 8);
					tokenBuffer.append((char) ccode);
					// A zero code makes the string invalid; the char literal states 508 and 708 do
					// not check for zero.
					if (ccode == 0)
					{
						invalidLiteral = true;
					}
				} catch (NumberFormatException nfe)
				{
					invalidLiteral = true;
					tokenBuffer.append(literalBuffer.toString()); // just print out the escape chars
				}
				state = 9;
			break;
		case 406: // parsing fixed-point decimal - valid characters [0-9](LSTRING)
				switch (charClass)
				{
				case ccZERO:
				case ccOCTALDIGIT:
				case ccDECIMALDIGIT:
					tokenBuffer.append((char) ch);
					break;
				default:
					advanceScanner = false;
					Double d2 = null;
					try
					{
						d2 = Double.valueOf(tokenBuffer.toString());
						// Literals with an exponent use symbol 124; the other floating forms use
						// 123.
						symbol = new Symbol(IDLTerminals.FLOATING_POINT, d2);
					} catch (NumberFormatException nfe)
					{
						symbol = new Symbol(IDLTerminals.error);
					}
					break;
				}
			break;
		case 408: // char literal - 0,OCTALDIGIT (0,1,2,3(non-GIOP), OCTALDIGIT, OCTALDIGIT) octal
				switch (charClass)
				{
				case ccZERO:
				case ccOCTALDIGIT:
					literalBuffer.append((char) ch);
					state = 508;
					break;
				default:
					advanceScanner = false;
					state = 508;
					break;
				}
			break;
		case 409: // string literal - discern "x" -> "0" and hex digit
				switch (charClass)
				{
				case ccZERO:
				case ccOCTALDIGIT:
				case ccDECIMALDIGIT:
				case ccHEXDIGIT:
				case ccD:
				case ccE:
					if (literalBuffer == null)
					{
						literalBuffer = new StringBuffer(3);
					} else
					{
						literalBuffer.setLength(0);
					}
					literalBuffer.append((char) ch);
					state = 509;
					break;
				default:
					invalidLiteral = true;
					state = 9;
					// "\x" without a hex digit keeps 'x' in the text and marks the literal
					// invalid; the next character is read again in state 9.
					tokenBuffer.append('x');
					advanceScanner = false;
					break;
				}
			break;
		case 508: // char literal - 0,OCTALDIGIT (0,1,2,3(non-GIOP), OCTALDIGIT, OCTALDIGIT) octal
				switch (charClass)
				{
				case ccZERO:
				case ccOCTALDIGIT:
					literalBuffer.append((char) ch); // copy until end of octal literal
					break;
				default:
					advanceScanner = false;
					break;
				}
				try
				{
					// Char octal escapes follow the same rule of 1 to 3 digits through states 408
					// and 508.
					int ccode = Integer.parseInt(literalBuffer.toString(), 8);
					tokenBuffer.append((char) ccode);
				} catch (NumberFormatException nfe)
				{
					invalidLiteral = true;
					tokenBuffer.append(literalBuffer.toString()); // just print out the escape chars
				}
				state = 208;
			break;
		case 509: // string literal - discern "x" -> "0" and hex digit
				switch (charClass)
				{
				case ccZERO:
				case ccOCTALDIGIT:
				case ccDECIMALDIGIT:
				case ccHEXDIGIT:
				case ccD:
				case ccE:
					literalBuffer.append((char) ch);
					break;
				default:
					advanceScanner = false;
					break;
				}
				try
				{
					// Hex escapes take one or two digits: "\x41" gives 65, and any further digits
					// stay plain text.
					int ccode = Integer.parseInt(literalBuffer.toString(), 16);
					tokenBuffer.append((char) ccode);
					if (ccode == 0)
					{
						invalidLiteral = true;
					}
				} catch (NumberFormatException nfe)
				{
					invalidLiteral = true;
					tokenBuffer.append('x').append(literalBuffer.toString()); // just print out the escape chars
				}
				state = 9;
			break;
		case 608: // char literal - discern "x" -> "0" and hex digit
				switch (charClass)
				{
				case ccZERO:
				case ccOCTALDIGIT:
				case ccDECIMALDIGIT:
				case ccHEXDIGIT:
				case ccD:
				case ccE:
					if (literalBuffer == null)
					{
						literalBuffer = new StringBuffer(3);
					} else
					{
						literalBuffer.setLength(0);
					}
					literalBuffer.append((char) ch);
					state = 708;
					break;
				default:
					invalidLiteral = true;
					state = 208;
					tokenBuffer.append('x');
					advanceScanner = false;
					break;
				}
			break;
		case 708: // char literal - discern "x" -> "0" and hex digit
				switch (charClass)
				{
				case ccZERO:
				case ccOCTALDIGIT:
				case ccDECIMALDIGIT:
				case ccHEXDIGIT:
				case ccD:
				case ccE:
					literalBuffer.append((char) ch);
					break;
				default:
					advanceScanner = false;
					break;
				}
				try
				{
					int ccode = Integer.parseInt(literalBuffer.toString(), 16);
					tokenBuffer.append((char) ccode);
				} catch (NumberFormatException nfe)
				{
					invalidLiteral = true;
					tokenBuffer.append('x').append(literalBuffer.toString()); // just print out the escape chars
				}
				state = 208;
			break;
		default:
			break;
		}
		// symbol stays set until init(), so with debug on the same symbol is printed again on
		// every later call until then.
		if (debug)
		{
			if (symbol != null)
			{
				System.out.print("Symbol ");
				System.out.print(symbol.sym);
				if (symbol.value != null)
				{
					System.out.print(" ");
					System.out.println(symbol.value.toString());
				}
				else
				{
					System.out.println();
				}
			}
		}
	}

	/**
	 * False means the last character was not consumed and must be given to update() again.
	 */
	public boolean isAdvance()
	{
		return(advanceScanner);
	}

	/**
	 * True once a comment has ended; only init() clears it.
	 */
	public boolean isRestart()
	{
		return(restart);
	}

	/**
	 * Null until a token is complete; the same symbol is returned until init().
	 */
	public Symbol getSymbol()
	{
		return(symbol);
	}

	/** Character classification. */
	private static int classifyCharacter(int ch)
	{
		// -1 is end of input; any other code outside 0 to 255 is TRASH.
		if (ch == -1) // end-of-file
		{
			return(ccEOF);
		} else if ((ch >= -1) && (ch < 256))
		{
			return(ccTable[ch]);
		} else
		{
			return(ccTRASH);
		}
	}

	/** Keyword lookup.
	 * @param str Symbol string to be resolved.
	 * @param caseInsensitive Lookup mode.
	 */
	private static int keywordLookup(String str, boolean caseInsensitive)
	{
		// Returns -1 on a miss; every id is 2 or more, so callers test for >= 0.
		Hashtable table = null;
		String key = null;
		if (caseInsensitive)
		{
			table = kwicTable;
			// Upper-casing lets any spelling hit the upper-case keys of kwicTable.
			key = str.toUpperCase();
		} else
		{
			table = kwTable;
			key = str;
		}
		Integer val = (Integer) table.get(key);
		if (val == null)
		{
			return(-1);
		} else
		{
			return(val.intValue());
		}
	}
}
