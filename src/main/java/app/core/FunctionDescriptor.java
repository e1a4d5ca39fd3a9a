/*
 * Describes a function node in a KSP symbol tree. It exposes the function's parameters, receiver
 * type reference and return type reference. accept passes a caller-chosen data value D to a
 * NodeVisitor and returns the visitor's result R.
 */
package app.core;

import com.google.devtools.ksp.symbol.Origin;

import java.util.List;

public abstract interface FunctionDescriptor
  extends KsNode
{
  @Override
  public abstract <D, R> R accept(NodeVisitor<D, R> paramNodeVisitor, D paramD);
  
  public abstract List<ValueParameter> getFunctionParameters();
  
  @Override
  public abstract KSLocation getLocation();
  
  @Override
  public abstract Origin getOrigin();
  
  @Override
  public abstract KSParentDeclaration getParent();
  
  public abstract TypeReference getReceiverType();
  
  public abstract TypeReference getReturnType();
  
  @Override
  public abstract List getTypeArguments();
}
