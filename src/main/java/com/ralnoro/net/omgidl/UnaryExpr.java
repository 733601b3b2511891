/*
 * Holds an IDL unary expression as an operator code and one primary-expression operand.
 */
package com.ralnoro.net.omgidl;

/**
 * A unary expression.
 */
public class UnaryExpr extends IdlSymbol {

  public static final int DEFAULT  = 0;
  public static final int NEGATIVE = 1;
  public static final int POSITIVE = 2;
  public static final int NOT      = 3;

  /**
   * The operand and afterUnaryExpr run only when handleUnaryExpr returns true; a null operand is
   * skipped.
   */
  public void traverse(Actions x) {
    if (x.handleUnaryExpr(this)) {
      if (primaryExpr != null) primaryExpr.traverse(x);
      x.afterUnaryExpr(this);
    }
  }


  private PrimaryExpr primaryExpr;
  public void setPrimaryExpr(PrimaryExpr p) {
    primaryExpr = p;
  }

  public PrimaryExpr getPrimaryExpr() {
    return primaryExpr;
  }
  
  /**
   * Stays DEFAULT, zero, unless setOp is called.
   */
  private int op = DEFAULT;
  public void setOp(int op) {
    this.op = op;
  }
  
  public int getOp() {
    return op;
  }
}
