package app.core;

import com.google.devtools.ksp.symbol.Origin;

/**
 * Represents a declaration.
 */
public interface Declaration extends KSParentDeclaration {
    /**
     * Returns the annotations present on this declaration.
     */
    Sequence<KsAnnotation> getAnnotations();

    /**
     * Returns the location in the source file where this element is defined.
     */
    @Override
    KSLocation getLocation();

    /**
     * Returns the origin of this declaration.
     */
    @Override
    Origin getOrigin();

    /**
     * Returns the parent declaration enclosing this declaration.
     */
    @Override
    KSParentDeclaration getParent();

    /**
     * Hands this declaration and data to the visitor and returns the visitor's result.
     */
    @Override
    Object accept(NodeVisitor visitor, Object data);
}
