/*
 * Tests whether a value is an instance of entityClass and returns the answer boxed as a Boolean.
 * The argument is first cast to ConfigStorable, so an argument of another type throws
 * ClassCastException. Every kind value, 0 or any other, runs the same null check and the same
 * isInstance test.
 */
package app.core;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class EntityClassFilter implements Function1
{
    public final int kind;
    public final KClass entityClass;
    
    public EntityClassFilter(final KClass entityClass, final int kind) {
        this.kind = kind;
        this.entityClass = entityClass;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final ConfigStorable storable = (ConfigStorable)o;
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(this.entityClass, "$entityClass");
                return this.entityClass.isInstance(storable);
            }
            case 0: {
                Intrinsics.checkNotNullParameter(this.entityClass, "$entityClass");
                return this.entityClass.isInstance(storable);
            }
        }
    }
}
