/*
 * Contract for a symbol-processing declaration node. It joins the annotation, declaration and
 * multiplatform views with accessors for the containing file, doc string, names, package, parent
 * declaration and type parameters. The accept method supports visitor traversal with a
 * caller-supplied data value.
 */
package app.core;

import com.google.devtools.ksp.symbol.Origin;

import java.util.List;
import java.util.Set;

public interface KSDeclaration extends KSAnnotated, Declaration, MultiplatformDeclaration {
    @Override
    Object accept(NodeVisitor nodeVisitor, Object data);

    @Override
    Sequence findActuals();

    @Override
    Sequence findExpects();

    @Override
    Sequence getAnnotations();

    KSFile getContainingFile();

    String getDocString();

    @Override
    KSLocation getLocation();

    @Override
    Set getModifiers();

    @Override
    Origin getOrigin();

    KSName getPackageName();

    @Override
    KSParentDeclaration getParent();

    /**
     * Unlike getParent, this returns only an enclosing declaration as a KSDeclaration.
     */
    KSDeclaration getParentDeclaration();

    KSName getQualifiedName();

    KSName getSimpleName();

    List<TypeParameterDeclaration> getTypeParameters();

    @Override
    boolean isActual();

    @Override
    boolean isExpect();
}
