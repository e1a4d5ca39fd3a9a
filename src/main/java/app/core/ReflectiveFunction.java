package app.core;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KVisibility;

/**
 * Raw Map and List types are kept, so callers must cast entries and parameters themselves.
 */
public interface ReflectiveFunction<R> extends ReflectCallable<R>, Marker2<R> {
    @Override
    Object call(Object... args);

    @Override
    Object callBy(Map map);

    @Override
    List getAnnotations();

    @Override
    String getName();

    @Override
    List getParameters();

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
