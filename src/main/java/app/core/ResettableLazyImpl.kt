/*
 * Caches the initializer's result behind a lock, with double-checked reads of a volatile holder. A
 * private sentinel marks "no value", so a null result is cached too. reset() puts the sentinel
 * back under the same lock, so the next read of value runs the initializer again.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A lazy value that can be dropped with reset(); the next read runs the initializer again.
 */
interface ResettableLazy<T> : Lazy<T> {
    fun reset()
}

class ResettableLazyImpl<T>(private val initializer: () -> T, lock: Any?) : ResettableLazy<T> {

    /**
     * With no lock given, the instance itself is the monitor.
     */
    private val lock: Any = lock ?: this

    @Volatile
    private var holder: Any? = Unset

    constructor(initializer: () -> T) : this(initializer, null)

    // The form ResettableLazyKt.resettableLazy calls: bit 2 of the mask means the default lock.
    @Suppress("UNUSED_PARAMETER")
    constructor(initializer: () -> T, lock: Any?, mask: Int, marker: DefaultConstructorMarker?) :
        this(initializer, if (mask and 2 != 0) null else lock)

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            val first = holder
            // Fast path: once a value is set, reads skip the lock.
            if (first !== Unset) return first as T
            return synchronized(lock) {
                val second = holder
                if (second !== Unset) {
                    second as T
                } else {
                    // If the initializer throws, holder stays unset and the next read tries again.
                    initializer().also { holder = it }
                }
            }
        }

    override fun isInitialized(): Boolean = holder !== Unset

    override fun reset() {
        synchronized(lock) { holder = Unset }
    }

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private object Unset
}

fun <T> resettableLazy(initializer: () -> T): ResettableLazy<T> = ResettableLazyImpl(initializer)
