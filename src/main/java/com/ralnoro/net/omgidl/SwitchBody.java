package com.ralnoro.net.omgidl;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A switch body.
 */
public class SwitchBody extends IdlSymbol {
  // { <caseList> }

  private Vector caseList = null;

  public void traverse(Actions x) {
    // Cases are visited in list order between handleSwitchBody and afterSwitchBody. A false return
    // from the handler skips both the cases and the after hook.
    if (x.handleSwitchBody(this)) {
      if (caseList != null) {
        for (Enumeration e = caseList.elements(); e.hasMoreElements();)
          ((Case)e.nextElement()).traverse(x);
      }
      x.afterSwitchBody(this);
    }
  }


  /**
   * Sets the list of type Case that define the cases in the switch body.
   */
  public void setCaseList(Vector caseList) {
    this.caseList = caseList;
  }

  /**
   * Returns the list of type Case that define the cases in the switch body.
   */
  public Vector getCaseList() {
    return this.caseList;
  }

}
