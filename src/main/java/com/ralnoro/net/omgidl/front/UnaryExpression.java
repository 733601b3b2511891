package com.ralnoro.net.omgidl.front;

public class UnaryExpression extends ConstantExpressionSymbol {
  protected static final int UNARY_PLUS         = 0;
  protected static final int UNARY_MINUS        = 1;
  protected static final int ONES_COMPLEMENT    = 2;
  protected static final int LOGICAL_NEGATION   = 3;
  protected static final int IS_DEFINED         = 4;

  private PrimaryExpression primaryExpression = null;
  private UnaryExpression  unaryExpression    = null;

  /**
   * Without setOperator, the nested value passes through unchanged.
   */
  private int op         = UNARY_PLUS;
  private String identifier = null;

  protected long evaluate(Preprocessor pp) {
    // A nested unary expression, a defined identifier or a primary expression must be set first;
    // with none, evaluation fails on null.
    if(unaryExpression != null || identifier != null) {
      // Has to be one of the unary operators or defined
      if(op == UNARY_PLUS) {
        return unaryExpression.evaluate(pp);
      } else if(op == UNARY_MINUS) {
        // Negation wraps in long arithmetic, so Long.MIN_VALUE stays Long.MIN_VALUE.
        return -unaryExpression.evaluate(pp);
      } else if(op == ONES_COMPLEMENT) {
        return ~unaryExpression.evaluate(pp);
      } else if(op == LOGICAL_NEGATION) {
        // Follows C truth rules: zero gives 1 and any nonzero value, including negatives, gives 0.
        return unaryExpression.evaluate(pp)==0 ? 1 : 0;
      } else {
        // Now we must be dealing with a defined (i.e. identifier) expression.
        return pp.getSymbolTable().get(identifier)!=null ? 1 : 0;
      }
    } else {
      // Now we must be dealing with a PrimaryExpression
      return primaryExpression.evaluate(pp);
    }
  }

  protected void setPrimaryExpression(PrimaryExpression pe) {
    primaryExpression = pe;
  }

  protected void setUnaryExpression(UnaryExpression ue) {
    unaryExpression = ue;
  }

  protected void setOperator(int op)
  {
    this.op = op;
  }

  protected void setIdentifier(String id) {
    this.identifier = id;
  }
}
