/*
 * Parse-tree node with an optional nested XorExpr and an optional AndExpr operand, walked
 * depth-first by an Actions visitor.
 */
package com.ralnoro.net.omgidl;

public class XorExpr extends IdlSymbol
{
    private XorExpr  xorExpr = null;
    private AndExpr  andExpr = null;

    public void traverse(Actions a)
    {
        // If the visitor declines this node, neither child is visited and afterXorExpr is not
        // called.
        if (a.handleXorExpr(this))
        {
            if (xorExpr != null)
		xorExpr.traverse(a);
            if (andExpr != null)
		andExpr.traverse(a);
            a.afterXorExpr(this);
        }
    }

    public void setXorExpr(XorExpr xorExpr)
    {
	this.xorExpr = xorExpr;
    }

    public XorExpr getXorExpr()
    {
	return xorExpr;
    }

    public void setAndExpr(AndExpr andExpr)
    {
	this.andExpr = andExpr;
    }

    public AndExpr getAndExpr()
    {
	return andExpr;
    }

}
