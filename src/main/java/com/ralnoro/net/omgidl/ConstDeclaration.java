/*
 * Named constant declaration holding its type, its value expression, a name and a globalName.
 * traverse visits the type before the expression, each only when it is set; the two names reach
 * visitors only through their getters.
 */
package com.ralnoro.net.omgidl;

public class ConstDeclaration extends Declaration
{
  private TypeSpec type = null;
  private String name = null;
  private ConstExpr expression = null;
  /**
   * Set separately from name and never derived from it here; stays null until setGlobalName is
   * called.
   */
  private String globalName = null;

  public void traverse(Actions actions)
  {
    if(actions.handleConstDeclaration(this))
      {
	if(type != null)
	  type.traverse(actions);
	if(expression != null)
	  expression.traverse(actions);
	actions.afterConstDeclaration(this);
      }
  }

  public void setType(TypeSpec type)
  {
    this.type = type;
  }

  public TypeSpec getType()
  {
    return type;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public void setExpression(ConstExpr expression)
  {
    this.expression = expression;
  }

  public ConstExpr getExpression()
  {
    return expression;
  }

  public void setGlobalName( String globalName )
  {
    this.globalName = globalName;
  }

  public String getGlobalName()
  {
    return globalName;
  }
}
