/*
 * Describes a callable program element for reflection: it can be invoked and exposes its name,
 * parameters, return type, type parameters, visibility and modifier flags.
 */
package app.core;

import kotlin.reflect.KAnnotatedElement;

import kotlin.jvm.internal.KTypeBase;

import java.util.List;
import kotlin.reflect.KTypeParameter;
import java.util.Map;

import kotlin.reflect.KParameter;
import kotlin.reflect.KVisibility;

public interface ReflectCallable<R> extends KAnnotatedElement {
    R call(Object... objArr);

    /**
     * Invokes with arguments keyed by parameter rather than by position.
     */
    R callBy(Map<KParameter, ? extends Object> map);

    @Override
    List getAnnotations();

    String getName();

    List<KParameter> getParameters();

    KTypeBase getReturnType();

    List<KTypeParameter> getTypeParameters();

    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
