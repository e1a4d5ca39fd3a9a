/*
 * Provides distinctUntilChanged variants that drop consecutive emissions judged equal. Each
 * variant goes through the private distinctUntilChangedBy, which wraps the flow in
 * DistinctFlowImpl.
 */
package app.core

fun <T> Flow<T>.distinctUntilChanged(): Flow<T> =
    if (this is ReadOnlyStateFlow<T>) {
        this
    } else {
        distinctUntilChangedBy(identitySelector, defaultEquality)
    }

fun <T, K> Flow<T>.distinctUntilChangedBy(keySelector: (T) -> K): Flow<T> =
    distinctUntilChangedBy(keySelector, defaultEquality)

@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.distinctUntilChanged(areEquivalent: (old: T, new: T) -> Boolean): Flow<T> =
    distinctUntilChangedBy(identitySelector, areEquivalent as (Any?, Any?) -> Boolean)

/**
 * These must stay single shared instances, because reuse is checked by reference (===), and a new
 * lambda on each call would always wrap again.
 */
private val identitySelector: (Any?) -> Any? = { it }
private val defaultEquality: (Any?, Any?) -> Boolean = { old, new -> old == new }

// Reuses the flow when it is already distinct with the same selector and equivalence
private fun <T> Flow<T>.distinctUntilChangedBy(
    keySelector: (T) -> Any?,
    areEquivalent: (old: Any?, new: Any?) -> Boolean
): Flow<T> =
    if (this is DistinctFlowImpl<*> && this.keySelector === keySelector && this.areEquivalent === areEquivalent) {
        this
    } else {
        DistinctFlowImpl(this, keySelector, areEquivalent)
    }
