/*
 * Type reference for symbol processing, giving its annotations, type arguments, declaration and
 * nullability. It offers checks such as error, function or suspend-function type and
 * assignability, and methods that return nullable, non-null, argument-replaced or star-projected
 * forms.
 */
package app.core;

import com.google.devtools.ksp.symbol.Nullability;

import java.util.List;

public interface KsTypeReference {
    Sequence<KsAnnotation> getAnnotations();

    List<KsTypeArgument> getArguments();

    KSDeclaration getDeclaration();

    Nullability getNullability();

    boolean isAssignableFrom(KsTypeReference ksTypeReference);

    boolean isCovarianceFlexible();

    boolean isError();

    boolean isFunctionType();

    boolean isMarkedNullable();

    boolean isMutabilityFlexible();

    boolean isSuspendFunctionType();

    KsTypeReference makeNotNullable();

    KsTypeReference makeNullable();

    KsTypeReference replace(List<? extends KsTypeArgument> list);

    KsTypeReference starProjection();
}
