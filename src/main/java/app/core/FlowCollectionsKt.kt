/*
 * Terminal Flow operators that add every emitted value to a collection, suspending until the flow
 * completes.
 */
package app.core

import kotlinx.coroutines.flow.Flow

public suspend fun <T, C : MutableCollection<in T>> Flow<T>.toCollection(destination: C): C {
    collect { value ->
        destination.add(value)
    }
    return destination
}

public suspend fun <T> Flow<T>.toList(destination: MutableList<T> = ArrayList()): List<T> =
    toCollection(destination)

/**
 * The default LinkedHashSet drops duplicates and keeps the order of first emission.
 */
public suspend fun <T> Flow<T>.toSet(destination: MutableSet<T> = LinkedHashSet()): Set<T> =
    toCollection(destination)
