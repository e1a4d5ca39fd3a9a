/*
 * Reflective view of a mutable Kotlin property. It declares again the metadata and call methods
 * from KProperty2 and KMutableProperty, and adds a typed getter, a typed setter and a direct
 * set(V). The nested MutableSetter joins setter reflection with a one-argument function, so the
 * setter can be both inspected and invoked as a function.
 */
package app.core;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KVisibility;

/**
 * Combines the read-side KProperty2 contract with the write-side KMutableProperty contract in one
 * type.
 */
public interface MutableProperty2<V extends Object> extends KProperty2<V>, KMutableProperty<V> {
    @Override
    Object call(Object... args);

    @Override
    Object callBy(Map args);

    @Override
    Object get();

    @Override
    List getAnnotations();

    @Override
    Object getDelegate();

    @Override
    KProperty.Getter getGetter();

    /**
     * Narrows the getter to KProperty2.Getter, while getGetter returns the general
     * KProperty.Getter.
     */
    @Override
    KProperty2.Getter getTypedGetter();

    @Override
    String getName();

    @Override
    List getParameters();

    @Override
    KType getReturnType();

    /**
     * Returns the general KMutableProperty.Setter; getTypedSetter below gives the same role typed
     * to V.
     */
    @Override
    KMutableProperty.Setter getSetter();

    /**
     * Typed to V so callers can use the setter without casting.
     */
    MutableSetter<V> getTypedSetter();

    @Override
    List getTypeParameters();

    @Override
    KVisibility getVisibility();

    @Override
    Object invoke();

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

    /**
     * Writes the value directly, without going through the setter object.
     */
    void set(V value);

    /**
     * As a Function1, a setter can be passed wherever a one-argument function is expected.
     */
    public interface MutableSetter<V extends Object> extends KMutableProperty.Setter, Function1 {
        @Override
        Object call(Object... args);

        @Override
        Object callBy(Map args);

        @Override
        List getAnnotations();

        @Override
        String getName();

        @Override
        List getParameters();

        @Override
        KProperty getProperty();

        @Override
        KType getReturnType();

        @Override
        List getTypeParameters();

        @Override
        KVisibility getVisibility();

        /**
         * The single argument is the value to assign.
         */
        @Override
        Object invoke(Object value);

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
