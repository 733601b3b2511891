package com.ralnoro.net.omgidl.front;

import com.ralnoro.net.omgidl.AddExpr;
import com.ralnoro.net.omgidl.AndExpr;
import com.ralnoro.net.omgidl.AnyType;
import com.ralnoro.net.omgidl.ArrayDeclarator;
import com.ralnoro.net.omgidl.AttrDeclaration;
import com.ralnoro.net.omgidl.BaseTypeSpec;
import com.ralnoro.net.omgidl.BooleanType;
import com.ralnoro.net.omgidl.Case;
import com.ralnoro.net.omgidl.CaseLabel;
import com.ralnoro.net.omgidl.CharType;
import com.ralnoro.net.omgidl.ComplexDeclarator;
import com.ralnoro.net.omgidl.ConstDeclaration;
import com.ralnoro.net.omgidl.ConstExpr;
import com.ralnoro.net.omgidl.ConstrTypeSpec;
import com.ralnoro.net.omgidl.Declaration;
import com.ralnoro.net.omgidl.Declarator;
import com.ralnoro.net.omgidl.Definition;
import com.ralnoro.net.omgidl.DoubleType;
import com.ralnoro.net.omgidl.ElementSpec;
import com.ralnoro.net.omgidl.EnumType;
import com.ralnoro.net.omgidl.ExceptDeclaration;
import com.ralnoro.net.omgidl.FixedPtType;
import com.ralnoro.net.omgidl.FloatType;
import com.ralnoro.net.omgidl.FloatingPtType;
import com.ralnoro.net.omgidl.ForwardDeclaration;
import com.ralnoro.net.omgidl.IDPragma;
import com.ralnoro.net.omgidl.IdlCompilerException;
import com.ralnoro.net.omgidl.InitDecl;
import com.ralnoro.net.omgidl.InitParamDecl;
import com.ralnoro.net.omgidl.IntegerType;
import com.ralnoro.net.omgidl.Interface;
import com.ralnoro.net.omgidl.InterfaceBody;
import com.ralnoro.net.omgidl.InterfaceDeclaration;
import com.ralnoro.net.omgidl.InterfaceHeader;
import com.ralnoro.net.omgidl.Literal;
import com.ralnoro.net.omgidl.LongDoubleType;
import com.ralnoro.net.omgidl.LongLongType;
import com.ralnoro.net.omgidl.LongType;
import com.ralnoro.net.omgidl.Member;
import com.ralnoro.net.omgidl.Module;
import com.ralnoro.net.omgidl.MultExpr;
import com.ralnoro.net.omgidl.ObjectType;
import com.ralnoro.net.omgidl.OctetType;
import com.ralnoro.net.omgidl.OpDeclaration;
import com.ralnoro.net.omgidl.OrExpr;
import com.ralnoro.net.omgidl.ParamDeclaration;
import com.ralnoro.net.omgidl.PositiveIntConst;
import com.ralnoro.net.omgidl.PragmaDirective;
import com.ralnoro.net.omgidl.PrefixPragma;
import com.ralnoro.net.omgidl.PrimaryExpr;
import com.ralnoro.net.omgidl.ScopedName;
import com.ralnoro.net.omgidl.SequenceType;
import com.ralnoro.net.omgidl.ShiftExpr;
import com.ralnoro.net.omgidl.ShortType;
import com.ralnoro.net.omgidl.SimpleDeclarator;
import com.ralnoro.net.omgidl.SimpleTypeSpec;
import com.ralnoro.net.omgidl.Specification;
import com.ralnoro.net.omgidl.StateMember;
import com.ralnoro.net.omgidl.StringType;
import com.ralnoro.net.omgidl.StructType;
import com.ralnoro.net.omgidl.SwitchBody;
import com.ralnoro.net.omgidl.TemplateTypeSpec;
import com.ralnoro.net.omgidl.TypeDeclaration;
import com.ralnoro.net.omgidl.TypeDeclarator;
import com.ralnoro.net.omgidl.TypeSpec;
import com.ralnoro.net.omgidl.UnaryExpr;
import com.ralnoro.net.omgidl.UnionType;
import com.ralnoro.net.omgidl.Value;
import com.ralnoro.net.omgidl.ValueBaseType;
import com.ralnoro.net.omgidl.ValueHeader;
import com.ralnoro.net.omgidl.ValueInheritanceSpec;
import com.ralnoro.net.omgidl.VersionPragma;
import com.ralnoro.net.omgidl.VoidTypeSpec;
import com.ralnoro.net.omgidl.XorExpr;

import java.util.Stack;
import java.util.Vector;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

// Semantic actions performed on the reductions of IDLParser.
class CUP$IDLParser$actions
{
	/**
	 * Parser passed in at construction. Inside the dispatch method below, the lr_parser argument
	 * has the same name and hides this field, so calls there such as done_parsing go to the
	 * argument.
	 */
	private final IDLParser parser;
	/**
	 * Package-private, and it only stores the parser. No other state is set up: every value a
	 * reduction needs comes in through the stack arguments of the dispatch method, and each call
	 * builds its results from scratch.
	 */
	CUP$IDLParser$actions(IDLParser parser)
	{
		this.parser = parser;
	}

	/**
	 * Runs the semantic action for production action_num. The right-hand symbols sit on stack with
	 * the rightmost at index top, so stack.elementAt(top - k) is the symbol k places to its left,
	 * and a rule with n symbols occupies top-(n-1) to top. The returned Symbol takes its left
	 * position from the leftmost of those and its right position from top, so a node's span covers
	 * its whole rule. The stack is only read here; nothing is pushed or popped.
	 */
	public final Symbol CUP$IDLParser$do_action(int action_num, lr_parser parser, Stack stack, int top) throws Exception
	{
		// Holds case 0's result while the parse is marked done. Every other case builds its Symbol
		// directly in the return statement.
		Symbol symbol;
		int left = 0;
		int right = 0;
		int left1 = 0;
		int right1 = 0;
		int left2 = 0;
		int right2 = 0;
		int left3 = 0;
		int right3 = 0;
		// Shared slot for the boxed Integer codes of parameter directions and unary operators
		// (cases 68, 98 to 100 and 221 to 223). Each of those cases assigns it before returning
		// it, so its null start value is never returned.
		Object value = null;
		// Each case ends in a return or a throw, so no case falls through into the next one, and
		// the exception after the switch is reached only for an unmatched number.
		switch (action_num)
		{
			// Final reduction over two symbols: the Specification at top-1 becomes the value, and
			// the span runs from that symbol to the one at top.
			case 0:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			Specification spec = (Specification) ((Symbol) stack.elementAt(top - 1)).value;
			symbol = new Symbol(0, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, spec);
			// Called on the lr_parser argument, which hides the field, and tells the java_cup
			// driver to stop its parse loop after this step. That is why the Symbol is built
			// first, kept in symbol and returned afterwards.
			parser.done_parsing();
			return symbol;

			// Wraps the Vector of definitions at the top of the stack in a new Specification. The
			// single symbol's span is kept unchanged.
			case 1:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			Vector defnlist = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			spec = new Specification();
			spec.setDefinitionList(defnlist);
			return new Symbol(1, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, spec);

			// Prepends the Definition at top-1 to the Vector at top-0, which holds the rest of the
			// sequence, and returns that same Vector.
			case 2:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			Definition definition = (Definition) ((Symbol) stack.elementAt(top - 1)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			Vector vector = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			// Inserting at index 0 keeps source order because the tail is reduced first. For
			// definitions a, b, c the empty list from case 3 becomes [c], then [b, c], then [a, b,
			// c].
			vector.insertElementAt(definition, 0);
			return new Symbol(2, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, vector);

			// Base of the definition list: a fresh empty Vector on every reduction, so separate
			// lists, for example those of two modules, never share one object. The span is taken
			// from the top symbol alone.
			case 3:
			vector = new Vector();
			return new Symbol(2, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, vector);

			// Cases 4 to 9 share one shape. The declaration at top-1 goes into a new Definition,
			// and the span runs on to top-0, so it also covers one trailing symbol whose value is
			// not read.
			case 4:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			TypeDeclaration typeDeclaration = (TypeDeclaration) ((Symbol) stack.elementAt(top - 1)).value;
			definition = new Definition();
			definition.setDeclaration(typeDeclaration);
			return new Symbol(3, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, definition);

			// Same shape as case 4 for a ConstDeclaration. Because every kind goes through the one
			// setDeclaration call, a Definition holds whichever declaration class was parsed, and
			// that class is what tells the kinds apart.
			case 5:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			ConstDeclaration constDeclaration = (ConstDeclaration) ((Symbol) stack.elementAt(top - 1)).value;
			definition = new Definition();
			definition.setDeclaration(constDeclaration);
			return new Symbol(3, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, definition);

			// Same two-symbol shape for an exception declaration, with the trailing symbol at
			// top-0 covered only by the span.
			case 6:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			ExceptDeclaration exceptDeclaration = (ExceptDeclaration) ((Symbol) stack.elementAt(top - 1)).value;
			definition = new Definition();
			definition.setDeclaration(exceptDeclaration);
			return new Symbol(3, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, definition);

			// The Interface at top-1 is the wrapper that cases 12 and 13 produce, holding either a
			// full or a forward declaration. The Definition takes it as it is.
			case 7:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			Interface iface = (Interface) ((Symbol) stack.elementAt(top - 1)).value;
			definition = new Definition();
			definition.setDeclaration(iface);
			return new Symbol(3, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, definition);

			// A nested Module, already holding its own definition list from case 11, becomes one
			// Definition of the enclosing list.
			case 8:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			Module module = (Module) ((Symbol) stack.elementAt(top - 1)).value;
			definition = new Definition();
			definition.setDeclaration(module);
			return new Symbol(3, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, definition);

			// A Value becomes a Definition with the same two-symbol span as the other
			// declarations.
			case 9:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			Value value2 = (Value) ((Symbol) stack.elementAt(top - 1)).value;
			definition = new Definition();
			definition.setDeclaration(value2);
			return new Symbol(3, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, definition);

			case 10:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			PragmaDirective pragmaDirective = (PragmaDirective) ((Symbol) stack.elementAt(top - 0)).value;
			definition = new Definition();
			definition.setDeclaration(pragmaDirective);
			return new Symbol(3, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, definition);

			// Five-symbol rule: the name at top-3 and the nested definition list at top-1 go into
			// a new Module. The span starts at top-4, covering the symbol before the name. Nesting
			// needs no extra work because the inner list was completed by cases 2 and 3 before
			// this reduction.
			case 11:
			left = ((Symbol) stack.elementAt(top - 3)).left;
			right = ((Symbol) stack.elementAt(top - 3)).right;
			String identifier = (String) ((Symbol) stack.elementAt(top - 3)).value;
			left1 = ((Symbol) stack.elementAt(top - 1)).left;
			right1 = ((Symbol) stack.elementAt(top - 1)).right;
			Vector defnlist2 = (Vector) ((Symbol) stack.elementAt(top - 1)).value;
			module = new Module();
			module.setName(identifier);
			module.setDefinitionList(defnlist2);
			return new Symbol(4, ((Symbol) stack.elementAt(top - 4)).left, ((Symbol) stack.elementAt(top - 0)).right, module);

			// Cases 12 and 13 store into the same setInterfaceDeclaration slot. The stored
			// object's class, InterfaceDeclaration or ForwardDeclaration, is what tells a full
			// interface from a forward one.
			case 12:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			InterfaceDeclaration interfaceDeclaration = (InterfaceDeclaration) ((Symbol) stack.elementAt(top - 0)).value;
			iface = new Interface();
			iface.setInterfaceDeclaration(interfaceDeclaration);
			return new Symbol(5, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, iface);

			// Forward form of the Interface wrapper. The ForwardDeclaration from case 15 or 16
			// carries only a name.
			case 13:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			ForwardDeclaration forwardDeclaration = (ForwardDeclaration) ((Symbol) stack.elementAt(top - 0)).value;
			iface = new Interface();
			iface.setInterfaceDeclaration(forwardDeclaration);
			return new Symbol(5, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, iface);

			// Four-symbol rule that joins the header at top-3 and the body at top-1. The
			// declaration holds both, and the header also points at the body.
			case 14:
			left = ((Symbol) stack.elementAt(top - 3)).left;
			right = ((Symbol) stack.elementAt(top - 3)).right;
			InterfaceHeader interfaceHeader = (InterfaceHeader) ((Symbol) stack.elementAt(top - 3)).value;
			left1 = ((Symbol) stack.elementAt(top - 1)).left;
			right1 = ((Symbol) stack.elementAt(top - 1)).right;
			InterfaceBody interfaceBody = (InterfaceBody) ((Symbol) stack.elementAt(top - 1)).value;
			interfaceDeclaration = new InterfaceDeclaration();
			interfaceDeclaration.setInterfaceHeader(interfaceHeader);
			interfaceDeclaration.setInterfaceBody(interfaceBody);
			// Links the header to its body so that either object reaches the other. Code holding
			// only the header can still get to the export list.
			interfaceHeader.setInterfaceBody(interfaceBody);
			// The header was named in case 17 or 18 before this reduction, so getName returns the
			// parsed identifier. Without this line the body's name would stay unset here.
			interfaceBody.setName(interfaceHeader.getName());
			return new Symbol(6, ((Symbol) stack.elementAt(top - 3)).left, ((Symbol) stack.elementAt(top - 0)).right, interfaceDeclaration);

			// Forward declaration over three symbols with the name last. Case 16 builds the same
			// object over two symbols, so only the span start differs.
			case 15:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			forwardDeclaration = new ForwardDeclaration();
			forwardDeclaration.setName(identifier);
			return new Symbol(7, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, forwardDeclaration);

			// Two-symbol variant of case 15 with the same ForwardDeclaration result.
			case 16:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			forwardDeclaration = new ForwardDeclaration();
			forwardDeclaration.setName(identifier);
			return new Symbol(7, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, forwardDeclaration);

			// Interface header over four symbols: the name is at top-1 and the inheritance Vector
			// at top-0. The two symbols before the name only widen the span.
			case 17:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 1)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			Vector inhSpec = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			interfaceHeader = new InterfaceHeader();
			interfaceHeader.setName(identifier);
			interfaceHeader.setInheritanceSpec(inhSpec);
			return new Symbol(8, ((Symbol) stack.elementAt(top - 3)).left, ((Symbol) stack.elementAt(top - 0)).right, interfaceHeader);

			// Three-symbol variant of case 17. The name and the inheritance list come from the
			// same positions, so the header is built the same way with a shorter span.
			case 18:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 1)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			inhSpec = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			interfaceHeader = new InterfaceHeader();
			interfaceHeader.setName(identifier);
			interfaceHeader.setInheritanceSpec(inhSpec);
			return new Symbol(8, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, interfaceHeader);

			// Wraps the export Vector in a new InterfaceBody. The name is filled in later by case
			// 14.
			case 19:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			Vector exports = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			interfaceBody = new InterfaceBody();
			interfaceBody.setExportList(exports);
			return new Symbol(9, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, interfaceBody);

			// The export list grows like the definition list of case 2. Each Declaration is
			// inserted at index 0 of the list already built for the exports after it, so exports
			// keep source order.
			case 20:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			Declaration declaration = (Declaration) ((Symbol) stack.elementAt(top - 1)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			Vector vector2 = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			vector2.insertElementAt(declaration, 0);
			return new Symbol(10, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, vector2);

			// Empty base of the export list. A fresh Vector is made, so an interface with no
			// exports still gets a list object.
			case 21:
			vector2 = new Vector();
			return new Symbol(10, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, vector2);

			// Cases 22 to 26 pass the declaration at top-1 up unchanged, stretching its span over
			// the next symbol. All return the same symbol id with the object's own class as value,
			// so one export list holds types, constants, exceptions, attributes and operations
			// together.
			case 22:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			typeDeclaration = (TypeDeclaration) ((Symbol) stack.elementAt(top - 1)).value;
			return new Symbol(12, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, typeDeclaration);

			// A ConstDeclaration reused as an export. It is the same object type that case 5 wraps
			// at top level.
			case 23:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			constDeclaration = (ConstDeclaration) ((Symbol) stack.elementAt(top - 1)).value;
			return new Symbol(12, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, constDeclaration);

			case 24:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			exceptDeclaration = (ExceptDeclaration) ((Symbol) stack.elementAt(top - 1)).value;
			return new Symbol(12, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, exceptDeclaration);

			// Attribute declarations from cases 204 and 205 become exports here, their read-only
			// flag already set or left unset.
			case 25:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			AttrDeclaration attrDeclaration = (AttrDeclaration) ((Symbol) stack.elementAt(top - 1)).value;
			return new Symbol(12, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, attrDeclaration);

			// Operation declarations from case 210 become exports with the same two-symbol span.
			case 26:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			OpDeclaration opDeclaration = (OpDeclaration) ((Symbol) stack.elementAt(top - 1)).value;
			return new Symbol(12, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, opDeclaration);

			case 27:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			pragmaDirective = (PragmaDirective) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(12, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, pragmaDirective);

			// Returns the Vector at top-0 over a two-symbol span, so the symbol at top-1 only sets
			// where the span starts. Case 29 gives a fresh empty Vector for the same symbol id, so
			// a reader of this value gets a Vector from either rule.
			case 28:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			Vector exports2 = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(11, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, exports2);

			// Empty form for the same symbol id as case 28. It takes its span from the top symbol
			// alone.
			case 29:
			exports2 = new Vector();
			return new Symbol(11, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, exports2);

			// Three-symbol list rule: the ScopedName at top-2 goes in front of the list at top-0,
			// and the middle symbol carries no value used here.
			case 30:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			ScopedName scopedName = (ScopedName) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			Vector vector3 = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			vector3.insertElementAt(scopedName, 0);
			return new Symbol(20, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, vector3);

			// Base of that list holds exactly one name, so a list built by cases 30 and 31 is
			// never empty.
			case 31:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			scopedName = (ScopedName) ((Symbol) stack.elementAt(top - 0)).value;
			vector3 = new Vector();
			vector3.addElement(scopedName);
			return new Symbol(20, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, vector3);

			// Passes a ScopedName up unchanged under a different symbol id.
			case 32:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			scopedName = (ScopedName) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(22, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, scopedName);

			// A ScopedName starts from one identifier with the root flag left unset.
			case 33:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			scopedName = new ScopedName();
			scopedName.addName(identifier);
			return new Symbol(21, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, scopedName);

			// Two-symbol form: the leading symbol at top-1 marks the name as rooted, and the span
			// begins at that symbol.
			case 34:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			scopedName = new ScopedName();
			// The root flag is set before the first name is added. Later additions through case 35
			// keep it, because they extend this same object.
			scopedName.setRootScope(true);
			scopedName.addName(identifier);
			return new Symbol(21, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, scopedName);

			// Extends the ScopedName from top-2 with the identifier at top-0 and returns the same
			// object, so the name grows left to right.
			case 35:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			scopedName = (ScopedName) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			// The alias points at the very object taken from the stack. The addName call below
			// changes the ScopedName produced by the earlier reduction instead of a copy. For
			// parts A, B, C one object holds A, then A B, then A B C.
			ScopedName scopedName2 = scopedName;
			scopedName2.addName(identifier);
			return new Symbol(21, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, scopedName2);

			// Cases 36 to 39 each pass a Value up unchanged under one symbol id, so all four forms
			// look the same to any rule that reads that id.
			case 36:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			value2 = (Value) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(99, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, value2);

			case 37:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			value2 = (Value) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(99, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, value2);

			case 38:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			value2 = (Value) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(99, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, value2);

			case 39:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			value2 = (Value) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(99, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, value2);

			case 40:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			Value value3 = new Value();
			return new Symbol(103, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, value3);

			case 41:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			value3 = new Value();
			return new Symbol(103, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, value3);

			case 42:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 1)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			TypeSpec typeSpec = (TypeSpec) ((Symbol) stack.elementAt(top - 0)).value;
			value3 = new Value();
			return new Symbol(102, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, value3);

			case 43:
			left = ((Symbol) stack.elementAt(top - 4)).left;
			right = ((Symbol) stack.elementAt(top - 4)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 4)).value;
			left1 = ((Symbol) stack.elementAt(top - 3)).left;
			right1 = ((Symbol) stack.elementAt(top - 3)).right;
			ValueInheritanceSpec valueInheritanceSpec = (ValueInheritanceSpec) ((Symbol) stack.elementAt(top - 3)).value;
			left2 = ((Symbol) stack.elementAt(top - 1)).left;
			right2 = ((Symbol) stack.elementAt(top - 1)).right;
			Vector vector4 = (Vector) ((Symbol) stack.elementAt(top - 1)).value;
			value3 = new Value();
			return new Symbol(101, ((Symbol) stack.elementAt(top - 6)).left, ((Symbol) stack.elementAt(top - 0)).right, value3);

			case 44:
			left = ((Symbol) stack.elementAt(top - 3)).left;
			right = ((Symbol) stack.elementAt(top - 3)).right;
			ValueHeader valueHeader = (ValueHeader) ((Symbol) stack.elementAt(top - 3)).value;
			left1 = ((Symbol) stack.elementAt(top - 1)).left;
			right1 = ((Symbol) stack.elementAt(top - 1)).right;
			Vector members = (Vector) ((Symbol) stack.elementAt(top - 1)).value;
			value3 = new Value();
			return new Symbol(100, ((Symbol) stack.elementAt(top - 3)).left, ((Symbol) stack.elementAt(top - 0)).right, value3);

			// Prepends the Declaration at top-1 to the list at top-0, keeping source order like
			// the other front-inserting lists.
			case 45:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			declaration = (Declaration) ((Symbol) stack.elementAt(top - 1)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			vector4 = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			vector4.insertElementAt(declaration, 0);
			return new Symbol(113, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, vector4);

			// Empty base of that list, a fresh Vector per reduction.
			case 46:
			vector4 = new Vector();
			return new Symbol(113, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, vector4);

			case 47:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 1)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			valueInheritanceSpec = (ValueInheritanceSpec) ((Symbol) stack.elementAt(top - 0)).value;
			valueHeader = new ValueHeader();
			return new Symbol(104, ((Symbol) stack.elementAt(top - 3)).left, ((Symbol) stack.elementAt(top - 0)).right, valueHeader);

			case 48:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 1)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			valueInheritanceSpec = (ValueInheritanceSpec) ((Symbol) stack.elementAt(top - 0)).value;
			valueHeader = new ValueHeader();
			return new Symbol(104, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, valueHeader);

			case 49:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			Boolean truncatable = (Boolean) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 1)).left;
			right1 = ((Symbol) stack.elementAt(top - 1)).right;
			vector4 = (Vector) ((Symbol) stack.elementAt(top - 1)).value;
			left2 = ((Symbol) stack.elementAt(top - 0)).left;
			right2 = ((Symbol) stack.elementAt(top - 0)).right;
			Vector interfaceNames = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			valueInheritanceSpec = new ValueInheritanceSpec();
			return new Symbol(105, ((Symbol) stack.elementAt(top - 3)).left, ((Symbol) stack.elementAt(top - 0)).right, valueInheritanceSpec);

			case 50:
			valueInheritanceSpec = new ValueInheritanceSpec();
			return new Symbol(105, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, valueInheritanceSpec);

			// Cases 51 and 52 return a fresh Boolean, true or false, under the same symbol id.
			// Which rule matched decides the value, and no stack value is read.
			case 51:
			Boolean truncatable2 = new Boolean(true);
			return new Symbol(115, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, truncatable2);

			case 52:
			truncatable2 = new Boolean(false);
			return new Symbol(115, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, truncatable2);

			// Scoped-name list over three symbols: the name at top-2 goes in front of the list at
			// top-0.
			case 53:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			scopedName = (ScopedName) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			vector4 = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			vector4.insertElementAt(scopedName, 0);
			return new Symbol(111, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, vector4);

			// One-element base, so this scoped-name list is never empty.
			case 54:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			scopedName = (ScopedName) ((Symbol) stack.elementAt(top - 0)).value;
			vector4 = new Vector();
			vector4.addElement(scopedName);
			return new Symbol(111, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, vector4);

			// Returns the list at top-0 and stretches the span over the symbol before it. Case 56
			// supplies a fresh empty Vector for the same symbol id.
			case 55:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			vector4 = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(112, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, vector4);

			// Empty form of case 55, so its readers receive an empty Vector rather than null.
			case 56:
			vector4 = new Vector();
			return new Symbol(112, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, vector4);

			// Passes a ScopedName up unchanged under its own symbol id.
			case 57:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			scopedName = (ScopedName) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(23, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, scopedName);

			// Cases 58 to 60 lift a Declaration, a StateMember or an InitDecl to one symbol id
			// unchanged, so one list can hold all three.
			case 58:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			declaration = (Declaration) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(106, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, declaration);

			case 59:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			StateMember stateMember = (StateMember) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(106, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, stateMember);

			case 60:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			InitDecl initDecl = (InitDecl) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(106, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, initDecl);

			case 61:
			left = ((Symbol) stack.elementAt(top - 3)).left;
			right = ((Symbol) stack.elementAt(top - 3)).right;
			Boolean boolean1 = (Boolean) ((Symbol) stack.elementAt(top - 3)).value;
			left1 = ((Symbol) stack.elementAt(top - 2)).left;
			right1 = ((Symbol) stack.elementAt(top - 2)).right;
			TypeSpec typeSpec2 = (TypeSpec) ((Symbol) stack.elementAt(top - 2)).value;
			left2 = ((Symbol) stack.elementAt(top - 1)).left;
			right2 = ((Symbol) stack.elementAt(top - 1)).right;
			vector4 = (Vector) ((Symbol) stack.elementAt(top - 1)).value;
			StateMember stateMember2 = new StateMember();
			return new Symbol(107, ((Symbol) stack.elementAt(top - 3)).left, ((Symbol) stack.elementAt(top - 0)).right, stateMember2);

			// Cases 62 and 63 give a fresh Boolean true or false for the same symbol id, decided
			// only by which rule matched.
			case 62:
			boolean1 = new Boolean(true);
			return new Symbol(116, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, boolean1);

			case 63:
			boolean1 = new Boolean(false);
			return new Symbol(116, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, boolean1);

			case 64:
			left = ((Symbol) stack.elementAt(top - 4)).left;
			right = ((Symbol) stack.elementAt(top - 4)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 4)).value;
			left1 = ((Symbol) stack.elementAt(top - 2)).left;
			right1 = ((Symbol) stack.elementAt(top - 2)).right;
			vector4 = (Vector) ((Symbol) stack.elementAt(top - 2)).value;
			InitDecl initDecl2 = new InitDecl();
			return new Symbol(108, ((Symbol) stack.elementAt(top - 5)).left, ((Symbol) stack.elementAt(top - 0)).right, initDecl2);

			// Three-symbol list: the InitParamDecl at top-2 is inserted at index 0 of the list at
			// top-0.
			case 65:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			InitParamDecl initParamDecl = (InitParamDecl) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			vector2 = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			vector2.insertElementAt(initParamDecl, 0);
			return new Symbol(114, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, vector2);

			// Empty base of that list, so this list may be empty, unlike the scoped-name lists
			// above whose base holds one element.
			case 66:
			vector2 = new Vector();
			return new Symbol(114, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, vector2);

			case 67:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			Integer integer = (Integer) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 1)).left;
			right1 = ((Symbol) stack.elementAt(top - 1)).right;
			typeSpec = (TypeSpec) ((Symbol) stack.elementAt(top - 1)).value;
			left2 = ((Symbol) stack.elementAt(top - 0)).left;
			right2 = ((Symbol) stack.elementAt(top - 0)).right;
			SimpleDeclarator simpleDeclarator = (SimpleDeclarator) ((Symbol) stack.elementAt(top - 0)).value;
			initParamDecl = new InitParamDecl();
			return new Symbol(109, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, initParamDecl);

			// Yields the IN direction code as a boxed Integer without reading any stack value.
			case 68:
			value = new Integer(ParamDeclaration.IN);
			return new Symbol(97, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, value);

			// Five-symbol rule: the type at top-3, the name at top-2 and the expression at top-0
			// go into a new ConstDeclaration. The expression is stored as a tree and not evaluated
			// here.
			case 69:
			left = ((Symbol) stack.elementAt(top - 3)).left;
			right = ((Symbol) stack.elementAt(top - 3)).right;
			TypeSpec typeSpec3 = (TypeSpec) ((Symbol) stack.elementAt(top - 3)).value;
			left1 = ((Symbol) stack.elementAt(top - 2)).left;
			right1 = ((Symbol) stack.elementAt(top - 2)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 2)).value;
			left2 = ((Symbol) stack.elementAt(top - 0)).left;
			right2 = ((Symbol) stack.elementAt(top - 0)).right;
			ConstExpr constExpr = (ConstExpr) ((Symbol) stack.elementAt(top - 0)).value;
			constDeclaration = new ConstDeclaration();
			constDeclaration.setType(typeSpec3);
			constDeclaration.setName(identifier);
			constDeclaration.setExpression(constExpr);
			return new Symbol(14, ((Symbol) stack.elementAt(top - 4)).left, ((Symbol) stack.elementAt(top - 0)).right, constDeclaration);

			// Cases 70 to 78 pass the parsed type up as a constant's type under one symbol id.
			// Where two cases carry the same class (71 and 72, 75 and 76), only flags set inside
			// the object, such as the wide flag, can tell the results apart.
			case 70:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			IntegerType integerType = (IntegerType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(24, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, integerType);

			case 71:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			CharType charType = (CharType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(24, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, charType);

			case 72:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			charType = (CharType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(24, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, charType);

			case 73:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			BooleanType booleanType = (BooleanType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(24, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, booleanType);

			case 74:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			FloatingPtType floatingPtType = (FloatingPtType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(24, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, floatingPtType);

			case 75:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			StringType stringType = (StringType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(24, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, stringType);

			case 76:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			stringType = (StringType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(24, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, stringType);

			case 77:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			FixedPtType fixedPtType = (FixedPtType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(24, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, fixedPtType);

			// A ScopedName is accepted as a constant's type, naming a type declared elsewhere.
			case 78:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			scopedName = (ScopedName) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(24, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, scopedName);

			// Top of the constant-expression chain. ConstExpr wraps OrExpr, which wraps XorExpr,
			// AndExpr, ShiftExpr, AddExpr, MultExpr, UnaryExpr and finally PrimaryExpr, one class
			// per precedence level in that order.
			case 79:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			OrExpr orExpr = (OrExpr) ((Symbol) stack.elementAt(top - 0)).value;
			ConstExpr constExpr2 = new ConstExpr();
			constExpr2.setOrExpr(orExpr);
			return new Symbol(25, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, constExpr2);

			// Single-operand form of its level, like cases 82, 84, 86, 89 and 92. Only the
			// lower-level child is set, and the same-level operand is left empty.
			case 80:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			XorExpr xorExpr = (XorExpr) ((Symbol) stack.elementAt(top - 0)).value;
			OrExpr orExpr2 = new OrExpr();
			orExpr2.setXorExpr(xorExpr);
			return new Symbol(34, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, orExpr2);

			// Binary form: the earlier OrExpr at top-2 becomes the left operand of a new node and
			// the XorExpr at top-0 its right. Three operands x, y, z nest as ((x, y), z), grouping
			// from the left.
			case 81:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			OrExpr orExpr3 = (OrExpr) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			XorExpr xorExpr2 = (XorExpr) ((Symbol) stack.elementAt(top - 0)).value;
			OrExpr orExpr4 = new OrExpr();
			orExpr4.setXorExpr(xorExpr2);
			orExpr4.setOrExpr(orExpr3);
			return new Symbol(34, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, orExpr4);

			// Wraps one AndExpr as an XorExpr with no same-level operand.
			case 82:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			AndExpr andExpr = (AndExpr) ((Symbol) stack.elementAt(top - 0)).value;
			XorExpr xorExpr3 = new XorExpr();
			xorExpr3.setAndExpr(andExpr);
			return new Symbol(35, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, xorExpr3);

			// Builds an XorExpr from the earlier XorExpr at top-2 and the AndExpr at top-0. There
			// is no setOp call, because or, xor and and each have their own class, while shift,
			// add and mult share a class per level and carry an op code.
			case 83:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			XorExpr xorExpr4 = (XorExpr) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			AndExpr andExpr2 = (AndExpr) ((Symbol) stack.elementAt(top - 0)).value;
			XorExpr xorExpr5 = new XorExpr();
			xorExpr5.setAndExpr(andExpr2);
			xorExpr5.setXorExpr(xorExpr4);
			return new Symbol(35, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, xorExpr5);

			// Wraps one ShiftExpr as an AndExpr.
			case 84:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			ShiftExpr shiftExpr = (ShiftExpr) ((Symbol) stack.elementAt(top - 0)).value;
			AndExpr andExpr3 = new AndExpr();
			andExpr3.setShiftExpr(shiftExpr);
			return new Symbol(36, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, andExpr3);

			// Builds an AndExpr with the earlier AndExpr at top-2 on the left and the ShiftExpr at
			// top-0 on the right, grouping from the left like case 81.
			case 85:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			AndExpr andExpr4 = (AndExpr) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			ShiftExpr shiftExpr2 = (ShiftExpr) ((Symbol) stack.elementAt(top - 0)).value;
			AndExpr andExpr5 = new AndExpr();
			andExpr5.setShiftExpr(shiftExpr2);
			andExpr5.setAndExpr(andExpr4);
			return new Symbol(36, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, andExpr5);

			// Wraps one AddExpr as a ShiftExpr with no op code.
			case 86:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			AddExpr addExpr = (AddExpr) ((Symbol) stack.elementAt(top - 0)).value;
			ShiftExpr shiftExpr3 = new ShiftExpr();
			shiftExpr3.setAddExpr(addExpr);
			return new Symbol(37, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, shiftExpr3);

			// Left shift: the earlier ShiftExpr at top-2 on the left, the AddExpr at top-0 on the
			// right.
			case 87:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			ShiftExpr shiftExpr4 = (ShiftExpr) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			AddExpr addExpr2 = (AddExpr) ((Symbol) stack.elementAt(top - 0)).value;
			ShiftExpr shiftExpr5 = new ShiftExpr();
			shiftExpr5.setAddExpr(addExpr2);
			shiftExpr5.setShiftExpr(shiftExpr4);
			// Both shift directions share ShiftExpr, so this op code, LSHIFT here and RSHIFT in
			// case 88, is the only thing that separates them.
			shiftExpr5.setOp(ShiftExpr.LSHIFT);
			return new Symbol(37, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, shiftExpr5);

			// Same structure as case 87, marked RSHIFT.
			case 88:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			ShiftExpr shiftExpr6 = (ShiftExpr) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			AddExpr addExpr3 = (AddExpr) ((Symbol) stack.elementAt(top - 0)).value;
			ShiftExpr shiftExpr7 = new ShiftExpr();
			shiftExpr7.setAddExpr(addExpr3);
			shiftExpr7.setShiftExpr(shiftExpr6);
			shiftExpr7.setOp(ShiftExpr.RSHIFT);
			return new Symbol(37, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, shiftExpr7);

			// Wraps one MultExpr as an AddExpr with no op code.
			case 89:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			MultExpr multExpr = (MultExpr) ((Symbol) stack.elementAt(top - 0)).value;
			AddExpr addExpr4 = new AddExpr();
			addExpr4.setMultExpr(multExpr);
			return new Symbol(38, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, addExpr4);

			// Addition: the earlier AddExpr goes on the left. For 1 - 2 + 3, case 91 first builds
			// (1 - 2), then this case puts it on the left with 3 on the right and op ADD, giving
			// 2.
			case 90:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			AddExpr addExpr5 = (AddExpr) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			MultExpr multExpr2 = (MultExpr) ((Symbol) stack.elementAt(top - 0)).value;
			AddExpr addExpr6 = new AddExpr();
			addExpr6.setMultExpr(multExpr2);
			addExpr6.setAddExpr(addExpr5);
			addExpr6.setOp(AddExpr.ADD);
			return new Symbol(38, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, addExpr6);

			// Subtraction with the whole earlier AddExpr as the left operand. 10 - 4 - 3 becomes
			// (10 - 4) - 3 = 3, not 10 - (4 - 3) = 9.
			case 91:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			AddExpr addExpr7 = (AddExpr) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			MultExpr multExpr3 = (MultExpr) ((Symbol) stack.elementAt(top - 0)).value;
			AddExpr addExpr8 = new AddExpr();
			addExpr8.setMultExpr(multExpr3);
			addExpr8.setAddExpr(addExpr7);
			addExpr8.setOp(AddExpr.SUBTRACT);
			return new Symbol(38, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, addExpr8);

			// Wraps one UnaryExpr as a MultExpr with no op code.
			case 92:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			UnaryExpr unaryExpr = (UnaryExpr) ((Symbol) stack.elementAt(top - 0)).value;
			MultExpr multExpr4 = new MultExpr();
			multExpr4.setUnaryExpr(unaryExpr);
			return new Symbol(39, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, multExpr4);

			// Multiplication, built with the earlier MultExpr at top-2 as left operand and the
			// UnaryExpr at top-0 as right.
			case 93:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			MultExpr multExpr5 = (MultExpr) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			UnaryExpr unaryExpr2 = (UnaryExpr) ((Symbol) stack.elementAt(top - 0)).value;
			MultExpr multExpr6 = new MultExpr();
			multExpr6.setUnaryExpr(unaryExpr2);
			multExpr6.setMultExpr(multExpr5);
			multExpr6.setOp(MultExpr.MULTIPLY);
			return new Symbol(39, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, multExpr6);

			// Division grouped from the left. 12 / 3 / 2 becomes (12 / 3) / 2 = 2, not 12 / (3 /
			// 2).
			case 94:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			MultExpr multExpr7 = (MultExpr) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			UnaryExpr unaryExpr3 = (UnaryExpr) ((Symbol) stack.elementAt(top - 0)).value;
			MultExpr multExpr8 = new MultExpr();
			multExpr8.setUnaryExpr(unaryExpr3);
			multExpr8.setMultExpr(multExpr7);
			multExpr8.setOp(MultExpr.DIVIDE);
			return new Symbol(39, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, multExpr8);

			// Remainder, same shape with op MOD. 17 % 5 % 3 becomes (17 % 5) % 3 = 2.
			case 95:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			MultExpr multExpr9 = (MultExpr) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			UnaryExpr unaryExpr4 = (UnaryExpr) ((Symbol) stack.elementAt(top - 0)).value;
			MultExpr multExpr10 = new MultExpr();
			multExpr10.setUnaryExpr(unaryExpr4);
			multExpr10.setMultExpr(multExpr9);
			multExpr10.setOp(MultExpr.MOD);
			return new Symbol(39, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, multExpr10);

			// Prefix operator: the Integer code at top-1, one of those made by cases 98 to 100,
			// applies to the primary at top-0.
			case 96:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			Integer integer2 = (Integer) ((Symbol) stack.elementAt(top - 1)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			PrimaryExpr primaryExpr = (PrimaryExpr) ((Symbol) stack.elementAt(top - 0)).value;
			UnaryExpr unaryExpr5 = new UnaryExpr();
			unaryExpr5.setPrimaryExpr(primaryExpr);
			// Only one operator is recorded per primary here, because the operand is cast to
			// PrimaryExpr and not to another UnaryExpr.
			unaryExpr5.setOp(integer2);
			return new Symbol(40, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, unaryExpr5);

			// No prefix: the op is left unset, which is what tells this UnaryExpr from one built
			// by case 96.
			case 97:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			PrimaryExpr primaryExpr2 = (PrimaryExpr) ((Symbol) stack.elementAt(top - 0)).value;
			UnaryExpr unaryExpr6 = new UnaryExpr();
			unaryExpr6.setPrimaryExpr(primaryExpr2);
			return new Symbol(40, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, unaryExpr6);

			// The NEGATIVE, POSITIVE and NOT codes of UnaryExpr are boxed fresh as Integer values
			// for case 96 to read.
			case 98:
			value = new Integer(UnaryExpr.NEGATIVE);
			return new Symbol(41, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, value);

			case 99:
			value = new Integer(UnaryExpr.POSITIVE);
			return new Symbol(41, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, value);

			case 100:
			value = new Integer(UnaryExpr.NOT);
			return new Symbol(41, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, value);

			// Cases 101 to 103 all store through setSymbol. A PrimaryExpr holds a ScopedName, a
			// Literal or a nested ConstExpr, and the class of the stored object decides which.
			case 101:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			scopedName = (ScopedName) ((Symbol) stack.elementAt(top - 0)).value;
			PrimaryExpr primaryExpr3 = new PrimaryExpr();
			primaryExpr3.setSymbol(scopedName);
			return new Symbol(42, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, primaryExpr3);

			// A literal operand. Its own boxed value was set in cases 104 to 109.
			case 102:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			Literal literal = (Literal) ((Symbol) stack.elementAt(top - 0)).value;
			primaryExpr3 = new PrimaryExpr();
			primaryExpr3.setSymbol(literal);
			return new Symbol(42, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, primaryExpr3);

			// Three-symbol rule with the nested expression at top-1, while the outer symbols only
			// widen the span. The inner value is a full ConstExpr, so grouping restarts at the or
			// level.
			case 103:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			constExpr = (ConstExpr) ((Symbol) stack.elementAt(top - 1)).value;
			primaryExpr3 = new PrimaryExpr();
			primaryExpr3.setSymbol(constExpr);
			return new Symbol(42, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, primaryExpr3);

			// Cases 104 to 109 wrap a token's boxed value in a Literal: Long, String, Character,
			// Double (cases 107 and 108) or Boolean. The value's Java class is what records the
			// literal kind.
			case 104:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			Long longVal = (Long) ((Symbol) stack.elementAt(top - 0)).value;
			literal = new Literal();
			literal.setSymbol(longVal);
			return new Symbol(43, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, literal);

			// The String here may be the joined text from case 110.
			case 105:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			String stringLiteral = (String) ((Symbol) stack.elementAt(top - 0)).value;
			literal = new Literal();
			literal.setSymbol(stringLiteral);
			return new Symbol(43, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, literal);

			case 106:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			Character characterLiteral = (Character) ((Symbol) stack.elementAt(top - 0)).value;
			literal = new Literal();
			literal.setSymbol(characterLiteral);
			return new Symbol(43, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, literal);

			// Cases 107 and 108 both give a Double, so a Literal alone cannot show which of the
			// two rules matched.
			case 107:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			Double doubleLiteral = (Double) ((Symbol) stack.elementAt(top - 0)).value;
			literal = new Literal();
			literal.setSymbol(doubleLiteral);
			return new Symbol(43, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, literal);

			case 108:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			doubleLiteral = (Double) ((Symbol) stack.elementAt(top - 0)).value;
			literal = new Literal();
			literal.setSymbol(doubleLiteral);
			return new Symbol(43, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, literal);

			// A Boolean literal keeps the Boolean object from the stack as its symbol.
			case 109:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			Boolean booleanLiteral = (Boolean) ((Symbol) stack.elementAt(top - 0)).value;
			literal = new Literal();
			literal.setSymbol(booleanLiteral);
			return new Symbol(43, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, literal);

			// Joins the String at top-1 with the one at top-0 into one value spanning both.
			case 110:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			String str = (String) ((Symbol) stack.elementAt(top - 1)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			// String.concat puts the top-1 text first, so "ab" followed by "cd" gives "abcd".
			// Repeated reductions can fold more pieces into the one String.
			str = str.concat((String) ((Symbol) stack.elementAt(top - 0)).value);
			return new Symbol(44, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, str);

			// A single String passes up unchanged under the same symbol id as case 110.
			case 111:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			str = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(44, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, str);

			// Cases 112 and 113 give a fresh Boolean true or false, decided only by which rule
			// matched.
			case 112:
			boolean1 = new Boolean(true);
			return new Symbol(45, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, boolean1);

			case 113:
			boolean1 = new Boolean(false);
			return new Symbol(45, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, boolean1);

			// Wraps a ConstExpr as a PositiveIntConst. No value is computed here, so the
			// expression stays an unevaluated tree.
			case 114:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			constExpr = (ConstExpr) ((Symbol) stack.elementAt(top - 0)).value;
			PositiveIntConst positiveIntConst = new PositiveIntConst();
			positiveIntConst.setConstExpr(constExpr);
			return new Symbol(46, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, positiveIntConst);

			// Two-symbol rule: the TypeDeclarator at top-0 is wrapped, and the span reaches back
			// to the symbol before it.
			case 115:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			TypeDeclarator typeDeclarator = (TypeDeclarator) ((Symbol) stack.elementAt(top - 0)).value;
			typeDeclaration = new TypeDeclaration();
			typeDeclaration.setSymbol(typeDeclarator);
			return new Symbol(13, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, typeDeclaration);

			// Cases 116 to 118 make a struct, union or enum a type declaration on its own, with a
			// single-symbol span.
			case 116:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			StructType structType = (StructType) ((Symbol) stack.elementAt(top - 0)).value;
			typeDeclaration = new TypeDeclaration();
			typeDeclaration.setSymbol(structType);
			return new Symbol(13, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, typeDeclaration);

			case 117:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			UnionType unionType = (UnionType) ((Symbol) stack.elementAt(top - 0)).value;
			typeDeclaration = new TypeDeclaration();
			typeDeclaration.setSymbol(unionType);
			return new Symbol(13, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, typeDeclaration);

			case 118:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			EnumType enumType = (EnumType) ((Symbol) stack.elementAt(top - 0)).value;
			typeDeclaration = new TypeDeclaration();
			typeDeclaration.setSymbol(enumType);
			return new Symbol(13, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, typeDeclaration);

			case 119:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			simpleDeclarator = (SimpleDeclarator) ((Symbol) stack.elementAt(top - 0)).value;
			typeDeclaration = new TypeDeclaration();
			return new Symbol(13, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, typeDeclaration);

			// Pairs the type spec at top-1 with the declarator list at top-0, so one type covers
			// every name in the list.
			case 120:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			typeSpec3 = (TypeSpec) ((Symbol) stack.elementAt(top - 1)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			vector3 = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			TypeDeclarator typeDecl = new TypeDeclarator();
			typeDecl.setTypeSpec(typeSpec3);
			typeDecl.setDeclarators(vector3);
			return new Symbol(47, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, typeDecl);

			// Cases 121 and 122 lift a simple or constructed type spec to one symbol id unchanged.
			case 121:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			SimpleTypeSpec simpleTypeSpec = (SimpleTypeSpec) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(51, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, simpleTypeSpec);

			case 122:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			ConstrTypeSpec constrTypeSpec = (ConstrTypeSpec) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(51, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, constrTypeSpec);

			// Cases 123 to 125 are the simple type forms under one id: base, template, or a
			// ScopedName naming a declared type.
			case 123:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			BaseTypeSpec baseTypeSpec = (BaseTypeSpec) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(53, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, baseTypeSpec);

			case 124:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			TemplateTypeSpec templateTypeSpec = (TemplateTypeSpec) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(53, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, templateTypeSpec);

			case 125:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			scopedName = (ScopedName) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(53, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, scopedName);

			// Base types in cases 126 to 134 pass through unchanged under one id. The objects come
			// from the single-type cases further down.
			case 126:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			floatingPtType = (FloatingPtType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(55, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, floatingPtType);

			case 127:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			integerType = (IntegerType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(55, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, integerType);

			case 128:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			charType = (CharType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(55, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, charType);

			case 129:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			charType = (CharType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(55, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, charType);

			case 130:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			booleanType = (BooleanType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(55, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, booleanType);

			case 131:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			OctetType octetType = (OctetType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(55, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, octetType);

			case 132:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			AnyType anyType = (AnyType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(55, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, anyType);

			case 133:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			ObjectType objectType = (ObjectType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(55, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, objectType);

			case 134:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			ValueBaseType valueBaseType = (ValueBaseType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(55, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, valueBaseType);

			// Template types in cases 135 to 138 share one id: sequence, two StringType forms and
			// fixed point.
			case 135:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			SequenceType sequenceType = (SequenceType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(56, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, sequenceType);

			case 136:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			stringType = (StringType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(56, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, stringType);

			case 137:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			stringType = (StringType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(56, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, stringType);

			case 138:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			fixedPtType = (FixedPtType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(56, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, fixedPtType);

			// Constructed types in cases 139 to 141 share one id. These are the same objects cases
			// 116 to 118 turn into declarations.
			case 139:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			structType = (StructType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(54, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, structType);

			case 140:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			unionType = (UnionType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(54, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, unionType);

			case 141:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			enumType = (EnumType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(54, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, enumType);

			// Declarator list over three symbols: the Declarator at top-2 goes in front of the
			// list at top-0, keeping source order.
			case 142:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			Declarator declarator = (Declarator) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			vector3 = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			vector3.insertElementAt(declarator, 0);
			return new Symbol(62, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, vector3);

			// One-item base, so a declarator list is never empty.
			case 143:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			declarator = (Declarator) ((Symbol) stack.elementAt(top - 0)).value;
			vector3 = new Vector();
			vector3.addElement(declarator);
			return new Symbol(62, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, vector3);

			// A Declarator is a SimpleDeclarator or a ComplexDeclarator, passed up unchanged under
			// one id.
			case 144:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			simpleDeclarator = (SimpleDeclarator) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(52, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, simpleDeclarator);

			case 145:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			ComplexDeclarator complexDeclarator = (ComplexDeclarator) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(52, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, complexDeclarator);

			// A SimpleDeclarator holds just the identifier.
			case 146:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			simpleDeclarator = new SimpleDeclarator();
			simpleDeclarator.setName(identifier);
			return new Symbol(63, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, simpleDeclarator);

			// An ArrayDeclarator is the only complex declarator form reduced here.
			case 147:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			ArrayDeclarator arrayDeclarator = (ArrayDeclarator) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(64, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, arrayDeclarator);

			// Cases 148 to 150 make fresh floating-point type objects without reading any stack
			// value. LongDoubleType's rule has two symbols and the others one.
			case 148:
			FloatType floatType = new FloatType();
			return new Symbol(30, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, floatType);

			case 149:
			DoubleType doubleType = new DoubleType();
			return new Symbol(30, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, doubleType);

			case 150:
			LongDoubleType longDoubleType = new LongDoubleType();
			return new Symbol(30, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, longDoubleType);

			// Cases 151 and 152 both carry an IntegerType. Signed and unsigned results differ only
			// by the unsigned flag that cases 162 to 164 set.
			case 151:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			integerType = (IntegerType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(26, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, integerType);

			case 152:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			integerType = (IntegerType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(26, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, integerType);

			// Cases 153 to 155 pass one integer class each up to a shared id.
			case 153:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			ShortType shortType = (ShortType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(66, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, shortType);

			case 154:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			LongType longType = (LongType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(66, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, longType);

			case 155:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			LongLongType longLongType = (LongLongType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(66, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, longLongType);

			// Signed forms: cases 156 to 158 make a new ShortType, LongType or LongLongType with
			// the unsigned flag untouched.
			case 156:
			ShortType shortType2 = new ShortType();
			return new Symbol(68, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, shortType2);

			case 157:
			LongType longType2 = new LongType();
			return new Symbol(69, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, longType2);

			// LongLongType's rule has two symbols, so its span starts at top-1.
			case 158:
			LongLongType longLongType2 = new LongLongType();
			return new Symbol(70, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, longLongType2);

			// Cases 159 to 161 pass the unsigned forms up to their own shared id, mirroring cases
			// 153 to 155.
			case 159:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			shortType = (ShortType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(67, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, shortType);

			case 160:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			longType = (LongType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(67, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, longType);

			case 161:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			longLongType = (LongLongType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(67, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, longLongType);

			// Unsigned forms mirror the signed ones with one more symbol each: two for short and
			// long, three for long long, as their spans show.
			case 162:
			ShortType shortType3 = new ShortType();
			// The only difference from case 156's object is this flag. Code that tells signed from
			// unsigned must read it, because the class is the same.
			shortType3.setUnsigned(true);
			return new Symbol(71, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, shortType3);

			case 163:
			LongType longType3 = new LongType();
			longType3.setUnsigned(true);
			return new Symbol(72, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, longType3);

			case 164:
			LongLongType longLongType3 = new LongLongType();
			longLongType3.setUnsigned(true);
			return new Symbol(73, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, longLongType3);

			// Plain CharType with the wide flag unset.
			case 165:
			CharType charType2 = new CharType();
			return new Symbol(27, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, charType2);

			// The same class as case 165. The wide flag, set on the next line, is all that marks
			// the wide form.
			case 166:
			CharType charType4 = new CharType();
			charType4.setWide(true);
			return new Symbol(28, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, charType4);

			// Cases 167 to 170 each make one fresh type object without reading the stack.
			case 167:
			BooleanType booleanType2 = new BooleanType();
			return new Symbol(29, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, booleanType2);

			case 168:
			OctetType octetType2 = new OctetType();
			return new Symbol(58, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, octetType2);

			case 169:
			AnyType anyType2 = new AnyType();
			return new Symbol(59, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, anyType2);

			case 170:
			ObjectType objectType2 = new ObjectType();
			return new Symbol(60, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, objectType2);

			// Five-symbol rule: the name at top-3 and the member list at top-1 go into a new
			// StructType, and the span starts at top-4.
			case 171:
			left = ((Symbol) stack.elementAt(top - 3)).left;
			right = ((Symbol) stack.elementAt(top - 3)).right;
			String str2 = (String) ((Symbol) stack.elementAt(top - 3)).value;
			left1 = ((Symbol) stack.elementAt(top - 1)).left;
			right1 = ((Symbol) stack.elementAt(top - 1)).right;
			vector4 = (Vector) ((Symbol) stack.elementAt(top - 1)).value;
			StructType structType2 = new StructType();
			structType2.setName(str2);
			structType2.setMemberList(vector4);
			return new Symbol(48, ((Symbol) stack.elementAt(top - 4)).left, ((Symbol) stack.elementAt(top - 0)).right, structType2);

			// Member list: the Member at top-1 goes in front of the list at top-0.
			case 172:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			Member member = (Member) ((Symbol) stack.elementAt(top - 1)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			vector4 = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			vector4.insertElementAt(member, 0);
			return new Symbol(74, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, vector4);

			// One-member base, so a struct's member list built here always has at least one entry.
			case 173:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			member = (Member) ((Symbol) stack.elementAt(top - 0)).value;
			vector4 = new Vector();
			vector4.addElement(member);
			return new Symbol(74, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, vector4);

			// Three symbols: the type spec at top-2, the declarator list at top-1, and a trailing
			// symbol at top-0 whose value is not read. One type covers all the names in the list.
			case 174:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			TypeSpec typeSpec4 = (TypeSpec) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 1)).left;
			right1 = ((Symbol) stack.elementAt(top - 1)).right;
			vector4 = (Vector) ((Symbol) stack.elementAt(top - 1)).value;
			Member member2 = new Member();
			member2.setTypeSpec(typeSpec4);
			member2.setDeclarators(vector4);
			return new Symbol(75, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, member2);

			// Nine-symbol rule: the name at top-7, the discriminator type at top-4 and the body at
			// top-1. Counting from the span start at top-8, these are the second, fifth and eighth
			// symbols, and the other six carry no value used here.
			case 175:
			left = ((Symbol) stack.elementAt(top - 7)).left;
			right = ((Symbol) stack.elementAt(top - 7)).right;
			String str3 = (String) ((Symbol) stack.elementAt(top - 7)).value;
			left1 = ((Symbol) stack.elementAt(top - 4)).left;
			right1 = ((Symbol) stack.elementAt(top - 4)).right;
			TypeSpec typespec5 = (TypeSpec) ((Symbol) stack.elementAt(top - 4)).value;
			left2 = ((Symbol) stack.elementAt(top - 1)).left;
			right2 = ((Symbol) stack.elementAt(top - 1)).right;
			SwitchBody switchBody = (SwitchBody) ((Symbol) stack.elementAt(top - 1)).value;
			UnionType unionType2 = new UnionType();
			unionType2.setName(str3);
			unionType2.setSwitchTypeSpec(typespec5);
			unionType2.setSwitchBody(switchBody);
			return new Symbol(49, ((Symbol) stack.elementAt(top - 8)).left, ((Symbol) stack.elementAt(top - 0)).right, unionType2);

			// Cases 176 to 180 are the allowed discriminator types, passed up unchanged under one
			// id: integer, char, boolean, enum or a scoped name.
			case 176:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			integerType = (IntegerType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(76, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, integerType);

			case 177:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			charType = (CharType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(76, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, charType);

			case 178:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			booleanType = (BooleanType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(76, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, booleanType);

			case 179:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			enumType = (EnumType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(76, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, enumType);

			case 180:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			scopedName = (ScopedName) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(76, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, scopedName);

			// Wraps the case Vector in a new SwitchBody.
			case 181:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			vector = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			SwitchBody switchBody2 = new SwitchBody();
			switchBody2.setCaseList(vector);
			return new Symbol(77, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, switchBody2);

			// Case list: the Case at top-1 goes in front of the list at top-0.
			case 182:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			Case case1 = (Case) ((Symbol) stack.elementAt(top - 1)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			vector = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			vector.insertElementAt(case1, 0);
			return new Symbol(78, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, vector);

			// One-case base, so a switch body built here has at least one Case.
			case 183:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			case1 = (Case) ((Symbol) stack.elementAt(top - 0)).value;
			vector = new Vector();
			vector.addElement(case1);
			return new Symbol(78, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, vector);

			// Three symbols: the label list at top-2 and the element spec at top-1, so several
			// labels can share one element.
			case 184:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			Vector v1 = (Vector) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 1)).left;
			right1 = ((Symbol) stack.elementAt(top - 1)).right;
			ElementSpec elementSpec = (ElementSpec) ((Symbol) stack.elementAt(top - 1)).value;
			Case c1 = new Case();
			c1.setCaseLabelList(v1);
			c1.setElementSpec(elementSpec);
			return new Symbol(79, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, c1);

			// Label list: the label at top-1 goes in front, keeping source order.
			case 185:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			CaseLabel caseLabel = (CaseLabel) ((Symbol) stack.elementAt(top - 1)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			v1 = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			v1.insertElementAt(caseLabel, 0);
			return new Symbol(80, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, v1);

			// One-label base, so every Case has at least one label.
			case 186:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			caseLabel = (CaseLabel) ((Symbol) stack.elementAt(top - 0)).value;
			v1 = new Vector();
			v1.addElement(caseLabel);
			return new Symbol(80, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, v1);

			// Three-symbol label with its expression at top-1. The expression is stored
			// unevaluated, like constants.
			case 187:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			ConstExpr caseExpr = (ConstExpr) ((Symbol) stack.elementAt(top - 1)).value;
			caseLabel = new CaseLabel();
			caseLabel.setConstExpr(caseExpr);
			return new Symbol(82, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, caseLabel);

			// Two-symbol label with no expression. setConstExpr is never called, so this CaseLabel
			// differs from those of case 187 only by the missing expression.
			case 188:
			caseLabel = new CaseLabel();
			return new Symbol(82, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, caseLabel);

			// A union element: one type spec with one Declarator, not a list as in struct members.
			case 189:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			TypeSpec typeSpec5 = (TypeSpec) ((Symbol) stack.elementAt(top - 1)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			Declarator declarator2 = (Declarator) ((Symbol) stack.elementAt(top - 0)).value;
			ElementSpec elementSpec2 = new ElementSpec();
			elementSpec2.setTypeSpec(typeSpec5);
			elementSpec2.setDeclarator(declarator2);
			return new Symbol(81, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, elementSpec2);

			// Five-symbol rule: the enum name at top-3 and the enumerator Vector at top-1.
			case 190:
			left = ((Symbol) stack.elementAt(top - 3)).left;
			right = ((Symbol) stack.elementAt(top - 3)).right;
			String name = (String) ((Symbol) stack.elementAt(top - 3)).value;
			left1 = ((Symbol) stack.elementAt(top - 1)).left;
			right1 = ((Symbol) stack.elementAt(top - 1)).right;
			Vector enums = (Vector) ((Symbol) stack.elementAt(top - 1)).value;
			enumType = new EnumType();
			enumType.setName(name);
			enumType.setEnumeratorList(enums);
			return new Symbol(50, ((Symbol) stack.elementAt(top - 4)).left, ((Symbol) stack.elementAt(top - 0)).right, enumType);

			// Enumerator list of plain Strings: the name at top-2 goes in front of the list at
			// top-0.
			case 191:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			name = (String) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			Vector v = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			v.insertElementAt(name, 0);
			return new Symbol(83, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, v);

			// One-name base, so an enum built here has at least one enumerator.
			case 192:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			name = (String) ((Symbol) stack.elementAt(top - 0)).value;
			v = new Vector();
			v.addElement(name);
			return new Symbol(83, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, v);

			// An enumerator is passed up as its bare name String.
			case 193:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			name = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(84, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, name);

			// Six-symbol rule: the element type at top-3 and the bound at top-1 go into a bounded
			// SequenceType.
			case 194:
			left = ((Symbol) stack.elementAt(top - 3)).left;
			right = ((Symbol) stack.elementAt(top - 3)).right;
			SimpleTypeSpec simpleTypeSpec2 = (SimpleTypeSpec) ((Symbol) stack.elementAt(top - 3)).value;
			left1 = ((Symbol) stack.elementAt(top - 1)).left;
			right1 = ((Symbol) stack.elementAt(top - 1)).right;
			PositiveIntConst positiveIntConst2 = (PositiveIntConst) ((Symbol) stack.elementAt(top - 1)).value;
			sequenceType = new SequenceType();
			sequenceType.setElementType(simpleTypeSpec2);
			sequenceType.setMax(positiveIntConst2);
			return new Symbol(57, ((Symbol) stack.elementAt(top - 5)).left, ((Symbol) stack.elementAt(top - 0)).right, sequenceType);

			// Four-symbol rule with the element type at top-1 and no setMax call, so the max stays
			// unset for an unbounded sequence.
			case 195:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			SimpleTypeSpec simpleType = (SimpleTypeSpec) ((Symbol) stack.elementAt(top - 1)).value;
			sequenceType = new SequenceType();
			sequenceType.setElementType(simpleType);
			return new Symbol(57, ((Symbol) stack.elementAt(top - 3)).left, ((Symbol) stack.elementAt(top - 0)).right, sequenceType);

			// Four-symbol bounded string: the bound at top-1.
			case 196:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			PositiveIntConst maxStringType = (PositiveIntConst) ((Symbol) stack.elementAt(top - 1)).value;
			stringType = new StringType();
			stringType.setMax(maxStringType);
			return new Symbol(31, ((Symbol) stack.elementAt(top - 3)).left, ((Symbol) stack.elementAt(top - 0)).right, stringType);

			// Unbounded string: a fresh StringType with no max.
			case 197:
			stringType = new StringType();
			return new Symbol(31, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, stringType);

			// Bounded form of the wide string, the same as case 196 plus the wide flag.
			case 198:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			maxStringType = (PositiveIntConst) ((Symbol) stack.elementAt(top - 1)).value;
			stringType = new StringType();
			stringType.setMax(maxStringType);
			// The wide flag is the only thing separating this StringType from case 196's. Both
			// kinds share the class.
			stringType.setWide(true);
			return new Symbol(32, ((Symbol) stack.elementAt(top - 3)).left, ((Symbol) stack.elementAt(top - 0)).right, stringType);

			// Unbounded wide string, marked only by the flag.
			case 199:
			stringType = new StringType();
			stringType.setWide(true);
			return new Symbol(32, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, stringType);

			// The name at top-1 and the size list at top-0 make an ArrayDeclarator. A name x with
			// sizes 3 and 4 gives x with the list [3, 4].
			case 200:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 1)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			Vector sizes = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			arrayDeclarator = new ArrayDeclarator();
			arrayDeclarator.setName(identifier);
			arrayDeclarator.setSizeList(sizes);
			return new Symbol(65, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, arrayDeclarator);

			// Size list: the first dimension is inserted at index 0, so sizes keep source order.
			case 201:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			PositiveIntConst cst = (PositiveIntConst) ((Symbol) stack.elementAt(top - 1)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			sizes = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			sizes.insertElementAt(cst, 0);
			return new Symbol(85, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, sizes);

			// One-dimension base, so an array has at least one size.
			case 202:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			cst = (PositiveIntConst) ((Symbol) stack.elementAt(top - 0)).value;
			sizes = new Vector();
			sizes.addElement(cst);
			return new Symbol(85, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, sizes);

			// Takes the constant from the middle of a three-symbol rule, so each dimension's span
			// covers its surrounding symbols too.
			case 203:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			cst = (PositiveIntConst) ((Symbol) stack.elementAt(top - 1)).value;
			return new Symbol(86, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, cst);

			// Four-symbol form: the type at top-1 and the names at top-0, with the read-only flag
			// set.
			case 204:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			TypeSpec type = (TypeSpec) ((Symbol) stack.elementAt(top - 1)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			vector3 = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			AttrDeclaration attrDecl = new AttrDeclaration();
			attrDecl.setTypeSpec(type);
			attrDecl.setDeclaratorList(vector3);
			// Only this rule sets the flag. Case 205 builds the same object without this call.
			attrDecl.setReadOnly(true);
			return new Symbol(16, ((Symbol) stack.elementAt(top - 3)).left, ((Symbol) stack.elementAt(top - 0)).right, attrDecl);

			// Three-symbol attribute with no setReadOnly call, so the flag keeps whatever default
			// AttrDeclaration has.
			case 205:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			type = (TypeSpec) ((Symbol) stack.elementAt(top - 1)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			vector3 = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			attrDecl = new AttrDeclaration();
			attrDecl.setTypeSpec(type);
			attrDecl.setDeclaratorList(vector3);
			return new Symbol(16, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, attrDecl);

			// Attribute name list: the SimpleDeclarator at top-2 goes in front of the list at
			// top-0.
			case 206:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			SimpleDeclarator declarator1 = (SimpleDeclarator) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			v = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			v.insertElementAt(declarator1, 0);
			return new Symbol(87, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, v);

			// One-name base, so an attribute declaration names at least one attribute.
			case 207:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			declarator1 = (SimpleDeclarator) ((Symbol) stack.elementAt(top - 0)).value;
			v = new Vector();
			v.addElement(declarator1);
			return new Symbol(87, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, v);

			// Five-symbol rule: the name at top-3 and the member list at top-1 go into a new
			// ExceptDeclaration.
			case 208:
			left = ((Symbol) stack.elementAt(top - 3)).left;
			right = ((Symbol) stack.elementAt(top - 3)).right;
			String ident1 = (String) ((Symbol) stack.elementAt(top - 3)).value;
			left1 = ((Symbol) stack.elementAt(top - 1)).left;
			right1 = ((Symbol) stack.elementAt(top - 1)).right;
			Vector v2 = (Vector) ((Symbol) stack.elementAt(top - 1)).value;
			ExceptDeclaration exceptDecl = new ExceptDeclaration();
			exceptDecl.setName(ident1);
			exceptDecl.setMemberList(v2);
			return new Symbol(15, ((Symbol) stack.elementAt(top - 4)).left, ((Symbol) stack.elementAt(top - 0)).right, exceptDecl);

			// Four-symbol form with the name at top-2 and no setMemberList call, so no member list
			// is stored.
			case 209:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			String ident2 = (String) ((Symbol) stack.elementAt(top - 2)).value;
			exceptDecl = new ExceptDeclaration();
			exceptDecl.setName(ident2);
			return new Symbol(15, ((Symbol) stack.elementAt(top - 3)).left, ((Symbol) stack.elementAt(top - 0)).right, exceptDecl);

			// Six-symbol rule read in one pass from top-5 to top-0: oneway flag, return type,
			// name, parameters, raises list and context list. All six go into a new OpDeclaration
			// in that order.
			case 210:
			left = ((Symbol) stack.elementAt(top - 5)).left;
			right = ((Symbol) stack.elementAt(top - 5)).right;
			Boolean oneway = (Boolean) ((Symbol) stack.elementAt(top - 5)).value;
			left1 = ((Symbol) stack.elementAt(top - 4)).left;
			right1 = ((Symbol) stack.elementAt(top - 4)).right;
			TypeSpec returnType = (TypeSpec) ((Symbol) stack.elementAt(top - 4)).value;
			left2 = ((Symbol) stack.elementAt(top - 3)).left;
			right2 = ((Symbol) stack.elementAt(top - 3)).right;
			String ident3 = (String) ((Symbol) stack.elementAt(top - 3)).value;
			left3 = ((Symbol) stack.elementAt(top - 2)).left;
			right3 = ((Symbol) stack.elementAt(top - 2)).right;
			Vector params = (Vector) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 1)).left;
			right1 = ((Symbol) stack.elementAt(top - 1)).right;
			Vector raises = (Vector) ((Symbol) stack.elementAt(top - 1)).value;
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			Vector context = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			OpDeclaration op = new OpDeclaration();
			// The Boolean is stored as the object itself, so its value is fixed by whichever rule
			// produced it.
			op.setOneWay(oneway);
			op.setReturnType(returnType);
			op.setName(ident3);
			op.setParameterList(params);
			op.setRaisesList(raises);
			op.setContextList(context);
			return new Symbol(18, ((Symbol) stack.elementAt(top - 5)).left, ((Symbol) stack.elementAt(top - 0)).right, op);

			// Cases 211 and 212 give a fresh Boolean true or false, decided only by which rule
			// matched.
			case 211:
			oneway = new Boolean(true);
			return new Symbol(88, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, oneway);

			case 212:
			oneway = new Boolean(false);
			return new Symbol(88, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, oneway);

			// A return type is a TypeSpec or a VoidTypeSpec, passed up unchanged under one id.
			case 213:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			TypeSpec typeSpec6 = (TypeSpec) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(89, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, typeSpec6);

			case 214:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			VoidTypeSpec void1 = (VoidTypeSpec) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(89, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, void1);

			// Fresh VoidTypeSpec, made without reading the stack.
			case 215:
			VoidTypeSpec void2 = new VoidTypeSpec();
			return new Symbol(90, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, void2);

			// Three-symbol rule returning the list at top-1, while the outer symbols only widen
			// the span.
			case 216:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			Vector v3 = (Vector) ((Symbol) stack.elementAt(top - 1)).value;
			return new Symbol(91, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, v3);

			// Two-symbol empty form for the same id. It gives a fresh empty Vector, so readers get
			// a list rather than null.
			case 217:
			v3 = new Vector();
			return new Symbol(91, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, v3);

			// Parameter list: the declaration at top-2 goes in front of the list at top-0.
			case 218:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			ParamDeclaration paramDecl = (ParamDeclaration) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			v3 = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			v3.insertElementAt(paramDecl, 0);
			return new Symbol(94, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, v3);

			case 219:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			paramDecl = (ParamDeclaration) ((Symbol) stack.elementAt(top - 0)).value;
			v3 = new Vector();
			v3.addElement(paramDecl);
			return new Symbol(94, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, v3);

			// Three symbols: the direction code at top-2, the type at top-1 and the name at top-0
			// go into a new ParamDeclaration.
			case 220:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			integer = (Integer) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 1)).left;
			right1 = ((Symbol) stack.elementAt(top - 1)).right;
			type = (TypeSpec) ((Symbol) stack.elementAt(top - 1)).value;
			left2 = ((Symbol) stack.elementAt(top - 0)).left;
			right2 = ((Symbol) stack.elementAt(top - 0)).right;
			simpleDeclarator = (SimpleDeclarator) ((Symbol) stack.elementAt(top - 0)).value;
			paramDecl = new ParamDeclaration();
			paramDecl.setDirection(integer);
			paramDecl.setTypeSpec(type);
			paramDecl.setDeclarator(simpleDeclarator);
			return new Symbol(95, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, paramDecl);

			// Cases 221 to 223 box the IN, OUT and INOUT codes of ParamDeclaration fresh as
			// Integer values, without reading the stack.
			case 221:
			value = new Integer(ParamDeclaration.IN);
			return new Symbol(96, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, value);

			case 222:
			value = new Integer(ParamDeclaration.OUT);
			return new Symbol(96, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, value);

			case 223:
			value = new Integer(ParamDeclaration.INOUT);
			return new Symbol(96, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, value);

			// Four-symbol rule that returns the scoped-name list at top-1. The three outer symbols
			// only set the span.
			case 224:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			Vector v4 = (Vector) ((Symbol) stack.elementAt(top - 1)).value;
			return new Symbol(92, ((Symbol) stack.elementAt(top - 3)).left, ((Symbol) stack.elementAt(top - 0)).right, v4);

			// Empty form for the same id, a fresh Vector spanning just the top symbol.
			case 225:
			v4 = new Vector();
			return new Symbol(92, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, v4);

			// Scoped-name list: the name at top-2 goes in front of the list at top-0.
			case 226:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			scopedName = (ScopedName) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			Vector vector5 = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			vector5.insertElementAt(scopedName, 0);
			return new Symbol(19, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, vector5);

			// One-name base for that list.
			case 227:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			scopedName = (ScopedName) ((Symbol) stack.elementAt(top - 0)).value;
			vector5 = new Vector();
			vector5.addElement(scopedName);
			return new Symbol(19, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, vector5);

			// Four-symbol rule returning the String list at top-1, with the same shape as case
			// 224.
			case 228:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			Vector v5 = (Vector) ((Symbol) stack.elementAt(top - 1)).value;
			return new Symbol(93, ((Symbol) stack.elementAt(top - 3)).left, ((Symbol) stack.elementAt(top - 0)).right, v5);

			// Empty form for the same id, a fresh Vector.
			case 229:
			v5 = new Vector();
			return new Symbol(93, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, v5);

			// List of plain Strings: the String at top-2 goes in front of the list at top-0.
			case 230:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			String strContext = (String) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			Vector v6 = (Vector) ((Symbol) stack.elementAt(top - 0)).value;
			v6.insertElementAt(strContext, 0);
			return new Symbol(98, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, v6);

			// One-String base, so a list built here holds at least one entry.
			case 231:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			strContext = (String) ((Symbol) stack.elementAt(top - 0)).value;
			v6 = new Vector();
			v6.addElement(strContext);
			return new Symbol(98, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, v6);

			// Cases 232 to 235 pass a base type, one of two StringType forms or a ScopedName up
			// unchanged under one id.
			case 232:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			BaseTypeSpec base = (BaseTypeSpec) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(17, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, base);

			case 233:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			stringType = (StringType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(17, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, stringType);

			case 234:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			stringType = (StringType) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(17, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, stringType);

			case 235:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			scopedName = (ScopedName) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(17, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, scopedName);

			// Six-symbol rule: the digit count at top-3 and the scale at top-1. A type with 10
			// digits and scale 2 gets digits 10 and scale 2, both as unevaluated constants.
			case 236:
			left = ((Symbol) stack.elementAt(top - 3)).left;
			right = ((Symbol) stack.elementAt(top - 3)).right;
			PositiveIntConst totalDigits = (PositiveIntConst) ((Symbol) stack.elementAt(top - 3)).value;
			left1 = ((Symbol) stack.elementAt(top - 1)).left;
			right1 = ((Symbol) stack.elementAt(top - 1)).right;
			PositiveIntConst fractionalDigits = (PositiveIntConst) ((Symbol) stack.elementAt(top - 1)).value;
			FixedPtType fixed = new FixedPtType();
			fixed.setDigits(totalDigits);
			fixed.setScale(fractionalDigits);
			return new Symbol(61, ((Symbol) stack.elementAt(top - 5)).left, ((Symbol) stack.elementAt(top - 0)).right, fixed);

			// Fixed type with no digits or scale set, made without reading the stack.
			case 237:
			FixedPtType fixed2 = new FixedPtType();
			return new Symbol(33, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, fixed2);

			// Fresh ValueBaseType, made without reading the stack.
			case 238:
			ValueBaseType valueBase = new ValueBaseType();
			return new Symbol(110, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, valueBase);

			// Null value, with left and right both set to the top symbol's right edge. This gives
			// an empty span placed just after that symbol.
			case 239:
			return new Symbol(123, ((Symbol) stack.elementAt(top - 0)).right, ((Symbol) stack.elementAt(top - 0)).right, null);

			case 240:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			IDPragma idPragma = (IDPragma) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(117, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, idPragma);

			case 241:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			PrefixPragma prefixPragma = (PrefixPragma) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(117, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, prefixPragma);

			case 242:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			VersionPragma versionPragma = (VersionPragma) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(117, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, versionPragma);

			// Four-symbol rule: the directive word at top-2, the scoped name at top-1 and the
			// repository id string at top-0.
			case 243:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			String id = (String) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 1)).left;
			right1 = ((Symbol) stack.elementAt(top - 1)).right;
			scopedName = (ScopedName) ((Symbol) stack.elementAt(top - 1)).value;
			left2 = ((Symbol) stack.elementAt(top - 0)).left;
			right2 = ((Symbol) stack.elementAt(top - 0)).right;
			String rIDString = (String) ((Symbol) stack.elementAt(top - 0)).value;
			// String.equals is case-sensitive, so "id" or "Id" throws IdlCompilerException naming
			// the word, and no IDPragma is built.
			if (!id.equals("ID"))
				throw new IdlCompilerException("Invalid pragma directive: " + id);
			idPragma = new IDPragma();
			idPragma.setScopedName(scopedName);
			idPragma.setRepositoryID(rIDString);
			return new Symbol(118, ((Symbol) stack.elementAt(top - 3)).left, ((Symbol) stack.elementAt(top - 0)).right, idPragma);

			// Three-symbol rule: the directive word at top-1 and the prefix String at top-0.
			case 244:
			left = ((Symbol) stack.elementAt(top - 1)).left;
			right = ((Symbol) stack.elementAt(top - 1)).right;
			id = (String) ((Symbol) stack.elementAt(top - 1)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			rIDString = (String) ((Symbol) stack.elementAt(top - 0)).value;
			// Only the exact lower-case word "prefix" passes. Any other word aborts the reduction
			// with IdlCompilerException.
			if (!id.equals("prefix"))
				throw new IdlCompilerException("Invalid pragma directive: " + id);
			prefixPragma = new PrefixPragma();
			prefixPragma.setRepositoryIDPrefix(rIDString);
			return new Symbol(119, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, prefixPragma);

			// Four-symbol rule: the directive word at top-2, the scoped name at top-1 and the
			// version as a Double at top-0.
			case 245:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			id = (String) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 1)).left;
			right1 = ((Symbol) stack.elementAt(top - 1)).right;
			scopedName = (ScopedName) ((Symbol) stack.elementAt(top - 1)).value;
			left2 = ((Symbol) stack.elementAt(top - 0)).left;
			right2 = ((Symbol) stack.elementAt(top - 0)).right;
			Double rIDVersion = (Double) ((Symbol) stack.elementAt(top - 0)).value;
			// The same exact-match check with "version". A match stores the Double as it is, so a
			// version read as 1.2 is kept as the number 1.2, not as text.
			if (!id.equals("version"))
				throw new IdlCompilerException("Invalid pragma directive: " + id);
			versionPragma = new VersionPragma();
			versionPragma.setScopedName(scopedName);
			versionPragma.setRepositoryIDVersion(rIDVersion);
			return new Symbol(120, ((Symbol) stack.elementAt(top - 3)).left, ((Symbol) stack.elementAt(top - 0)).right, versionPragma);

			case 246:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			scopedName = new ScopedName();
			scopedName.addName(identifier);
			return new Symbol(121, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, scopedName);

			// Rooted form: the leading symbol at top-1 sets the root flag before the first name is
			// added.
			case 247:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			scopedName = new ScopedName();
			scopedName.setRootScope(true);
			scopedName.addName(identifier);
			return new Symbol(121, ((Symbol) stack.elementAt(top - 1)).left, ((Symbol) stack.elementAt(top - 0)).right, scopedName);

			// Extends the ScopedName from top-2 in place with the identifier at top-0, so parts A,
			// B give one object holding A then A B.
			case 248:
			left = ((Symbol) stack.elementAt(top - 2)).left;
			right = ((Symbol) stack.elementAt(top - 2)).right;
			scopedName = (ScopedName) ((Symbol) stack.elementAt(top - 2)).value;
			left1 = ((Symbol) stack.elementAt(top - 0)).left;
			right1 = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			scopedName2 = scopedName;
			scopedName2.addName(identifier);
			return new Symbol(121, ((Symbol) stack.elementAt(top - 2)).left, ((Symbol) stack.elementAt(top - 0)).right, scopedName2);

			// Passes an identifier String up under its id. Cases 250 to 296 give the same id for
			// fixed words, with their spelling as the value, so a reader of this id gets a plain
			// String whichever rule matched.
			case 249:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			// The value is literal text and no stack value is read, so the matched token's own
			// value plays no part.
			case 250:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "abstract");

			case 251:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "any");

			case 252:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "attribute");

			case 253:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "boolean");

			case 254:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "case");

			case 255:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "char");

			case 256:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "const");

			case 257:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "context");

			case 258:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "custom");

			case 259:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "default");

			case 260:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "double");

			case 261:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "enum");

			case 262:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "exception");

			case 263:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "factory");

			// The spelling is kept exactly as written. Upper-case FALSE here and TRUE in case 287
			// differ from "false" and "true" under String.equals.
			case 264:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "FALSE");

			case 265:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "fixed");

			case 266:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "float");

			case 267:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "in");

			case 268:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "inout");

			case 269:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "interface");

			case 270:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "long");

			case 271:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "module");

			case 272:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "native");

			// Capitalised as written, like ValueBase in case 292. Code comparing these Strings
			// must use the same capitals.
			case 273:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "Object");

			case 274:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "octet");

			case 275:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "oneway");

			case 276:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "out");

			case 277:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "private");

			case 278:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "public");

			case 279:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "raises");

			case 280:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "readonly");

			case 281:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "sequence");

			case 282:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "short");

			case 283:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "string");

			case 284:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "struct");

			case 285:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "supports");

			case 286:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "switch");

			case 287:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "TRUE");

			case 288:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "truncatable");

			case 289:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "typedef");

			case 290:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "unsigned");

			case 291:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "union");

			case 292:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "ValueBase");

			case 293:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "valuetype");

			case 294:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "void");

			case 295:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "wchar");

			// Last fixed-word case. After it the cases go back to passing the token's own String.
			case 296:
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, "wstring");

			// Cases 297 to 343 each pass the String value of one symbol up unchanged under the
			// same id as case 249. They differ only in which rule matched.
			case 297:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 298:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 299:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 300:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 301:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 302:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 303:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 304:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 305:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 306:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 307:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 308:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 309:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 310:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 311:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 312:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 313:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 314:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 315:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 316:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 317:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 318:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 319:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			// Pass-through of the token's String as in case 297. A null token value would be
			// passed on as null, since no check is made.
			case 320:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 321:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 322:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 323:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 324:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 325:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 326:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 327:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 328:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 329:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 330:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 331:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 332:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 333:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 334:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 335:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 336:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 337:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 338:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 339:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 340:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 341:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			case 342:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

			// Last action. Any action_num without a case, such as a negative one or one past 343,
			// goes on to the exception below.
			case 343:
			left = ((Symbol) stack.elementAt(top - 0)).left;
			right = ((Symbol) stack.elementAt(top - 0)).right;
			identifier = (String) ((Symbol) stack.elementAt(top - 0)).value;
			return new Symbol(122, ((Symbol) stack.elementAt(top - 0)).left, ((Symbol) stack.elementAt(top - 0)).right, identifier);

		}
		// Reached only when no case matched, because every case returns or throws. The plain
		// Exception stops the parse rather than returning a Symbol.
		throw new Exception("Invalid action number found in internal parse table");
	}
}
