package com.ralnoro.net.omgidl;

public class FixedPtType extends TemplateTypeSpec
{
  /**
   * Leaf node with no stored fields; handle decides only whether after is called.
   */
  public void traverse( Actions actions )
  {
    if( actions.handleFixedPtType( this ) ){
      actions.afterFixedPtType( this );
    }
  }
}
