/*
 * Describes a type parameter as a symbol-processing declaration, adding its bounds, variance, name
 * and reified flag to the members every declaration provides; accept dispatches to a visitor with
 * the given data.
 */
package app.core;

import com.google.devtools.ksp.symbol.Origin;
import com.google.devtools.ksp.symbol.Variance;

import java.util.List;
import java.util.Set;

public interface TypeParameterDeclaration extends KSDeclaration {
    @Override
    Object accept(NodeVisitor visitor, Object data);

    @Override
    Sequence findActuals();

    @Override
    Sequence findExpects();

    @Override
    Sequence getAnnotations();

    /**
     * Yields the declared bounds as type references.
     */
    Sequence<BoundReference> getBounds();

    @Override
    KSFile getContainingFile();

    @Override
    String getDocString();

    @Override
    SourceLocation getLocation();

    @Override
    Set getModifiers();

    KSName getName();

    @Override
    Origin getOrigin();

    @Override
    KSName getPackageName();

    @Override
    ParentNode getParent();

    @Override
    KSDeclaration getParentDeclaration();

    @Override
    KSName getQualifiedName();

    @Override
    KSName getSimpleName();

    @Override
    List getTypeParameters();

    Variance getVariance();

    @Override
    boolean isActual();

    @Override
    boolean isExpect();

    boolean isReified();
}
