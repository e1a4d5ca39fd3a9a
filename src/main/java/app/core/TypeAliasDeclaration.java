/*
 * Describes a type alias declaration in a KSP-style symbol model. It adds getName and getType to
 * KSDeclaration and declares the inherited members again, many of them with raw collection and
 * sequence types.
 */
package app.core;

import com.google.devtools.ksp.symbol.Origin;

import java.util.List;
import java.util.Set;

public interface TypeAliasDeclaration extends KSDeclaration {
    @Override
    Object accept(NodeVisitor nodeVisitor, Object obj);

    @Override
    Sequence findActuals();

    @Override
    Sequence findExpects();

    @Override
    Sequence getAnnotations();

    @Override
    KSFile getContainingFile();

    @Override
    String getDocString();

    @Override
    KSLocation getLocation();

    @Override
    Set getModifiers();

    KSName getName();

    @Override
    Origin getOrigin();

    @Override
    KSName getPackageName();

    @Override
    KSParentDeclaration getParent();

    @Override
    KSDeclaration getParentDeclaration();

    @Override
    KSName getQualifiedName();

    @Override
    KSName getSimpleName();

    KSType getType();

    @Override
    List getTypeParameters();

    @Override
    boolean isActual();

    @Override
    boolean isExpect();
}
