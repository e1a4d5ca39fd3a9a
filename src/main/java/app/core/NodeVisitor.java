/*
 * Declares a visitor over a tree of node types, with one method for each node kind; each method
 * receives the node and a value of type D and returns an R.
 */
package app.core;

/**
 * D and R are fixed for each implementation, so every visit method of one visitor takes the same
 * data type and returns the same result type.
 */
public interface NodeVisitor<D, R> {

    R visitAnnotated(jv0 n, D d);

    R visitAnnotation(kv0 n, D d);

    R visitCallableReference(mv0 n, D d);

    R visitFile(uv0 n, D d);

    R visitClassifierReference(pv0 n, D d);

    R visitDynamicReference(sv0 n, D d);

    R visitParenthesizedReference(Av0 n, D d);

    R visitNode(zv0 n, D d);

    R visitDeclarationContainer(rv0 n, D d);

    R visitValueParameter(Mv0 n, D d);

    R visitClassDeclaration(nv0 c, D d);

    R visitDeclaration(qv0 n, D d);

    R visitReferenceElement(Fv0 n, D d);

    R visitModifierListOwner(xv0 n, D d);

    R visitTypeParameter(Jv0 n, D d);

    R visitTypeAlias(Hv0 typeAlias, D d);

    R visitFunctionDeclaration(wv0 n, D d);

    R visitTypeArgument(Iv0 n, D d);

    R visitTypeReference(Kv0 n, D d);

    R visitValueArgument(Lv0 n, D d);

    R visitPropertyDeclaration(Cv0 n, D d);

    R visitPropertyGetter(Dv0 n, D d);

    R visitPropertySetter(Ev0 n, D d);

    R visitPropertyAccessor(Bv0 n, D d);
}
