/*
 * Writable property that takes two receivers, joining the read side of Property2 with
 * KMutableProperty. It restates the inherited reflection members and adds a typed setter accessor
 * plus set, which writes a value for a pair of receivers. The nested setter interface is a
 * three-argument function whose invoke takes both receivers and then the value, together with the
 * usual callable flags.
 */
package app.core;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KVisibility;

public interface MutableProperty22<D, E, V> extends Property2<D, E, V>, KMutableProperty<V> {
    @Override
    Object get(final Object receiver1, final Object receiver2);

    @Override
    List getAnnotations();

    @Override
    Object getDelegate(Object receiver1, Object receiver2);

    @Override
    KProperty.Getter getGetter();

    @Override
    Property2.Getter2 getGetter2();

    @Override
    String getName();

    @Override
    List getParameters();

    @Override
    KTypeBase getReturnType();

    @Override
    java.util.List getTypeParameters();

    @Override
    KVisibility getVisibility();

    @Override
    java.lang.Object invoke(Object receiver1, Object receiver2);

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

    @Override
    Object call(final Object... args);

    @Override
    Object callBy(final Map args);

    @Override
    KMutableProperty.Setter getSetter();

    /**
     * Typed counterpart of getSetter, with the receiver and value types fixed by D, E and V.
     */
    MutableProperty22.MutableProperty2Setter<D, E, V> getSetter2();

    /**
     * Both receivers together pick the target, in the same order that get takes them.
     */
    void set(D receiver1, E receiver2, V value);

    public interface MutableProperty2Setter<D, E, V> extends KMutableProperty.Setter, TripleArgFunction {
        @Override
        Object call(final Object... args);

        @Override
        Object callBy(final Map args);

        @Override
        List getAnnotations();

        @Override
        String getName();

        @Override
        List getParameters();

        @Override
        KProperty getProperty();

        @Override
        KTypeBase getReturnType();

        @Override
        java.util.List getTypeParameters();

        @Override
        KVisibility getVisibility();

        /**
         * Takes its arguments as receiver1, receiver2, then the new value, the same order as set.
         */
        @Override
        java.lang.Object invoke(Object receiver1, Object receiver2, Object value);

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
}
