/*
 * Extends KsReferenceElement with a qualifier that is itself a KsClassifierReference and a
 * referenced name. It narrows location, origin and parent to their concrete types, and dispatches
 * to a NodeVisitor through accept.
 */
package app.core;

import com.google.devtools.ksp.symbol.Origin;

import java.util.List;

public interface KsClassifierReference extends KsReferenceElement {
    @Override
    <D, R> R accept(NodeVisitor<D, R> nodeVisitor, D d);

    @Override
    KSLocation getLocation();

    @Override
    Origin getOrigin();

    @Override
    KSParentDeclaration getParent();

    /**
     * Returns a reference of the same interface, so qualifiers can form a chain.
     */
    KsClassifierReference getQualifier();

    @Override
    List getTypeArguments();

    String referencedName();
}
