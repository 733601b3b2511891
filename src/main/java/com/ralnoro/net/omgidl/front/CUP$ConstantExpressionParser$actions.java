/*
 * Builds the abstract syntax tree for a constant expression over PreprocessorToken values, one
 * grammar reduction at a time. The LR parser calls the action method with a production number, its
 * symbol stack and the index of the stack top. The matching case reads the right-hand-side values
 * from the stack, wraps them in a new tree node or buffer, and returns a Symbol carrying that
 * value, a nonterminal id and a source span. The expression levels nest from ConstantExpression
 * down to PrimaryExpression, and each binary level is left-recursive. Argument text after an
 * identifier is rebuilt as strings, token by token, in StringBuffers that are collected into a
 * Vector.
 */
package com.ralnoro.net.omgidl.front;

import java.util.Stack;
import java.util.Vector;

import java_cup.runtime.lr_parser;

/** 
 CUP$ConstantExpressionParser$actions is a class that contains the set of semantic actions
 that control the parser implemented by {@link ConstantExpressionParser}.
 <p>
 This class is responsible for construction of the abstract syntax tree.
 <P>
 NOTE: Much of what you read here will make more sense if you 
 know a bit about the CUP parser generator system.
 */

class CUP$ConstantExpressionParser$actions {
	/**
	 Constructs a
	 {@link CUP$ConstantExpressionParser$actions}
	 object that is associated with a specific
	 {@link ConstantExpressionParser}.
	 */

	CUP$ConstantExpressionParser$actions(ConstantExpressionParser parser) {
		// Keeps the parser this action object serves. The action method has an lr_parser parameter
		// of the same name that hides this field, so case 0 stops the parser passed in, not this
		// one.
		this.parser = parser;
	}

	/**
	 Executes one of the actions for the declared productions in the
	 constant expression grammar for the specified
	 {@link ConstantExpressionParser}.
	 */

	public final java_cup.runtime.Symbol CUP$ConstantExpressionParser$do_action(int action_number, lr_parser parser,
			Stack stack, int top) throws Exception {
		// RESULT first holds the value being built and is then replaced by the Symbol that wraps
		// it, so every case returns a Symbol, never the bare node. For a rule with n
		// right-hand-side symbols, top - 0 is the last symbol and top - (n - 1) the first. The new
		// Symbol takes its left position from the first and its right position from the last, so
		// its span covers the whole match. A three-symbol rule x op y reads x at top - 2 and y at
		// top - 0, and spans x.left to y.right.
		Object RESULT = null;
		// ZZleft and ZZright take the positions of the first operand a case reads.
		int ZZleft, ZZright;
		// ZZleft1 and ZZright1 take the positions of the second operand a case reads.
		int ZZleft1, ZZright1;

		// The case number selects the production. The first argument of each new Symbol is the
		// nonterminal it reduces to: 0 for the start rule, 1 for ConstantExpression, and so on up
		// to 18 for the empty rule in case 74. The parse tables look up the next state by this id,
		// so it must match the grammar's numbering. This method only reads the stack through
		// elementAt and never pops or pushes it.
		switch (action_number) {
		case 0: // start production: accepts the parsed constant expression
		{
			// The start rule has two symbols: the finished ConstantExpression at top - 1, and a
			// final symbol at top - 0 whose right position closes the span.
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
			ConstantExpression start_val = (ConstantExpression) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
			// The tree root passes through unchanged as the value of the start symbol, so callers
			// receive the same ConstantExpression object that case 1 built.
			RESULT = start_val;
			RESULT = new java_cup.runtime.Symbol(0,
					((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			// This is the only case that calls done_parsing. It is invoked on the lr_parser
			// parameter, and it tells the parse loop to stop once this reduction returns.
			parser.done_parsing();
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 1:
		{
			// A constant expression wraps exactly one logical-or expression. The node is created
			// before its child is read, so the same object is filled and then returned. Cases 0
			// and 40 later cast values with id 1 back to ConstantExpression, so this id and type
			// must stay in step.
			RESULT = new ConstantExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			LogicalORExpression log_or_expression = (LogicalORExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((ConstantExpression) RESULT).setLogicalORExpression(log_or_expression);
			RESULT = new java_cup.runtime.Symbol(1,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 2:
		{
			// Single-operand form of the logical-or level. Only the AND-level child is set and no
			// logical-or child is given, so a lone operand climbs one level.
			RESULT = new LogicalORExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			LogicalANDExpression log_and_expression = (LogicalANDExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((LogicalORExpression) RESULT).setLogicalANDExpression(log_and_expression);
			RESULT = new java_cup.runtime.Symbol(2,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 3:
		{
			// Left-recursive form. The logical-or node already built sits at top - 2 and becomes
			// the left child; the logical-and node at top - 0 becomes the right child; the token
			// at top - 1 is not read. For a || b || c, the first reduction wraps a || b, and a
			// second wraps that node together with c. No setOperator call is made here, unlike the
			// equality, relational, shift, additive and multiplicative rules.
			RESULT = new LogicalORExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
			LogicalORExpression log_or_expression3 = (LogicalORExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 2)).value;
			((LogicalORExpression) RESULT).setLogicalORExpression(log_or_expression3);
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			LogicalANDExpression log_and_expression = (LogicalANDExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((LogicalORExpression) RESULT).setLogicalANDExpression(log_and_expression);
			// The id is 2 again, the same as case 2, so this result can itself become the left
			// operand the next time this rule reduces.
			RESULT = new java_cup.runtime.Symbol(2,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 4:
		{
			// Single-operand form of the logical-and level, under id 3. It wraps one inclusive-or
			// node and sets no logical-and child.
			RESULT = new LogicalANDExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			InclusiveORExpression inclusive_or_expression = (InclusiveORExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((LogicalANDExpression) RESULT).setInclusiveORExpression(inclusive_or_expression);
			RESULT = new java_cup.runtime.Symbol(3,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 5:
		{
			// Same left-recursive shape as case 3, one level lower. The chain built so far at top
			// - 2 is the left child, and the new inclusive-or operand at top - 0 is the right
			// child. a && b && c therefore nests a && b inside the node that holds c.
			RESULT = new LogicalANDExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
			LogicalANDExpression log_and_expression = (LogicalANDExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 2)).value;
			((LogicalANDExpression) RESULT).setLogicalANDExpression(log_and_expression);
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			InclusiveORExpression inclusive_or_expression = (InclusiveORExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((LogicalANDExpression) RESULT).setInclusiveORExpression(inclusive_or_expression);
			RESULT = new java_cup.runtime.Symbol(3,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 6:
		{
			// Single-operand form of the inclusive-or level, under id 4. It holds one exclusive-or
			// node and no inclusive-or child.
			RESULT = new InclusiveORExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			ExclusiveORExpression exclusive_or_expression = (ExclusiveORExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((InclusiveORExpression) RESULT).setExclusiveORExpression(exclusive_or_expression);
			RESULT = new java_cup.runtime.Symbol(4,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 7:
		{
			// Binary inclusive-or. The earlier chain at top - 2 is the left child and the
			// exclusive-or operand at top - 0 is the right child. No operator constant is stored,
			// and the token between them is not read.
			RESULT = new InclusiveORExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
			InclusiveORExpression inclusive_or_expression2 = (InclusiveORExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 2)).value;
			((InclusiveORExpression) RESULT).setInclusiveORExpression(inclusive_or_expression2);
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			ExclusiveORExpression exclusive_or_expression = (ExclusiveORExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((InclusiveORExpression) RESULT).setExclusiveORExpression(exclusive_or_expression);
			RESULT = new java_cup.runtime.Symbol(4,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 8:
		{
			// Single-operand form of the exclusive-or level, under id 5. It wraps one
			// ANDExpression.
			RESULT = new ExclusiveORExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			ANDExpression and_expression = (ANDExpression) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			((ExclusiveORExpression) RESULT).setANDExpression(and_expression);
			RESULT = new java_cup.runtime.Symbol(5,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 9:
		{
			// Left-recursive exclusive-or. For a ^ b ^ c, the node built for a ^ b becomes the
			// left child of the node that holds c. The token at top - 1 is not read.
			RESULT = new ExclusiveORExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
			ExclusiveORExpression exclusive_or_expression2 = (ExclusiveORExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 2)).value;
			((ExclusiveORExpression) RESULT).setExclusiveORExpression(exclusive_or_expression2);
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			ANDExpression and_expression = (ANDExpression) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			((ExclusiveORExpression) RESULT).setANDExpression(and_expression);
			RESULT = new java_cup.runtime.Symbol(5,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 10:
		{
			// ANDExpression sits below ExclusiveORExpression and above EqualityExpression in the
			// nesting. It is a separate type from LogicalANDExpression, which uses id 3; this
			// level uses id 6.
			RESULT = new ANDExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			EqualityExpression equality_expression = (EqualityExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((ANDExpression) RESULT).setEqualityExpression(equality_expression);
			RESULT = new java_cup.runtime.Symbol(6,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 11:
		{
			// Binary form at the ANDExpression level. The ANDExpression chain at top - 2 is the
			// left child and the equality node at top - 0 is the right child.
			RESULT = new ANDExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
			ANDExpression and_expression2 = (ANDExpression) ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).value;
			((ANDExpression) RESULT).setANDExpression(and_expression2);
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			EqualityExpression equality_expression = (EqualityExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((ANDExpression) RESULT).setEqualityExpression(equality_expression);
			RESULT = new java_cup.runtime.Symbol(6,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 12:
		{
			// Single-operand equality node under id 7. No setOperator call is made, so the node
			// keeps whatever operator EqualityExpression starts with.
			RESULT = new EqualityExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			RelationalExpression relational_expression = (RelationalExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((EqualityExpression) RESULT).setRelationalExpression(relational_expression);
			RESULT = new java_cup.runtime.Symbol(7,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 13:
		{
			// Equality rule in its EQUAL_TO form; case 14 is the same except that it uses
			// NOT_EQUAL_TO. The operator token at top - 1 is never read. Only the choice of case
			// tells the two forms apart, so the operator must be recorded here explicitly.
			RESULT = new EqualityExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
			EqualityExpression equality_expression2 = (EqualityExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 2)).value;
			((EqualityExpression) RESULT).setEqualityExpression(equality_expression2);
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			RelationalExpression relational_expression = (RelationalExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((EqualityExpression) RESULT).setRelationalExpression(relational_expression);
			((EqualityExpression) RESULT).setOperator(EqualityExpression.EQUAL_TO);
			RESULT = new java_cup.runtime.Symbol(7,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 14:
		{
			// Mirror of case 13 with NOT_EQUAL_TO. For a != b == c, the first reduction gives a
			// NOT_EQUAL_TO node holding a and b. The outer node then takes that node as its left
			// child, c as its right child, and EQUAL_TO as its operator.
			RESULT = new EqualityExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
			EqualityExpression equality_expression2 = (EqualityExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 2)).value;
			((EqualityExpression) RESULT).setEqualityExpression(equality_expression2);
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			RelationalExpression relational_expression = (RelationalExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((EqualityExpression) RESULT).setRelationalExpression(relational_expression);
			((EqualityExpression) RESULT).setOperator(EqualityExpression.NOT_EQUAL_TO);
			RESULT = new java_cup.runtime.Symbol(7,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 15:
		{
			// Single-operand relational node under id 8. It holds one shift expression and sets no
			// operator.
			RESULT = new RelationalExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			ShiftExpression shift_expression = (ShiftExpression) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			((RelationalExpression) RESULT).setShiftExpression(shift_expression);
			RESULT = new java_cup.runtime.Symbol(8,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 16:
		{
			// Cases 16 through 19 share one shape and differ only in the RelationalExpression
			// constant: LESS_THAN, GREATER_THAN, LESS_THAN_OR_EQUAL_TO and
			// GREATER_THAN_OR_EQUAL_TO. The left-recursive chaining nests a < b < c with a < b as
			// the left child of the node that holds c.
			RESULT = new RelationalExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
			RelationalExpression relational_expression = (RelationalExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 2)).value;
			((RelationalExpression) RESULT).setRelationalExpression(relational_expression);
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			ShiftExpression shift_expression = (ShiftExpression) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			((RelationalExpression) RESULT).setShiftExpression(shift_expression);
			((RelationalExpression) RESULT).setOperator(RelationalExpression.LESS_THAN);
			RESULT = new java_cup.runtime.Symbol(8,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 17:
		{
			// GREATER_THAN variant of case 16. The operands are taken from top - 2 and top - 0, in
			// that order, so the node built earlier stays on the left.
			RESULT = new RelationalExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
			RelationalExpression relational_expression = (RelationalExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 2)).value;
			((RelationalExpression) RESULT).setRelationalExpression(relational_expression);
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			ShiftExpression shift_expression = (ShiftExpression) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			((RelationalExpression) RESULT).setShiftExpression(shift_expression);
			((RelationalExpression) RESULT).setOperator(RelationalExpression.GREATER_THAN);
			RESULT = new java_cup.runtime.Symbol(8,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 18:
		{
			// LESS_THAN_OR_EQUAL_TO variant. Since the comparison token is not read, the case
			// number alone fixes the operator constant.
			RESULT = new RelationalExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
			RelationalExpression relational_expression = (RelationalExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 2)).value;
			((RelationalExpression) RESULT).setRelationalExpression(relational_expression);
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			ShiftExpression shift_expression = (ShiftExpression) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			((RelationalExpression) RESULT).setShiftExpression(shift_expression);
			((RelationalExpression) RESULT).setOperator(RelationalExpression.LESS_THAN_OR_EQUAL_TO);
			RESULT = new java_cup.runtime.Symbol(8,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 19:
		{
			// GREATER_THAN_OR_EQUAL_TO variant. The span runs from the left operand's start to the
			// right operand's end.
			RESULT = new RelationalExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
			RelationalExpression relational_expression = (RelationalExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 2)).value;
			((RelationalExpression) RESULT).setRelationalExpression(relational_expression);
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			ShiftExpression shift_expression = (ShiftExpression) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			((RelationalExpression) RESULT).setShiftExpression(shift_expression);
			((RelationalExpression) RESULT).setOperator(RelationalExpression.GREATER_THAN_OR_EQUAL_TO);
			RESULT = new java_cup.runtime.Symbol(8,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 20:
		{
			// Single-operand shift node under id 9, wrapping one additive expression.
			RESULT = new ShiftExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			AdditiveExpression additive_expression = (AdditiveExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((ShiftExpression) RESULT).setAdditiveExpression(additive_expression);
			RESULT = new java_cup.runtime.Symbol(9,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 21:
		{
			// LEFT_SHIFT form; case 22 is the same with RIGHT_SHIFT. a << b >> c nests a << b as
			// the left child of the RIGHT_SHIFT node that holds c, so the shifts apply left to
			// right.
			RESULT = new ShiftExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
			ShiftExpression shift_expression = (ShiftExpression) ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).value;
			((ShiftExpression) RESULT).setShiftExpression(shift_expression);
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			AdditiveExpression additive_expression = (AdditiveExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((ShiftExpression) RESULT).setAdditiveExpression(additive_expression);
			((ShiftExpression) RESULT).setOperator(ShiftExpression.LEFT_SHIFT);
			RESULT = new java_cup.runtime.Symbol(9,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 22:
		{
			// RIGHT_SHIFT form of the shift rule. The earlier shift chain at top - 2 becomes the
			// left child.
			RESULT = new ShiftExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
			ShiftExpression shift_expression = (ShiftExpression) ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).value;
			((ShiftExpression) RESULT).setShiftExpression(shift_expression);
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			AdditiveExpression additive_expression = (AdditiveExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((ShiftExpression) RESULT).setAdditiveExpression(additive_expression);
			((ShiftExpression) RESULT).setOperator(ShiftExpression.RIGHT_SHIFT);
			RESULT = new java_cup.runtime.Symbol(9,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 23:
		{
			// Single-operand additive node under id 10, wrapping one multiplicative expression.
			RESULT = new AdditiveExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			MultiplicativeExpression multiplicative_expression = (MultiplicativeExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((AdditiveExpression) RESULT).setMultiplicativeExpression(multiplicative_expression);
			RESULT = new java_cup.runtime.Symbol(10,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 24:
		{
			// PLUS form; case 25 is the MINUS form. Because the rule is left-recursive, a - b + c
			// yields an outer PLUS node whose left child is the MINUS node for a - b and whose
			// right child is c. That gives (a - b) + c, not a - (b + c).
			RESULT = new AdditiveExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
			AdditiveExpression additive_expression = (AdditiveExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 2)).value;
			((AdditiveExpression) RESULT).setAdditiveExpression(additive_expression);
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			MultiplicativeExpression multiplicative_expression = (MultiplicativeExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((AdditiveExpression) RESULT).setMultiplicativeExpression(multiplicative_expression);
			((AdditiveExpression) RESULT).setOperator(AdditiveExpression.PLUS);
			RESULT = new java_cup.runtime.Symbol(10,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 25:
		{
			// MINUS form of the additive rule. The earlier additive chain at top - 2 becomes the
			// left child and the new term at top - 0 the right child.
			RESULT = new AdditiveExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
			AdditiveExpression additive_expression = (AdditiveExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 2)).value;
			((AdditiveExpression) RESULT).setAdditiveExpression(additive_expression);
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			MultiplicativeExpression multiplicative_expression = (MultiplicativeExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((AdditiveExpression) RESULT).setMultiplicativeExpression(multiplicative_expression);
			((AdditiveExpression) RESULT).setOperator(AdditiveExpression.MINUS);
			RESULT = new java_cup.runtime.Symbol(10,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 26:
		{
			// Single-operand multiplicative node under id 11, wrapping one unary expression. Since
			// an additive node takes multiplicative operands, a * b + c finishes reducing a * b
			// before the addition is built around it.
			RESULT = new MultiplicativeExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			UnaryExpression unary_expression = (UnaryExpression) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			((MultiplicativeExpression) RESULT).setUnaryExpression(unary_expression);
			RESULT = new java_cup.runtime.Symbol(11,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 27:
		{
			// TIMES form; cases 28 and 29 are identical except for DIVIDED_BY and MODULO. For a /
			// b * c, the DIVIDED_BY node for a / b becomes the left child of the TIMES node that
			// holds c.
			RESULT = new MultiplicativeExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
			MultiplicativeExpression multiplicative_expression = (MultiplicativeExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 2)).value;
			((MultiplicativeExpression) RESULT).setMultiplicativeExpression(multiplicative_expression);
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			UnaryExpression unary_expression = (UnaryExpression) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			((MultiplicativeExpression) RESULT).setUnaryExpression(unary_expression);
			((MultiplicativeExpression) RESULT).setOperator(MultiplicativeExpression.TIMES);
			RESULT = new java_cup.runtime.Symbol(11,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 28:
		{
			// DIVIDED_BY form. The tree only records the operator; no arithmetic happens during
			// parsing.
			RESULT = new MultiplicativeExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
			MultiplicativeExpression multiplicative_expression = (MultiplicativeExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 2)).value;
			((MultiplicativeExpression) RESULT).setMultiplicativeExpression(multiplicative_expression);
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			UnaryExpression unary_expression = (UnaryExpression) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			((MultiplicativeExpression) RESULT).setUnaryExpression(unary_expression);
			((MultiplicativeExpression) RESULT).setOperator(MultiplicativeExpression.DIVIDED_BY);
			RESULT = new java_cup.runtime.Symbol(11,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 29:
		{
			// MODULO form, with the same operand positions as cases 27 and 28.
			RESULT = new MultiplicativeExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
			MultiplicativeExpression multiplicative_expression = (MultiplicativeExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 2)).value;
			((MultiplicativeExpression) RESULT).setMultiplicativeExpression(multiplicative_expression);
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			UnaryExpression unary_expression = (UnaryExpression) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			((MultiplicativeExpression) RESULT).setUnaryExpression(unary_expression);
			((MultiplicativeExpression) RESULT).setOperator(MultiplicativeExpression.MODULO);
			RESULT = new java_cup.runtime.Symbol(11,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 30:
		{
			// Operand without a prefix operator: one PrimaryExpression under id 12, with no
			// operator set.
			RESULT = new UnaryExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PrimaryExpression primary_expression = (PrimaryExpression) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((UnaryExpression) RESULT).setPrimaryExpression(primary_expression);
			RESULT = new java_cup.runtime.Symbol(12,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 31:
		{
			// Prefix operator form with two symbols. The operator token is at top - 1 and is not
			// read; the operand is at top - 0. The operand is itself a UnaryExpression, so stacked
			// prefixes such as - - x or ! ~ x nest one node per operator, with the innermost node
			// nearest the operand. The span starts at the operator token.
			RESULT = new UnaryExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			UnaryExpression unary_expression2 = (UnaryExpression) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			((UnaryExpression) RESULT).setUnaryExpression(unary_expression2);
			((UnaryExpression) RESULT).setOperator(UnaryExpression.UNARY_PLUS);
			RESULT = new java_cup.runtime.Symbol(12,
					((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 32:
		{
			// UNARY_MINUS variant of case 31. The case number alone decides the operator constant.
			RESULT = new UnaryExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			UnaryExpression unary_expression2 = (UnaryExpression) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			((UnaryExpression) RESULT).setUnaryExpression(unary_expression2);
			((UnaryExpression) RESULT).setOperator(UnaryExpression.UNARY_MINUS);
			RESULT = new java_cup.runtime.Symbol(12,
					((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 33:
		{
			// ONES_COMPLEMENT variant of case 31, with the same two-symbol layout.
			RESULT = new UnaryExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			UnaryExpression unary_expression2 = (UnaryExpression) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			((UnaryExpression) RESULT).setUnaryExpression(unary_expression2);
			((UnaryExpression) RESULT).setOperator(UnaryExpression.ONES_COMPLEMENT);
			RESULT = new java_cup.runtime.Symbol(12,
					((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 34:
		{
			// LOGICAL_NEGATION variant of case 31, with the same two-symbol layout.
			RESULT = new UnaryExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			UnaryExpression unary_expression2 = (UnaryExpression) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			((UnaryExpression) RESULT).setUnaryExpression(unary_expression2);
			((UnaryExpression) RESULT).setOperator(UnaryExpression.LOGICAL_NEGATION);
			RESULT = new java_cup.runtime.Symbol(12,
					((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 35:
		{
			// Two-symbol IS_DEFINED form. Only the spelling string of the identifier token at top
			// - 0 is kept, and the symbol at top - 1 is not read. The node holds an identifier
			// with IS_DEFINED set, rather than a child expression.
			RESULT = new UnaryExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken identifier = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			((UnaryExpression) RESULT).setIdentifier(identifier.spelling);
			((UnaryExpression) RESULT).setOperator(UnaryExpression.IS_DEFINED);
			RESULT = new java_cup.runtime.Symbol(12,
					((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 36:
		{
			// Four-symbol IS_DEFINED form. The identifier is at top - 1, and the span starts at
			// top - 3. The symbols at top - 3, top - 2 and top - 0 are not read, so the node's
			// content is the same as in case 35.
			RESULT = new UnaryExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
			PreprocessorToken identifier = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
			((UnaryExpression) RESULT).setIdentifier(identifier.spelling);
			((UnaryExpression) RESULT).setOperator(UnaryExpression.IS_DEFINED);
			RESULT = new java_cup.runtime.Symbol(12,
					((java_cup.runtime.Symbol) stack.elementAt(top - 3)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 37:
		{
			// A bare identifier used as an operand. Only its spelling string is stored, so the
			// token's preceding white space and value field are not carried into the tree.
			RESULT = new PrimaryExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken identifier = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			((PrimaryExpression) RESULT).setIdentifier(identifier.spelling);
			RESULT = new java_cup.runtime.Symbol(13,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 38:
		{
			// Four-symbol form: the identifier at top - 3 and an argument Vector at top - 1, built
			// by cases 41 and 42. The symbols at top - 2 and top - 0 are not read, but the span
			// runs to the end of top - 0.
			RESULT = new PrimaryExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 3)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 3)).right;
			PreprocessorToken identifier = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 3)).value;
			((PrimaryExpression) RESULT).setIdentifier(identifier.spelling);
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
			Vector argument_list = (Vector) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
			((PrimaryExpression) RESULT).setArgumentList(argument_list);
			RESULT = new java_cup.runtime.Symbol(13,
					((java_cup.runtime.Symbol) stack.elementAt(top - 3)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 39:
		{
			// Integer literal: the token's value field is cast to Long. A value of another type
			// throws ClassCastException here, while a null value passes the cast as null. A lone
			// literal such as 5 is wrapped thirteen times on its way up, from PrimaryExpression at
			// id 13 through every level to ConstantExpression at id 1.
			RESULT = new PrimaryExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken unsigned_integer_literal = (PreprocessorToken) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((PrimaryExpression) RESULT).setIntLiteral((Long) unsigned_integer_literal.value);
			RESULT = new java_cup.runtime.Symbol(13,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 40:
		{
			// Three-symbol form: the ConstantExpression at top - 1 becomes a child of the primary
			// node, and the symbols at top - 2 and top - 0 are not read. This restarts the whole
			// precedence chain inside it, so an enclosed a + b stays a single operand of an outer
			// multiplication.
			RESULT = new PrimaryExpression();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
			ConstantExpression const_exp = (ConstantExpression) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
			((PrimaryExpression) RESULT).setConstantExpression(const_exp);
			RESULT = new java_cup.runtime.Symbol(13,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 41:
		{
			// Appends to the argument list. The Vector at top - 2 is the object that case 42 and
			// earlier runs of this case built; it is changed in place and returned, so elements
			// keep their left-to-right order. The symbol at top - 1, between the list and the new
			// tail, is not read.
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
			Vector list = (Vector) ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).value;
			RESULT = list;
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			// Each element is the tail buffer converted to a String, so any white space recorded
			// before the argument's first part stays in the element. A list holding a, followed by
			// a tail built from b with one blank before it, ends as a and " b".
			StringBuffer argument_tail = (StringBuffer) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			((Vector) RESULT).addElement(argument_tail.toString());
			RESULT = new java_cup.runtime.Symbol(14,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 42:
		{
			// The first argument starts a new Vector with one String element. If the tail buffer
			// is empty, that element is the empty string and the list is not empty.
			RESULT = new Vector();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			StringBuffer argument_tail = (StringBuffer) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			((Vector) RESULT).addElement(argument_tail.toString());
			RESULT = new java_cup.runtime.Symbol(14,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 43:
		{
			// Extends a tail buffer. The StringBuffer at top - 1 is the object that earlier
			// reductions built, so appends accumulate in place and the value of this node is that
			// same buffer again.
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
			StringBuffer argument_tail = (StringBuffer) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 1)).value;
			RESULT = argument_tail;
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			// Each part contributes its preceding white space and then its spelling. Parts x with
			// no blank, + with one blank and 1 with one blank produce "x + 1", so the original
			// spacing between tokens is kept.
			PreprocessorToken argument_part = (PreprocessorToken) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((StringBuffer) RESULT).append(argument_part.precedingWhiteSpace).append(argument_part.spelling);
			// Id 15 spans from the buffer's symbol at top - 1 to the part just added at top - 0.
			RESULT = new java_cup.runtime.Symbol(15,
					((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 44: // empty literal text
		{
			// Empty tail: a fresh buffer with no text gives the in-place appends of case 43 a
			// starting point. With no right-hand-side symbols, top - 0 is the symbol already on
			// the stack, and its left and right positions are reused for the span.
			RESULT = new StringBuffer();
			RESULT = new java_cup.runtime.Symbol(15,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		// Parenthesized part: the '(' token is at top - 2, the argument_tail buffer at top - 1 and
		// the ')' token at top - 0. The result is a new token, not any of the popped values.
		case 45:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 2)).right;
			PreprocessorToken lparen = (PreprocessorToken) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 2)).value;
			ZZleft1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).left;
			ZZright1 = ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).right;
			StringBuffer argument_tail = (StringBuffer) ((java_cup.runtime.Symbol) stack.elementAt(top - 1)).value;
			// ZZleft2 and ZZright2 are declared only here because this is the only case that reads
			// the values of three symbols.
			int ZZleft2 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			int ZZright2 = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken rparen = (PreprocessorToken) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			// The merged spelling is the '(' token's spelling, then argument_tail as built (which
			// already carries its own inner white space), then the ')' token's preceding white space
			// and spelling. For example, "(", argument_tail " b", and a ")" after one blank give
			// "( b )".
			StringBuffer spelling = new StringBuffer();
			spelling.append(lparen.spelling);
			spelling.append(argument_tail.toString());
			spelling.append(rparen.precedingWhiteSpace).append(rparen.spelling);
			// The new token keeps the preceding white space of the opening token, and its spelling
			// starts without that white space. When case 43 or 73 appends the token, the blank
			// before the opening token therefore appears exactly once. Since the result is again a
			// PreprocessorToken, it can be appended like any single part.
			RESULT = new PreprocessorToken(spelling.toString(), lparen.precedingWhiteSpace);
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 2)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		// The token is passed through as the whole value, as the same object.
		case 46:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			// The value is the token object from the stack itself, under id 16, so the white space
			// and spelling it already carries are what case 43 or 73 later appends.
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 47:
		{
			// Cases 46 through 71, twenty-six in all, share this body: the one token at top - 0 is
			// returned unchanged as a value with id 16. They differ only in which terminal the
			// parse tables matched, which this method does not see. Adding another kind of token
			// to argument text means adding another case of this shape.
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 48:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 49:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 50:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			// No copy of the token is made. Within this class, only its spelling and
			// precedingWhiteSpace fields are read, by the buffer-building cases and case 45.
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 51:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 52:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 53:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 54:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 55:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			// As in every single-token case, the span equals the token's own left and right
			// positions.
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 56:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 57:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 58:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 59:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 60:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			// The cast to PreprocessorToken throws ClassCastException if the matched terminal
			// carries a value of another type.
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 61:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 62:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 63:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 64:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 65:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			// Same body as case 46, so the value of this rule is the same PreprocessorToken object
			// the lexer placed on the stack.
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 66:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 67:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 68:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 69:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 70:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 71:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			// Last of the single-token cases. The id 16 it returns is the one case 45 also
			// produces, so a bracketed group and a single token are interchangeable as argument
			// parts.
			PreprocessorToken symbol = (PreprocessorToken) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = symbol;
			RESULT = new java_cup.runtime.Symbol(16,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 72:
		{
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			// The StringBuffer at top - 0 is returned as the same object under id 17, with no copy
			// and no added text.
			StringBuffer argument_tail = (StringBuffer) ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).value;
			RESULT = argument_tail;
			RESULT = new java_cup.runtime.Symbol(17,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 73:
		{
			// Starts a fresh buffer from one part, white space first and then spelling. A part b
			// with no preceding white space gives "b"; with one blank before it, it gives " b".
			RESULT = new StringBuffer();
			ZZleft = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left;
			ZZright = ((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right;
			PreprocessorToken argument_part = (PreprocessorToken) ((java_cup.runtime.Symbol) stack
					.elementAt(top - 0)).value;
			((StringBuffer) RESULT).append(argument_part.precedingWhiteSpace).append(argument_part.spelling);
			RESULT = new java_cup.runtime.Symbol(17,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).left,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, RESULT);
			return (java_cup.runtime.Symbol) RESULT;
		}

		case 74: // empty production with no value
		{
			// An empty rule reads no values and returns null as its value, so any later cast of
			// this symbol's value yields null. Its span is zero-width: both ends use the right
			// position of the symbol already on top of the stack.
			RESULT = new java_cup.runtime.Symbol(18,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right,
					((java_cup.runtime.Symbol) stack.elementAt(top - 0)).right, null);
			return (java_cup.runtime.Symbol) RESULT;
		}

		default:
			// Reached only for a production number with no case here, meaning the tables and this
			// switch are out of step. The message does not include the offending number.
			throw new Exception("Invalid action number found in internal parse table");

		}
	}

	/**
	 * Set once by the constructor and never reassigned. Inside the action method, the lr_parser
	 * parameter of the same name hides it, so that method uses only the parameter.
	 */
	private final ConstantExpressionParser parser;

}
