/*
 * Node for a bitwise-and step of a constant expression, holding an optional nested AndExpr and a
 * ShiftExpr; traverse visits the nested AndExpr first, then the ShiftExpr, skipping either when
 * null, and calls afterAndExpr only if handleAndExpr returned true.
 */
package com.ralnoro.net.omgidl;

public class AndExpr extends IdlSymbol
{
  private AndExpr andExpr = null;
  private ShiftExpr shiftExpr = null;

  public void traverse( Actions actions )
  {
    if( actions.handleAndExpr( this ) ){
      if( andExpr != null ){
        andExpr.traverse( actions );
      }
      if( shiftExpr != null ){
        shiftExpr.traverse( actions );
      }
      actions.afterAndExpr( this );
    }
  }

  public void setAndExpr( AndExpr andExpr )
  {
    this.andExpr = andExpr;
  }

  public AndExpr getAndExpr()
  {
    return andExpr;
  }

  public void setShiftExpr( ShiftExpr shiftExpr )
  {
    this.shiftExpr = shiftExpr;
  }

  public ShiftExpr getShiftExpr()
  {
    return shiftExpr;
  }
}
