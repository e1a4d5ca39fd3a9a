/*
 * Kotlin class reference for code running without full Kotlin reflection. It wraps a Java Class
 * and bases equality and hashing on that Class. It throws KotlinReflectionNotSupportedError
 * whenever members are requested.
 */
package app.core;

import kotlin.reflect.KCallable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;

public final class ClassReference implements ClassContainer {
    public final Class<?> jClass;

    @Override
    public Class<?> getJClass() {
        return this.jClass;
    }

    public ClassReference(Class<?> jClass, String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
    }

    @Override
    public Collection<KCallable<?>> getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }

    @Override
    public boolean equals(Object other) {
        // Two references to the same Java Class are equal whatever module name each was built
        // with, since the name is only null-checked.
        return (other instanceof ClassReference) && Intrinsics.areEqual(getJClass(), ((ClassReference) other).getJClass());
    }

    @Override
    public int hashCode() {
        return getJClass().hashCode();
    }

    @Override
    public String toString() {
        // For String.class this gives "class java.lang.String (Kotlin reflection is not
        // available)".
        return getJClass().toString() + " (Kotlin reflection is not available)";
    }
}
