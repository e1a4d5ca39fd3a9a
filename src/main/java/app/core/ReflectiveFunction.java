/*
 * Declares a Kotlin reflective callable with narrowed return types and extra function modifier
 * flags.
 */
package app.core;

import kotlin.reflect.KCallable;

import kotlin.jvm.internal.KTypeBase;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KVisibility;

public interface ReflectiveFunction<R> extends KCallable<R>, Marker2<R> {
    @Override
    R call(Object... args);

    @Override
    R callBy(Map map);

    @Override
    List getAnnotations();

    @Override
    String getName();

    @Override
    List getParameters();

    /**
     * Narrows the return type to KTypeBase.
     */
    @Override
    KTypeBase getReturnType();

    @Override
    List getTypeParameters();

    @Override
    KVisibility getVisibility();

    @Override
    boolean isAbstract();

    boolean isExternal();

    @Override
    boolean isFinal();

    boolean isInfix();

    boolean isInline();

    @Override
    boolean isOpen();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
