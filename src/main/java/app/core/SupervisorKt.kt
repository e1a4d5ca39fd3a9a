package app.core

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * This returns CompletableJob so callers can complete it. A failing child cancels neither this job
 * nor its other children.
 */
public fun SupervisorJob(parent: Job? = null): CompletableJob = kotlinx.coroutines.SupervisorJob(parent)

// Same JVM name as SupervisorJob above, but typed as a plain Job.
@JvmName("SupervisorJob")
public fun SupervisorJobAsJob(parent: Job? = null): Job = SupervisorJob(parent)

/**
 * Runs the specified suspend [block] in a supervisor coroutine that inherits the caller's context.
 */
public suspend fun <R> supervisorScope(block: suspend CoroutineScope.() -> R): R =
    kotlinx.coroutines.supervisorScope(block)
