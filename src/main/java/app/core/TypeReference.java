/*
 * Declares a node in a symbol tree that refers to a type, with its element, origin, location,
 * parent, type arguments and a visitor entry point.
 */
package app.core;

import com.google.devtools.ksp.symbol.Origin;

import java.util.List;

public interface TypeReference extends KsNode {
    @Override
    Origin getOrigin();
    KsNode getElement();
    @Override
    KSLocation getLocation();
    @Override
    List getTypeArguments();
    @Override
    KSParentDeclaration getParent();
    @Override
    Object accept(NodeVisitor visitor, Object data);
}
