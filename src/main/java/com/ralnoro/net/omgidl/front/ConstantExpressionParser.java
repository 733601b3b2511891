package com.ralnoro.net.omgidl.front;

import java.util.Stack;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

public class ConstantExpressionParser extends java_cup.runtime.lr_parser {

  protected static final short[][] _production_table =
    lr_parser.unpackFromStrings(new String[] { "" });

  protected static final short[][] _action_table =
    lr_parser.unpackFromStrings(new String[] { "" });

  protected static final short[][] _reduce_table =
    lr_parser.unpackFromStrings(new String[] { "" });

  public short[][] production_table() {
    return _production_table;
  }
  public short[][] action_table() {
    return _action_table;
  }
  public short[][] reduce_table() {
    return _reduce_table;
  }

  public ConstantExpressionParser() {
  }
  /** Constructor which sets the default scanner. */
  public ConstantExpressionParser(java_cup.runtime.Scanner s) {
    super(s);
  }

  protected CUP$ConstantExpressionParser$actions action_obj;


  protected void init_actions() {
    action_obj = new CUP$ConstantExpressionParser$actions(this);
  }

  public java_cup.runtime.Symbol do_action(
                     int                        act_num,
                     lr_parser                  parser,
                     Stack                      stack,
                     int                        top)
    throws java.lang.Exception
  {
    return action_obj.CUP$ConstantExpressionParser$do_action(act_num, parser, stack, top);
  }

  public int start_state() {
    return 0;
  }

  public int start_production() {
    return 0;
  }

  public int EOF_sym() {
    return 0;
  }

  public int error_sym() {
    return 1;
  }

  protected boolean verbose = false;
  
  public void setVerbose(boolean v) {
    verbose = v;
  }
}
