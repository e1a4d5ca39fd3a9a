/*
 * Suspending helpers that wait on groups of coroutines; an empty input returns an empty list at
 * once, without calling f8.
 */
package app.core

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import app.core.f8

public suspend fun <T> awaitAll(vararg deferreds: Deferred<T>): List<T> {
    if (deferreds.isEmpty()) {
        return emptyList()
    }
    return f8(deferreds).await()
}

/**
 * Joins each job in turn, so it returns only after every job has completed.
 */
public suspend fun Collection<Job>.joinAll(): Unit = forEach { it.join() }

public suspend fun <T> Collection<Deferred<T>>.awaitAll(): List<T> {
    if (isEmpty()) {
        return emptyList()
    }
    return f8(toTypedArray()).await()
}

public suspend fun joinAll(vararg jobs: Job): Unit = jobs.forEach { it.join() }
