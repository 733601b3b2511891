/*
 * Root of a constant expression, wrapping one OrExpr that is visited between handleConstExpr and
 * afterConstExpr when present.
 */
package com.ralnoro.net.omgidl;

public class ConstExpr extends IdlSymbol
{
  private OrExpr orExpr;

  public void traverse( Actions actions )
  {
    if( actions.handleConstExpr( this ) ){
      if( orExpr != null ){
				orExpr.traverse( actions );
      }
      actions.afterConstExpr( this );
    }
  }

  public void setOrExpr( OrExpr orExpr )
  {
    this.orExpr = orExpr;
  }

  public OrExpr getOrExpr()
  {
    return orExpr;
  }
}
