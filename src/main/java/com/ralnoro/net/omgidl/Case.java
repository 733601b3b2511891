/*
 * One branch of a union switch: a list of CaseLabel nodes and the ElementSpec they select.
 */
package com.ralnoro.net.omgidl;

import java.util.Enumeration;
import java.util.Vector;

public class Case extends IdlSymbol
{
  /**
   * Must hold only CaseLabel objects or the cast in traverse throws ClassCastException.
   */
  private Vector caseLabelList = null;
  private ElementSpec elementSpec = null;

  /**
   * Every label is visited, in list order, before the element spec, and afterCase runs last; a
   * null list or a null element spec is skipped rather than causing a failure.
   */
  public void traverse( Actions actions )
  {
    if( actions.handleCase( this ) ){
      if( caseLabelList != null ){
        Enumeration e = caseLabelList.elements();
        while( e.hasMoreElements() ){
          ( (CaseLabel) e.nextElement() ).traverse( actions );
        }
      }
      if( elementSpec != null ){
        elementSpec.traverse( actions );
      }
      actions.afterCase( this );
    }
  }

  public void setCaseLabelList( Vector caseLabelList )
  {
    this.caseLabelList = caseLabelList;
  }

  public Vector getCaseLabelList()
  {
    return caseLabelList;
  }

  public void setElementSpec( ElementSpec elementSpec )
  {
    this.elementSpec = elementSpec;
  }

  public ElementSpec getElementSpec()
  {
    return elementSpec;
  }
}
