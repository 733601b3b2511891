/*
 * Splits a preprocessor constant expression into parser symbols, one character per call to update.
 * It uses a 256-entry table that maps each character to a class, and a switch over numbered
 * states. After each call the caller reads isAdvance to learn whether the character was consumed
 * or must be passed in again, getSymbol for a finished token, and isRestart for a skipped comment.
 * A finished token carries its spelling, the blanks before it and, for integer literals, a Long
 * value. State, both buffers and the last symbol persist across calls until init clears them.
 */
package com.ralnoro.net.omgidl.front;

import java_cup.runtime.Symbol;

/**
 * A DFA-based implementation of the preprocessor constant expression tokenizer.
 *
 */
public class ConstantExpressionScannerState implements ScannerStateInterface {

  // Character classes
  //  All characters of no interest to the tokenizer
  //  share the single class ccTRASH.
  //
  private static final int ccEOF       =  0;
  /**
   * Only space and tab are blanks; a carriage return stays ccTRASH, and only 0x0a is ccEOLN.
   */
  private static final int ccBLANK     =  1;
  private static final int ccDQUOTE    =  2;
  private static final int ccPERCENT   =  3;
  private static final int ccAMPERSAND =  4;
  private static final int ccSQUOTE    =  5;
  private static final int ccLPAREN    =  6;
  private static final int ccRPAREN    =  7;
  private static final int ccSTAR      =  8;
  private static final int ccPLUS      =  9;
  private static final int ccHYPHEN    =  10;
  private static final int ccSLASH     =  11;
  /**
   * '0' has its own class because it is the only character that leads to the octal-or-hex decision
   * in state 4.
   */
  private static final int ccZERO      =  12;
  /**
   * '1' to '7'; together with ccZERO these are the only digits state 304 keeps in an octal
   * literal.
   */
  private static final int ccOCTALDIGIT = 13;
  /**
   * '8' and '9' are separate from the octal digits, so state 304 does not append them.
   */
  private static final int ccDECIMALDIGIT = 14;
  private static final int ccLESS      =  15;
  private static final int ccEQUALS    =  16;
  private static final int ccGREATER   =  17;
  /**
   * 'a' to 'f' in either case; in state 0 they start an identifier, and they act as digits only
   * after a "0x" prefix.
   */
  private static final int ccHEXDIGIT  =  18;
  /**
   * 'x' and 'X' after a leading '0' lead to the hex states; anywhere else they act as identifier
   * letters.
   */
  private static final int ccX         =  19;
  /**
   * Also covers '_' and the bytes 0xc0 to 0xff except 0xd7 and 0xf7.
   */
  private static final int ccLETTER    =  20;
  private static final int ccBSLASH     = 21;
  private static final int ccEOLN      =  22;
  private static final int ccBAR       =  23;
  private static final int ccTILDE     =  24;
  private static final int ccBANG      =  26;
  /**
   * 'l' and 'L' end a numeric literal as a suffix; otherwise they behave as letters.
   */
  private static final int ccL         =  27;
  /**
   * 'u' and 'U' likewise end a numeric literal as a suffix and otherwise behave as letters.
   */
  private static final int ccU         =  28;
  private static final int ccHAT       =  29;
  private static final int ccCOMMA     =  30;
  /**
   * Class of every table entry not set otherwise, and of any input outside 0 to 255 other than -1.
   */
  private static final int ccTRASH     =  31;

  // Character class lookup table
  private static int ccTable[] = new int[256];
  static {
    int i;
    // Every entry is preset to ccTRASH, so the assignments below only need to name characters with
    // another class; the ones that set ccTRASH again leave the entry as it was.
    for (i = 0; i < ccTable.length; i++) {
      ccTable[i] = ccTRASH;
    }
    // Only these two characters are gathered into blankBuffer while in state 0.
    ccTable['\t'] = ccBLANK;  ccTable[ ' '] = ccBLANK; ccTable['!'] = ccBANG;
    ccTable['"']  = ccDQUOTE; ccTable['#'] = ccTRASH; ccTable['$'] = ccTRASH;
    ccTable['%']  = ccPERCENT;   ccTable['&'] = ccAMPERSAND; ccTable['\''] = ccSQUOTE;
    ccTable['(']  = ccLPAREN;    ccTable[')'] = ccRPAREN;   ccTable['*'] = ccSTAR;
    ccTable['+']  = ccPLUS;      ccTable[','] = ccCOMMA; ccTable['-'] = ccHYPHEN;
    ccTable['.']  = ccTRASH;
    ccTable['/']  = ccSLASH;     ccTable['0'] = ccZERO;
    ccTable['1']  = ccOCTALDIGIT;ccTable['2']=ccOCTALDIGIT;ccTable['3']=ccOCTALDIGIT;
    ccTable['4']  = ccOCTALDIGIT;ccTable['5'] = ccOCTALDIGIT;ccTable['6']=ccOCTALDIGIT;
    ccTable['7']  = ccOCTALDIGIT;
    ccTable['8']  = ccDECIMALDIGIT;ccTable['9'] = ccDECIMALDIGIT;
    ccTable[':']  = ccTRASH;     ccTable[';'] = ccTRASH;
    ccTable['<']  = ccLESS;      ccTable['='] = ccEQUALS; ccTable['>'] = ccGREATER;
    ccTable['?']  = ccTRASH;
    ccTable['A']  = ccHEXDIGIT;  ccTable['B'] = ccHEXDIGIT; ccTable['C'] = ccHEXDIGIT;
    ccTable['D']  = ccHEXDIGIT;  ccTable['E'] = ccHEXDIGIT; ccTable['F'] = ccHEXDIGIT;
    ccTable['G']  = ccLETTER;    ccTable['H']= ccLETTER;    ccTable['I'] =  ccLETTER;
    ccTable['J']  = ccLETTER;    ccTable['K']= ccLETTER;    ccTable['L']  = ccL;
    ccTable['M']  = ccLETTER;    ccTable['N']= ccLETTER;    ccTable['O']  = ccLETTER;
    ccTable['P']  = ccLETTER;    ccTable['Q']= ccLETTER;    ccTable['R']  = ccLETTER;
    ccTable['S']  = ccLETTER;    ccTable['T']= ccLETTER;    ccTable['U']  = ccU;
    ccTable['V']  = ccLETTER;    ccTable['W']= ccLETTER;    ccTable['X']  = ccX;
    ccTable['Y']  = ccLETTER;    ccTable['Z']= ccLETTER;    ccTable['['] = ccTRASH;
    ccTable['\\'] = ccBSLASH;    ccTable[']'] = ccTRASH;    ccTable['^'] = ccHAT;
    ccTable['_']  = ccLETTER;
    ccTable['`']  = ccTRASH;
    ccTable['a']  = ccHEXDIGIT;  ccTable['b'] = ccHEXDIGIT; ccTable['c'] = ccHEXDIGIT;
    ccTable['d']  = ccHEXDIGIT;  ccTable['e'] = ccHEXDIGIT; ccTable['f'] = ccHEXDIGIT;
    ccTable['g']  = ccLETTER;    ccTable['h']= ccLETTER;    ccTable['i'] =  ccLETTER;
    ccTable['j']  = ccLETTER;    ccTable['k']= ccLETTER;    ccTable['l']  = ccL;
    ccTable['m']  = ccLETTER;    ccTable['n']= ccLETTER;    ccTable['o']  = ccLETTER;
    ccTable['p']  = ccLETTER;    ccTable['q']= ccLETTER;    ccTable['r']  = ccLETTER;
    ccTable['s']  = ccLETTER;    ccTable['t']= ccLETTER;    ccTable['u']  = ccU;
    ccTable['v']  = ccLETTER;    ccTable['w']= ccLETTER;    ccTable['x']  = ccX;
    ccTable['y']  = ccLETTER;    ccTable['z']= ccLETTER;

    ccTable['{']  = ccTRASH;
    ccTable['|']  = ccBAR;       ccTable['}'] = ccTRASH;    ccTable['~'] = ccTILDE;
                                 ccTable[(char)127] = ccTRASH;

    // add our end-of-line character
    ccTable[(char) 0x0a] = ccEOLN;
    // From 0x80 to 0xbf every entry stays ccTRASH, the value the loop already gave it.
    ccTable[(char) 0x80] = ccTRASH;
    ccTable[(char) 0x81] = ccTRASH;
    ccTable[(char) 0x82] = ccTRASH;
    ccTable[(char) 0x83] = ccTRASH;
    ccTable[(char) 0x84] = ccTRASH;
    ccTable[(char) 0x85] = ccTRASH;
    ccTable[(char) 0x86] = ccTRASH;
    ccTable[(char) 0x87] = ccTRASH;
    ccTable[(char) 0x88] = ccTRASH;
    ccTable[(char) 0x89] = ccTRASH;
    ccTable[(char) 0x8a] = ccTRASH;
    ccTable[(char) 0x8b] = ccTRASH;
    ccTable[(char) 0x8c] = ccTRASH;
    ccTable[(char) 0x8d] = ccTRASH;
    ccTable[(char) 0x8e] = ccTRASH;
    ccTable[(char) 0x8f] = ccTRASH;
    ccTable[(char) 0x90] = ccTRASH;
    ccTable[(char) 0x91] = ccTRASH;
    ccTable[(char) 0x92] = ccTRASH;
    ccTable[(char) 0x93] = ccTRASH;
    ccTable[(char) 0x94] = ccTRASH;
    ccTable[(char) 0x95] = ccTRASH;
    ccTable[(char) 0x96] = ccTRASH;
    ccTable[(char) 0x97] = ccTRASH;
    ccTable[(char) 0x98] = ccTRASH;
    ccTable[(char) 0x99] = ccTRASH;
    ccTable[(char) 0x9a] = ccTRASH;
    ccTable[(char) 0x9b] = ccTRASH;
    ccTable[(char) 0x9c] = ccTRASH;
    ccTable[(char) 0x9d] = ccTRASH;
    ccTable[(char) 0x9e] = ccTRASH;
    ccTable[(char) 0x9f] = ccTRASH;
    ccTable[(char) 0xa0] = ccTRASH;
    ccTable[(char) 0xa1] = ccTRASH;
    ccTable[(char) 0xa2] = ccTRASH;
    ccTable[(char) 0xa3] = ccTRASH;
    ccTable[(char) 0xa4] = ccTRASH;
    ccTable[(char) 0xa5] = ccTRASH;
    ccTable[(char) 0xa6] = ccTRASH;
    ccTable[(char) 0xa7] = ccTRASH;
    ccTable[(char) 0xa8] = ccTRASH;
    ccTable[(char) 0xa9] = ccTRASH;
    ccTable[(char) 0xaa] = ccTRASH;
    ccTable[(char) 0xab] = ccTRASH;
    ccTable[(char) 0xac] = ccTRASH;
    ccTable[(char) 0xad] = ccTRASH;
    ccTable[(char) 0xae] = ccTRASH;
    ccTable[(char) 0xaf] = ccTRASH;
    ccTable[(char) 0xb0] = ccTRASH;
    ccTable[(char) 0xb1] = ccTRASH;
    ccTable[(char) 0xb2] = ccTRASH;
    ccTable[(char) 0xb3] = ccTRASH;
    ccTable[(char) 0xb4] = ccTRASH;
    ccTable[(char) 0xb5] = ccTRASH;
    ccTable[(char) 0xb6] = ccTRASH;
    ccTable[(char) 0xb7] = ccTRASH;
    ccTable[(char) 0xb8] = ccTRASH;
    ccTable[(char) 0xb9] = ccTRASH;
    ccTable[(char) 0xba] = ccTRASH;
    ccTable[(char) 0xbb] = ccTRASH;
    ccTable[(char) 0xbc] = ccTRASH;
    ccTable[(char) 0xbd] = ccTRASH;
    ccTable[(char) 0xbe] = ccTRASH;
    ccTable[(char) 0xbf] = ccTRASH;
    // Bytes 0xc0 to 0xff become ccLETTER, so they may start or continue an identifier.
    ccTable[(char) 0xc0] = ccLETTER;
    ccTable[(char) 0xc1] = ccLETTER;
    ccTable[(char) 0xc2] = ccLETTER;
    ccTable[(char) 0xc3] = ccLETTER;
    ccTable[(char) 0xc4] = ccLETTER;
    ccTable[(char) 0xc5] = ccLETTER;
    ccTable[(char) 0xc6] = ccLETTER;
    ccTable[(char) 0xc7] = ccLETTER;
    ccTable[(char) 0xc8] = ccLETTER;
    ccTable[(char) 0xc9] = ccLETTER;
    ccTable[(char) 0xca] = ccLETTER;
    ccTable[(char) 0xcb] = ccLETTER;
    ccTable[(char) 0xcc] = ccLETTER;
    ccTable[(char) 0xcd] = ccLETTER;
    ccTable[(char) 0xce] = ccLETTER;
    ccTable[(char) 0xcf] = ccLETTER;
    ccTable[(char) 0xd0] = ccLETTER;
    ccTable[(char) 0xd1] = ccLETTER;
    ccTable[(char) 0xd2] = ccLETTER;
    ccTable[(char) 0xd3] = ccLETTER;
    ccTable[(char) 0xd4] = ccLETTER;
    ccTable[(char) 0xd5] = ccLETTER;
    ccTable[(char) 0xd6] = ccLETTER;
    // 0xd7 stays ccTRASH, so it ends an identifier and, in state 0, becomes a JUNK token.
    ccTable[(char) 0xd7] = ccTRASH;
    ccTable[(char) 0xd8] = ccLETTER;
    ccTable[(char) 0xd9] = ccLETTER;
    ccTable[(char) 0xda] = ccLETTER;
    ccTable[(char) 0xdb] = ccLETTER;
    ccTable[(char) 0xdc] = ccLETTER;
    ccTable[(char) 0xdd] = ccLETTER;
    ccTable[(char) 0xde] = ccLETTER;
    ccTable[(char) 0xdf] = ccLETTER;
    ccTable[(char) 0xe0] = ccLETTER;
    ccTable[(char) 0xe1] = ccLETTER;
    ccTable[(char) 0xe2] = ccLETTER;
    ccTable[(char) 0xe3] = ccLETTER;
    ccTable[(char) 0xe4] = ccLETTER;
    ccTable[(char) 0xe5] = ccLETTER;
    ccTable[(char) 0xe6] = ccLETTER;
    ccTable[(char) 0xe7] = ccLETTER;
    ccTable[(char) 0xe8] = ccLETTER;
    ccTable[(char) 0xe9] = ccLETTER;
    ccTable[(char) 0xea] = ccLETTER;
    ccTable[(char) 0xeb] = ccLETTER;
    ccTable[(char) 0xec] = ccLETTER;
    ccTable[(char) 0xed] = ccLETTER;
    ccTable[(char) 0xee] = ccLETTER;
    ccTable[(char) 0xef] = ccLETTER;
    ccTable[(char) 0xf0] = ccLETTER;
    ccTable[(char) 0xf1] = ccLETTER;
    ccTable[(char) 0xf2] = ccLETTER;
    ccTable[(char) 0xf3] = ccLETTER;
    ccTable[(char) 0xf4] = ccLETTER;
    ccTable[(char) 0xf5] = ccLETTER;
    ccTable[(char) 0xf6] = ccLETTER;
    // 0xf7 stays ccTRASH in the same way as 0xd7.
    ccTable[(char) 0xf7] = ccTRASH;
    ccTable[(char) 0xf8] = ccLETTER;
    ccTable[(char) 0xf9] = ccLETTER;
    ccTable[(char) 0xfa] = ccLETTER;
    ccTable[(char) 0xfb] = ccLETTER;
    ccTable[(char) 0xfc] = ccLETTER;
    ccTable[(char) 0xfd] = ccLETTER;
    ccTable[(char) 0xfe] = ccLETTER;
    ccTable[(char) 0xff] = ccLETTER;
  }

  // Scanner buffers and the current token
  StringBuffer tokenBuffer = null;
  /**
   * tokenBuffer holds the spelling of the token so far; blankBuffer holds the blanks seen in state
   * 0 before it, and every token built later copies them as its leading whitespace.
   */
  StringBuffer blankBuffer = null;
  /**
   * The token most recently built; it also serves as the value of symbol, except for EOF symbols,
   * which carry none.
   */
  PreprocessorToken token = null;

  /**
   * Set when a whole comment has been skipped, at the line end of a "//" comment or at the closing
   * slash of a block comment; no symbol is made then, and update never clears it.
   */
  private boolean restart = false;
  /**
   * False when the character just given was not consumed and must be given again, to another state
   * of this token or to the next token.
   */
  private boolean advance = true;
  /**
   * Non-null once a token is complete; update never sets it back to null.
   */
  private Symbol symbol = null;
  /**
   * 0 is the start state and 1 to 11 follow the first character of a token; 101 and 102 handle
   * escapes, 104, 204, 304 and 404 numbers, and 105, 205 and 305 comments.
   */
  private int state = 0;

  // Debugging state
  private boolean debug = false;

  /**
   * Default constructor.
   */
  protected ConstantExpressionScannerState() {
    // Both buffers are created once and reused, because init only truncates them.
    tokenBuffer = new StringBuffer();
    blankBuffer = new StringBuffer();
  }

  /**
   * Initialization.
   */
  @Override
  public void init() {
    // Truncating drops the spelling and blanks of the previous token while keeping the same buffer
    // objects.
    tokenBuffer.setLength(0);
    blankBuffer.setLength(0);
    // This is the only place restart is cleared.
    restart = false;
    advance = true;
    symbol = null;
    // Back to the start state, so the next character begins a fresh token.
    state = 0;
  }

  /**
   * Update the state with this character.
   * @param ch  the next character.
   */
  @Override
  public void update(int ch) {

    // The class alone decides the transition; -1 maps to ccEOF.
    int category =  classifyCharacter(ch);
    // Each call first assumes the character is consumed; branches that need to see it again set
    // advance to false.
    advance = true;

    switch(state) {
      case 0: // Initial State
      {
        switch (category) {
          case ccEOF:
            // EOF carries no token, and the end marker is left unconsumed.
            symbol = new Symbol(ConstantExpressionTerminals.EOF);
            advance = false;
            break;
          case ccZERO:
            tokenBuffer.append((char) ch);
            state = 4;
            break;
          case ccRPAREN:
            // Single-character operators finish at once, and the character is consumed.
            token = new PreprocessorToken(")", blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.RPAREN, token);
            break;
          case ccLPAREN: // Left Parenthesis
            token = new PreprocessorToken("(", blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.LPAREN, token);
            break;
          case ccBLANK:
            // Blanks keep the scanner in state 0 and accumulate, so "  +" yields a PLUS token
            // whose blanks are two spaces.
            blankBuffer.append((char) ch);
            break;
          case ccSLASH:
            // A slash may be division or the start of a comment; state 5 decides on the next
            // character.
            tokenBuffer.append((char) ch);
            state = 5;
            break;
          case ccEQUALS:
            tokenBuffer.append((char) ch);
            state = 8;
            break;
          // Any digit 1 to 9 starts a decimal literal. Only '0' goes to state 4, which decides
          // between octal and hex.
          case ccOCTALDIGIT:
          case ccDECIMALDIGIT:
            tokenBuffer.append((char) ch);
            state = 104;
            break;
          case ccHEXDIGIT:
          // Any letter, including a to f, x, l and u, starts an identifier; digits never do.
          case ccL:
          case ccLETTER:
          case ccU:
          case ccX:
            tokenBuffer.append((char) ch);
            state = 3;
            break;
          case ccPERCENT:
            token = new PreprocessorToken("%", blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.PERCENT, token);
            break;
          case ccLESS:
            tokenBuffer.append((char) ch);
            state = 10;
            break;
          case ccGREATER:
            tokenBuffer.append((char) ch);
            state = 11;
            break;
          case ccPLUS:
            token = new PreprocessorToken("+", blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.PLUS, token);
            break;
          case ccHYPHEN:
            token = new PreprocessorToken("-", blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.HYPHEN, token);
            break;
          case ccSTAR:
            token = new PreprocessorToken("*", blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.STAR, token);
            break;
          case ccSQUOTE:
            tokenBuffer.append((char) ch);
            state = 2;
            break;
          case ccDQUOTE:
            tokenBuffer.append((char) ch);
            state = 1;
            break;
          case ccBAR:
            tokenBuffer.append((char) ch);
            state = 7;
            break;
          case ccAMPERSAND:
            tokenBuffer.append((char) ch);
            state = 6;
            break;
          case ccEOLN:
            // A line end finishes the expression like EOF, but unlike ccEOF the character is
            // consumed.
            symbol = new Symbol(ConstantExpressionTerminals.EOF);
            break;
          case ccTILDE:
            token = new PreprocessorToken("~", blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.TILDE, token);
            break;
          case ccHAT:
            token = new PreprocessorToken("^", blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.CIRCUM, token);
            break;
          case ccCOMMA:
            token = new PreprocessorToken(",", blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.COMMA, token);
            break;
          case ccBANG:
            tokenBuffer.append((char) ch);
            state = 9;
            break;
          case ccTRASH:
            // Characters with no role here become a one-character JUNK token.
            token = new PreprocessorToken(String.valueOf((char) ch), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.JUNK, token);
            break;
          default:
            // Only ccBSLASH has no case above, so a backslash outside a literal reaches here and
            // becomes a JUNK token, the same as ccTRASH.
            token = new PreprocessorToken(String.valueOf((char) ch), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.JUNK, token);
            break;
        }
        break;
      }
      case 1:
      { // Inside a string literal
        switch (category) {
          case ccEOF:
          case ccEOLN:
            // A string still open at a line end or end of input becomes JUNK, and that character
            // is left unconsumed.
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.JUNK, token);
            advance = false;
            break;
          case ccDQUOTE:
            // The closing quote is appended first, so the spelling includes both quotes.
            tokenBuffer.append((char) ch);
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.STRING_LITERAL, token);
            break;
          case ccBSLASH:
            // State 101 takes the next character whatever it is, so an escaped quote does not end
            // the string.
            tokenBuffer.append((char) ch);
            state = 101;
            break;
          default:
            tokenBuffer.append((char) ch);
        }
        break;
      }
      case 2:
      { // Beginning of a character
        switch (category) {
          case ccEOF:
          case ccEOLN:
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.JUNK, token);
            advance = false;
            break;
          case ccSQUOTE:
            // Any number of characters may sit between the quotes; 'ab' also becomes a
            // CHARACTER_LITERAL spelled 'ab'.
            tokenBuffer.append((char) ch);
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.CHARACTER_LITERAL, token);
            break;
          case ccBSLASH:
            tokenBuffer.append((char) ch);
            state = 102;
            break;
          default:
            tokenBuffer.append((char) ch);
        }
        break;
      }
      case 3:
      {
        // Inside an identifier token
        switch (category) {
          case ccHEXDIGIT:
          case ccZERO:
          case ccOCTALDIGIT:
          case ccDECIMALDIGIT:
          case ccL:
          case ccLETTER:
          case ccU:
          case ccX:
            // Digits and letters extend the identifier, so "A1x" stays one token.
            tokenBuffer.append((char) ch);
            break;
          default:
          {
            // The character that ended the identifier is left for the next token, as the '(' in
            // "defined(X)".
            advance = false;
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            // Only the exact spelling "defined" becomes DEFINED; "Defined" or "definedX" are
            // ordinary IDs.
            symbol = new Symbol(token.spelling.equals("defined") ? ConstantExpressionTerminals.DEFINED : ConstantExpressionTerminals.ID, token);
            break;
          }
        }
        break;
      }
      case 4:
      {
        // Numeric token with leading 0
        switch (category) {
          case ccX:
            // After '0', only 'x' or 'X' leads to the hex states.
            tokenBuffer.append((char) ch);
            state = 204;
            break;
          default:
          {
            // Otherwise the same character is given again in state 304, so "017" is read as octal:
            // '1' and '7' are appended there and the value is 15, while a lone "0" gives 0.
            advance = false;
            state = 304;
            break;
          }
        }
        break;
      }
      case 5:
      { // Possible comment beginning
        switch (category) {
        case ccSTAR:
          tokenBuffer.append((char) ch);
          state = 205;
          break;
        case ccSLASH:
          // "//" opens a line comment that runs to the line end.
          tokenBuffer.append((char) ch);
          state = 105;
          break;
        default:
          // Plain division: the character after the slash is left unconsumed.
          advance = false;
          token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
          symbol = new Symbol(ConstantExpressionTerminals.SLASH, token);
          break;
        }
        break;
      }
      case 6:
      { // Beginning of an AND operator
        switch (category) {
          case ccAMPERSAND:
            // "&&" is consumed whole; a single '&' leaves the next character for the next token.
            tokenBuffer.append((char) ch);
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.DBLAMPER, token);
            break;
          default:
            advance = false;
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.AMPERSAND, token);
        }
        break;
      }
      case 7:
      { // Beginning of an OR operator
        switch (category) {
          case ccBAR:
            tokenBuffer.append((char) ch);
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.DBLBAR, token);
            break;
          default:
            advance = false;
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.BAR, token);
            break;
        }
        break;
      }
      case 8:
      { // Beginning of an equality
        switch (category) {
          case ccEQUALS:
            tokenBuffer.append((char) ch);
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.DBLEQUAL, token);
            break;
          default:
            // A lone '=' gives a JUNK token spelled "=".
            advance = false;
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.JUNK, token);
            break;
        }
        break;
      }
      case 9:
      { // Beginning of an inequality or a logical not
        switch (category) {
          case ccEQUALS:
            tokenBuffer.append((char) ch);
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.NOT_EQUAL, token);
            break;
          default:
            advance = false;
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.BANG, token);
        }
        break;
      }
      case 10:
      { // Beginning of a shift-left or less-than or equal
        switch (category) {
          case ccLESS:
            // Three outcomes: "<<", "<=", or "<" with the next character left unconsumed.
            tokenBuffer.append((char) ch);
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.LSHIFT, token);
            break;
          case ccEQUALS:
            tokenBuffer.append((char) ch);
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.LESS_EQUAL, token);
            break;
          default:
            advance = false;
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.LESS, token);
        }
        break;
      }
      case 11:
      { // Beginning of a shift-right or greater-than or equal
        switch (category) {
          case ccGREATER:
            // Three outcomes: ">>", ">=", or ">" with the next character left unconsumed.
            tokenBuffer.append((char) ch);
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.RSHIFT, token);
            break;
          case ccEQUALS:
            tokenBuffer.append((char) ch);
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.GREATER_EQUAL, token);
            break;
          default:
            advance = false;
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.GREATER, token);
        }
        break;
      }
      case 101:
      { // Escaped character of a string
        switch (category) {
          case ccEOLN:
          case ccEOF:
            // A line end directly after the backslash ends the string as JUNK, as in state 1.
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.JUNK, token);
            advance = false;
            break;
          default:
            // The escaped character is appended as it stands; the spelling keeps the backslash,
            // and nothing is translated.
            tokenBuffer.append((char) ch);
            state = 1;
            break;
        }
        break;
      }
      case 102:
      { // Escaped character of a character
        switch (category) {
          case ccEOLN:
          case ccEOF:
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.JUNK, token);
            advance = false;
            break;
          default:
            // After the escaped character the scanner returns to state 2 to look for the closing
            // quote.
            tokenBuffer.append((char) ch);
            state = 2;
            break;
        }
        break;
      }
      case 104:
      { // Digits of a numerical preprocessor literal
        switch (category) {
          case ccU:
            // The value is taken before the suffix is appended, so "42U" has value 42 and spelling
            // "42U"; Long.valueOf throws NumberFormatException if the digits exceed the range of
            // long.
            Long number = Long.valueOf(tokenBuffer.toString());
            tokenBuffer.append((char) ch);
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString(), number);
            symbol = new Symbol(ConstantExpressionTerminals.INT_LITERAL, token);
            break;
          case ccOCTALDIGIT:
          case ccDECIMALDIGIT:
          case ccZERO:
            // '0' to '9' all extend a decimal literal.
            tokenBuffer.append((char) ch);
            break;
          case ccL:
            // number was declared in the ccU branch; the switch body is one scope, so it is
            // assigned again here before use.
            number = Long.valueOf(tokenBuffer.toString());
            tokenBuffer.append((char) ch);
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString(), number);
            symbol = new Symbol(ConstantExpressionTerminals.INT_LITERAL, token);
            break;
          default:
            // Any other character ends the literal unconsumed; "10)" gives value 10 and leaves ')'
            // for the next token.
            advance = false;
            String val = tokenBuffer.toString();
            number = Long.valueOf(val);
            token = new PreprocessorToken(val, blankBuffer.toString(), number);
            symbol = new Symbol(ConstantExpressionTerminals.INT_LITERAL, token);
        }
        break;
      }
      case 105:
      { // Inside a line comment.
        switch (category) {
          case ccEOF:
          case ccEOLN:
            // The line end is left unconsumed and restart is set; the comment text stays in
            // tokenBuffer and no symbol is made.
            advance = false;
            restart = true;
            break;
          default:
            tokenBuffer.append((char) ch);
            break;
        }
        break;
      }
      case 204:
      { // Beginning of a hex number
        switch (category) {
          case ccHEXDIGIT:
          case ccOCTALDIGIT:
          case ccDECIMALDIGIT:
          case ccZERO:
            // A digit after "0x" is not consumed here but given again in state 404, which appends
            // it.
            advance = false;
            state = 404;
            break;
          default:
            // "0x" with no hex digit after it, as in "0xg", becomes JUNK spelled "0x", and the
            // character after it is left unconsumed.
            advance = false;
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.JUNK, token);
            break;
        }
        break;
      }
      case 205:
      { // Inside a comment
        switch (category) {
          case ccEOF:
          case ccEOLN:
            // A block comment still open at a line end becomes a JUNK token holding the comment
            // text so far, with the line end left unconsumed.
            advance = false;
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.JUNK, token);
            break;
          case ccSTAR:
            tokenBuffer.append((char) ch);
            state = 305;
            break;
          default:
            tokenBuffer.append((char) ch);
            break;
        }
        break;
      }
      case 304:
      { // Possible Octal Number Token
        switch (category) {
          case ccL:
          case ccU:
            // Parsed in base 8 before the suffix is appended, so "017L" has value 15 and spelling
            // "017L".
            Long number = Long.valueOf(tokenBuffer.toString(), 8);
            tokenBuffer.append((char) ch);
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString(), number);
            symbol = new Symbol(ConstantExpressionTerminals.INT_LITERAL, token);
            break;
          case ccZERO:
          case ccOCTALDIGIT:
            // Only '0' to '7' extend an octal literal.
            tokenBuffer.append((char) ch);
            break;
          default:
            // Any other character, '8' and '9' included, ends the literal without being consumed.
            advance = false;
            String val = tokenBuffer.toString();
            number = Long.valueOf(val, 8);
            token = new PreprocessorToken(val, blankBuffer.toString(), number);
            symbol = new Symbol(ConstantExpressionTerminals.INT_LITERAL, token);
            break;
        }
        break;
      }
      case 305:
      { // Possible end of a comment
        switch (category) {
          case ccEOF:
          case ccEOLN:
            advance = false;
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString());
            symbol = new Symbol(ConstantExpressionTerminals.JUNK, token);
            break;
          case ccSLASH:
            // The closing slash is consumed and restart is set; as with a line comment, no symbol
            // is made.
            tokenBuffer.append((char) ch);
            restart = true;
            break;
          // A further '*' may itself be the one before the closing '/'.
          case ccSTAR:
            tokenBuffer.append((char) ch);
            break;
          default:
            tokenBuffer.append((char) ch);
            // Any character other than '*', '/' or a line end returns to the comment body.
            state = 205;
            break;
        }
        break;
      }
      case 404:
      { // Hexadecimal number; the value is parsed without the "0x" prefix
        switch (category) {
          case ccHEXDIGIT:
          case ccOCTALDIGIT:
          case ccDECIMALDIGIT:
          case ccZERO:
          {
            // Every hex digit, in either case, extends the literal.
            tokenBuffer.append((char) ch);
            break;
          }
          case ccL:
          case ccU:
          {
            // substring(2) drops the "0x" or "0X" prefix; "0x1FU" has value 31 and spelling
            // "0x1FU".
            Long number = Long.valueOf(tokenBuffer.substring(2), 16);
            tokenBuffer.append((char) ch);
            token = new PreprocessorToken(tokenBuffer.toString(), blankBuffer.toString(), number);
            symbol = new Symbol(ConstantExpressionTerminals.INT_LITERAL, token);
            break;
          }
          default:
          {
            // The ending character is left unconsumed; "0xff," gives 255 and leaves ',' for the
            // next token.
            advance = false;
            String val = tokenBuffer.toString();
            Long number = Long.valueOf(val.substring(2), 16);
            token = new PreprocessorToken(val, blankBuffer.toString(), number);
            symbol = new Symbol(ConstantExpressionTerminals.INT_LITERAL, token);
            break;
          }
        }
        break;
      }
    }

    // symbol persists until init, so with debug on the same symbol is printed on every call while
    // it is set.
    if (this.debug) {
      if (symbol != null) {
        System.out.print("Symbol ");
        System.out.print(symbol.sym);

        // EOF symbols carry no value, so only the symbol code is printed for them.
        if (symbol.value != null) {
          System.out.print(" ");
          System.out.println(symbol.value.toString());
        } else {
          System.out.println();
        }
      }
    }
  }

  /**
   * Check the restart flag.
   * @return boolean the restart flag.
   */
  @Override
  public boolean isRestart() {
    // Stays true from the end of a skipped comment until init.
    return this.restart;
  }

  /**
   * Check the advance flag.
   * @return boolean the advance flag.
   */
  @Override
  public boolean isAdvance() {
    // False means the same character must be passed to update again.
    return this.advance;
  }

  /**
   * Return the current symbol.
   * @return Symbol the symbol.
   */
  @Override
  public Symbol getSymbol() {
    // Null until a token is complete; after that it returns the same symbol until init.
    return this.symbol;
  }

  /**
   * Generate the character class index.
   * @param ch the character.
   * @return the character index.
   */
  private static int classifyCharacter(int ch) {
    int category = ccTRASH;
    // -1 is the end-of-input marker.
    if (ch == -1) {
      return ccEOF;
    } else {
      // Values 0 to 255 index the table; any other value, such as a character above 255, is
      // ccTRASH.
      if (ch >= -1 && ch < 256) {
        category = ccTable[ch];
      } else {
        return ccTRASH;
      }
    }
    return category;
  }

}
