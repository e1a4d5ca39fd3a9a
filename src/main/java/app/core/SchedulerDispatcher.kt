/*
 * Runs coroutines on a CoroutineScheduler kept in a mutable field, which dispatch, the executor
 * getter and close all read at call time. usePrivateScheduler, also reached through restore, shuts
 * that scheduler down and swaps in a new one.
 */
package app.core

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.scheduling.CORE_POOL_SIZE
import kotlinx.coroutines.scheduling.CoroutineScheduler
import kotlinx.coroutines.scheduling.IDLE_WORKER_KEEP_ALIVE_NS
import kotlinx.coroutines.scheduling.MAX_POOL_SIZE
import kotlinx.coroutines.scheduling.TaskContext

/**
 * Dispatcher backed by its own [CoroutineScheduler].
 */
public open class SchedulerDispatcher(
   private val corePoolSize: Int = CORE_POOL_SIZE,
   private val maxPoolSize: Int = MAX_POOL_SIZE,
   private val idleWorkerKeepAliveNs: Long = IDLE_WORKER_KEEP_ALIVE_NS,
   private val schedulerName: String = "CoroutineScheduler"
) : ExecutorCoroutineDispatcher() {
   private var coroutineScheduler =
      CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

   override val executor: Executor
      get() = coroutineScheduler

   /**
    * The coroutine context is not used, and the block goes straight to the scheduler.
    */
   override fun dispatch(context: CoroutineContext, block: Runnable): Unit =
      coroutineScheduler.dispatch(block)

   /**
    * Unlike dispatch, this passes fair = true, so the yielded block is not favoured over tasks
    * already queued.
    */
   override fun dispatchYield(context: CoroutineContext, block: Runnable): Unit =
      coroutineScheduler.dispatch(block, fair = true)

   internal fun dispatchWithContext(block: Runnable, context: TaskContext, tailDispatch: Boolean) {
      coroutineScheduler.dispatch(block, context, tailDispatch)
   }

   override fun close() {
      coroutineScheduler.close()
   }

   internal fun restore() {
      usePrivateScheduler()
   }

   /**
    * Shares the instance lock with usePrivateScheduler, so a shutdown and a swap never overlap.
    */
   @Synchronized
   internal fun shutdown(timeout: Long) {
      coroutineScheduler.shutdown(timeout)
   }

   // Replaces the current scheduler with a fresh one built from the same settings.
   @Synchronized
   internal fun usePrivateScheduler() {
      // Waits up to 1000 ms for the old scheduler before the field is replaced.
      coroutineScheduler.shutdown(1_000L)
      coroutineScheduler =
         CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)
   }
}
