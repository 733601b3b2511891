package com.ralnoro.net.omgidl;

public class FixedPtType extends TemplateTypeSpec
{
  /**
   * The total and fractional digits of fixed<digits,scale>; both are null for the bare "fixed"
   * of a constant's type.
   */
  private PositiveIntConst digits = null;
  private PositiveIntConst scale = null;

  /**
   * Leaf node; handle decides only whether after is called.
   */
  public void traverse( Actions actions )
  {
    if( actions.handleFixedPtType( this ) ){
      actions.afterFixedPtType( this );
    }
  }

  public void setDigits( PositiveIntConst digits )
  {
    this.digits = digits;
  }

  public PositiveIntConst getDigits()
  {
    return digits;
  }

  public void setScale( PositiveIntConst scale )
  {
    this.scale = scale;
  }

  public PositiveIntConst getScale()
  {
    return scale;
  }
}
