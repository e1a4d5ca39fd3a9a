/*
 * For each Throwable class, it keeps a Throwable-to-Throwable function computed by
 * ConstructorFactory.createConstructor. The function is stored in a ClassValue, so later lookups
 * for the same class reuse the computed entry.
 */
package app.core

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

@IgnoreJRERequirement
object ThrowableConstructorCache : ClassValueCache() {
    private val constructorCache = object : ClassValue<Function1<Throwable, Throwable>?>() {
        override fun computeValue(type: Class<*>?): Function1<Throwable, Throwable>? =
            ConstructorFactory.createConstructor(type as Class<out Throwable>)
    }

    override fun get(type: Class<out Throwable>) = constructorCache[type]
}
