package com.ralnoro.net.omgidl;

/**
 * A type declaration.
 */
public class TypeDeclaration extends Declaration {
   // type declaration has one of the following forms:
   //
   // struct Foo { <struct_type>...

   public void traverse(Actions x) {
     // The symbol is visited only when the handler returns true. A null symbol gives a handle and
     // after call with nothing in between.
     if (x.handleTypeDeclaration(this)) {
       if (symbol != null) symbol.traverse(x);
       x.afterTypeDeclaration(this);
     }
   }

   private IdlSymbol symbol = null;

   public void setSymbol(IdlSymbol s) {
     symbol = s;
   }

   public IdlSymbol getSymbol() {
     return symbol;
   }
}
