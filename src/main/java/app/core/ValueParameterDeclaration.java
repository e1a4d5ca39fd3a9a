/*
 * Interface for a declaration node that extends PropertyAccessorDeclaration, narrows the return
 * types of the inherited accessors, and adds getParameter.
 */
package app.core;

import com.google.devtools.ksp.symbol.Origin;

import java.util.Set;

public interface ValueParameterDeclaration extends PropertyAccessorDeclaration {
    @Override
    Object accept(NodeVisitor nodeVisitor, Object obj);

    @Override
    Sequence getAnnotations();

    @Override
    KSLocation getLocation();

    @Override
    Set getModifiers();

    @Override
    Origin getOrigin();

    /**
     * This is the only member not inherited from PropertyAccessorDeclaration.
     */
    AccessorParameter getParameter();

    @Override
    KSParentDeclaration getParent();

    @Override
    KspPropertyDeclaration getReceiver();
}
