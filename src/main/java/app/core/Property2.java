/*
 * Reflective description of a property read with two receivers of types `D` and `E`, giving a
 * value `V`. It is also a two-argument function, so calling it is the same as reading it. The
 * nested `Getter2` is the accessor type, which is itself a two-argument function, and `getGetter2`
 * returns it with those typed receivers while `getGetter` returns the untyped base view. The
 * member-info methods restate the `ReflectedProperty` contract with raw types.
 */
package app.core;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KVisibility;

public interface Property2<D, E, V> extends ReflectedProperty<V>, TwoArgFunction<D, E, V> {

    /**
     * Getter that carries the full receiver types, so it can be invoked directly with both
     * receivers.
     */
    interface Getter2<D, E, V> extends ReflectedProperty.Getter<V>, TwoArgFunction<D, E, V> {
        @Override
        Object call(Object... objArr);

        @Override
        Object callBy(Map map);

        @Override
        List getAnnotations();

        @Override
        String getName();

        @Override
        List getParameters();

        @Override
        ReflectedProperty getProperty();

        @Override
        KTypeBase getReturnType();

        @Override
        List getTypeParameters();

        @Override
        KVisibility getVisibility();

        @Override
        Object invoke(Object obj, Object obj2);

        @Override
        boolean isAbstract();

        @Override
        boolean isExternal();

        @Override
        boolean isFinal();

        @Override
        boolean isInfix();

        @Override
        boolean isInline();

        @Override
        boolean isOpen();

        @Override
        boolean isOperator();

        @Override
        boolean isSuspend();
    }

    @Override
    Object call(Object... args);

    @Override
    Object callBy(Map args);

    /**
     * Reads the value for a given pair of `thisRef` and `receiver`.
     */
    V get(D thisRef, E receiver);

    @Override
    List getAnnotations();

    /**
     * Returns the delegate object behind the property for the given receivers.
     */
    Object getDelegate(D thisRef, E receiver);

    @Override
    ReflectedProperty.Getter getGetter();

    Getter2<D, E, V> getGetter2();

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

    /**
     * Untyped two-argument entry point inherited from `TwoArgFunction`, taking the same pair of
     * receivers as `get`.
     */
    @Override
    Object invoke(Object thisRef, Object receiver);

    @Override
    boolean isAbstract();

    @Override
    boolean isConst();

    @Override
    boolean isFinal();

    @Override
    boolean isLateinit();

    @Override
    boolean isOpen();

    @Override
    boolean isSuspend();
}
