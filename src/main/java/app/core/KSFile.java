/*
 * Describes a source file in the symbol-processing model: its name, path and package, plus the
 * node members it redeclares from its parent interfaces.
 */
package app.core;

import com.google.devtools.ksp.symbol.Origin;

public interface KSFile extends KSDeclaration2, Declaration {
    String getFileName();

    String getFilePath();

    KSName getPackageName();

    @Override
    Sequence getDeclarations();

    @Override
    Object accept(NodeVisitor visitor, Object data);

    @Override
    Sequence getAnnotations();

    @Override
    KSLocation getLocation();

    @Override
    Origin getOrigin();

    @Override
    KSParentDeclaration getParent();
}
