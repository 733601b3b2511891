/*
 * Node for an additive step of a constant expression, holding an optional nested AddExpr, a
 * MultExpr and an operator code; traverse visits the nested AddExpr before the MultExpr, skipping
 * whichever is null.
 */
package com.ralnoro.net.omgidl;

public class AddExpr extends IdlSymbol
{
  public static final int ADD = 0;
  public static final int SUBTRACT = 1;

  private MultExpr multExpr = null;
  private AddExpr addExpr = null;
  /**
   * Starts at 0, which equals ADD, so a node whose operator was never set reads as addition; setOp
   * does not check the value.
   */
  private int op = 0;

  public void traverse( Actions actions )
  {
    if( actions.handleAddExpr( this ) ){
      if( addExpr != null ){
        addExpr.traverse( actions );
      }
      if( multExpr != null ){
        multExpr.traverse( actions );
      }
      actions.afterAddExpr( this );
    }
  }

  public void setMultExpr( MultExpr multExpr )
  {
    this.multExpr = multExpr;
  }

  public MultExpr getMultExpr()
  {
    return multExpr;
  }

  public void setAddExpr( AddExpr addExpr )
  {
    this.addExpr = addExpr;
  }

  public AddExpr getAddExpr()
  {
    return addExpr;
  }

  public void setOp( int op )
  {
    this.op = op;
  }

  public int getOp()
  {
    return op;
  }
}
