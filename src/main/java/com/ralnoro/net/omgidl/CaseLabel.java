/*
 * Single case label wrapping one ConstExpr; traverse visits that expression between the label's
 * handle and after callbacks and skips it when it is null.
 */
package com.ralnoro.net.omgidl;

public class CaseLabel extends IdlSymbol
{
  private ConstExpr constExpr = null;

  public void traverse( Actions actions )
  {
    if( actions.handleCaseLabel( this ) ){
      if( constExpr != null ){
        constExpr.traverse( actions );
      }
      actions.afterCaseLabel( this );
    }
  }

  public void setConstExpr( ConstExpr constExpr )
  {
    this.constExpr = constExpr;
  }

  public ConstExpr getConstExpr()
  {
    return constExpr;
  }
}
