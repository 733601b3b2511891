/*
 * Callback base for walking the IDL syntax tree: each node's traverse method calls the matching
 * handleX on an Actions instance, walks its child nodes only when that call returns true, and then
 * calls afterX. Every handle method here returns true and every after method does nothing, so a
 * subclass overrides just the pairs it needs and the rest of the tree is still walked. Because
 * after is called only inside the true branch, returning false from handle skips both the node's
 * subtree and its after callback. Work done in handle sees a node before its children; work done
 * in after sees it once they are finished.
 */
package com.ralnoro.net.omgidl;

/**
 * Declared abstract but with no abstract methods, so an empty anonymous subclass is already a
 * complete visitor that walks the tree and does nothing.
 */
public abstract class Actions
{
  public boolean handleSpecification( Specification action ) { return true; }
  public void afterSpecification( Specification action ) {}
  public boolean handleDefinition( Definition action ) { return true; }
  public void afterDefinition( Definition action ) {}
  public boolean handleInterface( Interface action ) { return true; }
  public void afterInterface( Interface action ) {}
  public boolean handleModule( Module action ) { return true; }
  public void afterModule( Module action ) {}
  public boolean handleInterfaceDeclaration( InterfaceDeclaration action ) { return true; }
  public void afterInterfaceDeclaration( InterfaceDeclaration action ) {}
  public boolean handleForwardDeclaration( ForwardDeclaration action ) { return true; }
  public void afterForwardDeclaration( ForwardDeclaration action ) {}
  public boolean handleInterfaceHeader( InterfaceHeader action ) { return true; }
  public void afterInterfaceHeader( InterfaceHeader action ) {}
  public boolean handleInterfaceBody( InterfaceBody action ) { return true; }
  public void afterInterfaceBody( InterfaceBody action ) {}
  public boolean handleScopedName( ScopedName action ) { return true; }
  public void afterScopedName( ScopedName action ) {}
  public boolean handleConstDeclaration( ConstDeclaration action ) { return true; }
  public void afterConstDeclaration( ConstDeclaration action ) {}
  /**
   * A ConstExpr holds an OrExpr, an AndExpr holds a nested AndExpr and a ShiftExpr, and an AddExpr
   * holds a nested AddExpr and a MultExpr, so the handle of an outer expression node fires before
   * any of its operands and its after fires once they are all done.
   */
  public boolean handleConstExpr( ConstExpr action ) { return true; }
  public void afterConstExpr( ConstExpr action ) {}
  public boolean handleOrExpr( OrExpr action ) { return true; }
  public void afterOrExpr( OrExpr action ) {}
  public boolean handleXorExpr( XorExpr action ) { return true; }
  public void afterXorExpr( XorExpr action ) {}
  public boolean handleAndExpr( AndExpr action ) { return true; }
  public void afterAndExpr( AndExpr action ) {}
  public boolean handleShiftExpr( ShiftExpr action ) { return true; }
  public void afterShiftExpr( ShiftExpr action ) {}
  public boolean handleAddExpr( AddExpr action ) { return true; }
  public void afterAddExpr( AddExpr action ) {}
  public boolean handleMultExpr( MultExpr action ) { return true; }
  public void afterMultExpr( MultExpr action ) {}
  public boolean handleUnaryExpr( UnaryExpr action ) { return true; }
  public void afterUnaryExpr( UnaryExpr action ) {}
  public boolean handlePrimaryExpr( PrimaryExpr action ) { return true; }
  public void afterPrimaryExpr( PrimaryExpr action ) {}
  public boolean handleLiteral( Literal action ) { return true; }
  public void afterLiteral( Literal action ) {}
  /**
   * PositiveIntConst hooks fire once per dimension of an ArrayDeclarator, in size-list order;
   * FixedPtType does not pass its digits and scale through these hooks.
   */
  public boolean handlePositiveIntConst( PositiveIntConst action ) { return true; }
  public void afterPositiveIntConst( PositiveIntConst action ) {}
  public boolean handleTypeDeclaration( TypeDeclaration action ) { return true; }
  public void afterTypeDeclaration( TypeDeclaration action ) {}
  public boolean handleTypeDeclarator( TypeDeclarator action ) { return true; }
  public void afterTypeDeclarator( TypeDeclarator action ) {}
  public boolean handleSimpleDeclarator( SimpleDeclarator action ) { return true; }
  public void afterSimpleDeclarator( SimpleDeclarator action ) {}
  public boolean handleFloatType( FloatType action ) { return true; }
  public void afterFloatType( FloatType action ) {}
  public boolean handleDoubleType( DoubleType action ) { return true; }
  public void afterDoubleType( DoubleType action ) {}
  public boolean handleLongDoubleType( LongDoubleType action ) { return true; }
  public void afterLongDoubleType( LongDoubleType action ) {}
  public boolean handleShortType( ShortType action ) { return true; }
  public void afterShortType( ShortType action ) {}
  public boolean handleLongType( LongType action ) { return true; }
  public void afterLongType( LongType action ) {}
  public boolean handleLongLongType( LongLongType action ) { return true; }
  public void afterLongLongType( LongLongType action ) {}
  /**
   * Narrow and wide chars both arrive here, so a visitor has to call isWide to tell them apart.
   */
  public boolean handleCharType( CharType action ) { return true; }
  public void afterCharType( CharType action ) {}
  public boolean handleBooleanType( BooleanType action ) { return true; }
  public void afterBooleanType( BooleanType action ) {}
  public boolean handleOctetType( OctetType action ) { return true; }
  public void afterOctetType( OctetType action ) {}
  public boolean handleAnyType( AnyType action ) { return true; }
  public void afterAnyType( AnyType action ) {}
  public boolean handleObjectType( ObjectType action ) { return true; }
  public void afterObjectType( ObjectType action ) {}
  public boolean handleStructType( StructType action ) { return true; }
  public void afterStructType( StructType action ) {}
  public boolean handleMember( Member action ) { return true; }
  public void afterMember( Member action ) {}
  public boolean handleUnionType( UnionType action ) { return true; }
  public void afterUnionType( UnionType action ) {}
  public boolean handleSwitchBody( SwitchBody action ) { return true; }
  public void afterSwitchBody( SwitchBody action ) {}
  /**
   * Within one Case, the CaseLabel pair runs for every label before the ElementSpec's pair, and
   * afterCase comes last.
   */
  public boolean handleCase( Case action ) { return true; }
  public void afterCase( Case action ) {}
  public boolean handleCaseLabel( CaseLabel action ) { return true; }
  public void afterCaseLabel( CaseLabel action ) {}
  public boolean handleElementSpec( ElementSpec action ) { return true; }
  public void afterElementSpec( ElementSpec action ) {}
  /**
   * EnumType never descends into its enumerator list, so nothing fires between these two calls;
   * enumerators must be read through getEnumeratorList.
   */
  public boolean handleEnumType( EnumType action ) { return true; }
  public void afterEnumType( EnumType action ) {}
  public boolean handleSequenceType( SequenceType action ) { return true; }
  public void afterSequenceType( SequenceType action ) {}
  public boolean handleStringType( StringType action ) { return true; }
  public void afterStringType( StringType action ) {}
  public boolean handleArrayDeclarator( ArrayDeclarator action ) { return true; }
  public void afterArrayDeclarator( ArrayDeclarator action ){}
  /**
   * No separate callback reports whether an attribute is read-only, so a visitor must call
   * isReadOnly on the node it is given.
   */
  public boolean handleAttrDeclaration( AttrDeclaration action ) { return true; }
  public void afterAttrDeclaration( AttrDeclaration action ) {}
  public boolean handleExceptDeclaration( ExceptDeclaration action ) { return true; }
  public void afterExceptDeclaration( ExceptDeclaration action ) {}
  public boolean handleOpDeclaration( OpDeclaration action ) { return true; }
  public void afterOpDeclaration( OpDeclaration action ) {}
  public boolean handleVoidTypeSpec( VoidTypeSpec action ) { return true; }
  public void afterVoidTypeSpec( VoidTypeSpec action ) {}
  public boolean handleParamDeclaration( ParamDeclaration action ) { return true; }
  public void afterParamDeclaration( ParamDeclaration action ) {}
  /**
   * FixedPtType is a leaf here; its digits and scale are reached only through its getters.
   */
  public boolean handleFixedPtType( FixedPtType action ) { return true; }
  public void afterFixedPtType( FixedPtType action ) {}
  public boolean handleIDPragma( IDPragma action ) { return true; }
  public void afterIDPragma( IDPragma action ) {}
}
