/*
 * One Runnable class carries many small jobs, and opcode picks the job at run time. run casts
 * target and payload to the types each opcode expects, so a mismatched pair throws
 * ClassCastException when the job runs, not when it is built. Some opcodes act on Sentry
 * integrations, scope caching, span finishing, performance collection and shutdown. Others drive a
 * call audio manager, deferred values, lazy sets, view hiding, WebRTC renderer helpers, event
 * handlers, a download that completes a TaskCompletionSource, and the job scheduler.
 */
package io.sentry.android.core

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.View
import androidx.lifecycle.DispatchQueue
import app.core.CallAudioManager
import app.core.DeferredValue
import app.core.Downloader
import app.core.Event
import app.core.EventHandler
import app.core.IntentHandler
import app.core.LazySet
import app.core.LifecycleEvent
import app.core.PerfPrefsHolder
import app.core.PerformanceCollector
import app.core.SentryLogger
import app.core.SentryTransaction
import app.core.ShutdownCloseable
import app.core.Timestamp
import app.core.ValueProvider
import cab.snapp.dakal.logger.Error
import cab.snapp.dakal.util.audio.api.AudioMode
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.performance.AppStartMetrics
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import org.webrtc.EglRenderer

/** Runs one of several small tasks, chosen by [opcode], on [target] with [payload]. */
class TaskRunnable(val opcode: Int, val target: Any?, val payload: Any?) : Runnable {

  /**
   * Holding the integration's f lock, it calls a(options) only while e is false, so the check and
   * the call cannot interleave with other code that takes the same lock.
   */
  private fun startTempSensorIntegration() {
    val integration = target as TempSensorBreadcrumbsIntegration
    val options = payload as SentryOptions
    synchronized(integration.f) {
      if (!integration.e) {
        integration.a(options)
      }
    }
  }

  /**
   * Installs provider as the delegate once; a second call finds delegate no longer EMPTY and
   * throws. The pending handler is read and cleared under the value's lock and then invoked
   * outside it, so handler code never runs while the lock is held. A handler must already be
   * pending, or the !! throws.
   */
  private fun provideDeferredValue() {
    val deferredValue = target as DeferredValue
    val provider = payload as ValueProvider
    if (deferredValue.delegate !== DeferredValue.EMPTY) {
      throw IllegalStateException("provide() can be called only once.")
    }
    val handler = synchronized(deferredValue) {
      val pending = deferredValue.handler
      deferredValue.handler = null
      deferredValue.delegate = provider
      pending
    }
    handler!!.handle(provider)
  }

  /**
   * While values is null the provider is queued in providers. Once values exists, the provider is
   * resolved at once with get() and the result is stored. Both branches run under the set's lock,
   * so the choice and the add are atomic with respect to other code locking the set.
   */
  private fun addToLazySet() {
    val lazySet = target as LazySet
    val provider = payload as ValueProvider
    synchronized(lazySet) {
      if (lazySet.values == null) {
        lazySet.providers.add(provider)
      } else {
        lazySet.values!!.add(provider.get())
      }
    }
  }

  override fun run() {
    // Opcodes are matched exactly; any value not listed, negatives included, falls to the else
    // branch, which finishes a JobInfoSchedulerService job with wantsReschedule false.
    when (opcode) {
      0 -> {
        val watcher = target as c
        val timeProvider = payload as io.sentry.transport.i
        watcher.h = timeProvider.currentTimeMillis
        watcher.i.set(false)
      }
      1 -> (target as AppLifecycleIntegration).a((payload as LifecycleEvent))
      2 -> {
        val callbacks = target as Y
        val done = payload as AtomicBoolean
        // compareAndSet lets only the first run with a given AtomicBoolean do the work, and later
        // runs return at once. That run stops the SDK-init and app-start spans, then unregisters
        // the callbacks only when both the application and the registered callbacks are present.
        if (done.compareAndSet(false, true)) {
          val provider = callbacks.d
          synchronized(provider) {
            val instance = AppStartMetrics.getInstance()
            instance.sdkInitTimeSpan.stop()
            instance.appStartTimeSpan.stop()
            val application = provider.b
            if (application != null) {
              val registered = provider.c
              if (registered != null) {
                application.unregisterActivityLifecycleCallbacks(registered)
              }
            }
          }
        }
      }
      3 -> startTempSensorIntegration()
      4 -> {
        val frameCollector = target as io.sentry.android.core.internal.util.s
        try {
          // Choreographer.getInstance throws on a thread without a Looper; the failure is logged
          // through payload and j keeps its previous value.
          frameCollector.j = Choreographer.getInstance()
        } catch (e: Throwable) {
          (payload as SentryLogger).log(
            SentryLevel.ERROR,
            "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
            e
          )
        }
      }
      5 -> {
        val observer = target as io.sentry.cache.j
        val transaction = payload as String?
        if (transaction == null) {
          io.sentry.cache.b.a(observer.a, ".scope-cache", "transaction.json")
        } else {
          observer.b(transaction, "transaction.json")
        }
      }
      6 -> {
        val task = payload as Runnable
        val observer = target as io.sentry.cache.j
        try {
          // Any Throwable from the task is logged at ERROR through a.logger, so a failing
          // serialization does not escape the thread running this job.
          task.run()
        } catch (e: Throwable) {
          observer.a.logger.log(SentryLevel.ERROR, "Serialization task failed", e)
        }
      }
      7 -> {
        val observer = target as io.sentry.cache.j
        val user = payload as io.sentry.protocol.z?
        if (user == null) {
          io.sentry.cache.b.a(observer.a, ".scope-cache", "user.json")
        } else {
          observer.b(user, "user.json")
        }
      }
      8 -> {
        val observer = target as io.sentry.cache.j
        val level = payload as SentryLevel?
        if (level == null) {
          io.sentry.cache.b.a(observer.a, ".scope-cache", "level.json")
        } else {
          observer.b(level, "level.json")
        }
      }
      9 -> {
        val observer = target as io.sentry.cache.j
        val request = payload as io.sentry.protocol.l?
        if (request == null) {
          io.sentry.cache.b.a(observer.a, ".scope-cache", "request.json")
        } else {
          observer.b(request, "request.json")
        }
      }
      10 -> {
        val observer = target as io.sentry.cache.j
        val trace = payload as io.sentry.x?
        if (trace == null) {
          io.sentry.cache.b.a(observer.a, ".scope-cache", "trace.json")
        } else {
          observer.b(trace, "trace.json")
        }
      }
      // The payload is cast to a non-null type here, so unlike opcodes 5 and 7 to 10 there is no
      // null branch.
      11 -> (target as io.sentry.cache.j).b((payload as io.sentry.protocol.c), "contexts.json")
      12 -> {
        val okHttpEvent = target as io.sentry.okhttp.a
        val timestamp = payload as Timestamp
        // A set h skips finishing entirely. For example, with root e finished and one span in c
        // still open, the condition below is false and finishEvent is not called.
        if (!okHttpEvent.h.get()) {
          // Finish unless some spans are still open while the root span is already finished
          if (okHttpEvent.c.values.all { it.isFinished() } || okHttpEvent.e?.isFinished() != true) {
            okHttpEvent.finishEvent(timestamp)
          }
        }
      }
      13 -> {
        val audioManager = target as CallAudioManager
        val mode = payload as AudioMode
        var updated = false
        try {
          // The route's result decides whether audioMode is stored; if updateAudioRoute throws,
          // updated stays false and the previous mode is kept.
          updated = audioManager.updateAudioRoute(mode, false)
        } catch (e: Throwable) {
          Error("CallAudioManager", "Failed to update audio route for mode: $mode", e)
        }
        if (updated) {
          audioManager.audioMode = mode
        }
      }
      14 -> provideDeferredValue()
      15 -> addToLazySet()
      16 -> (target as PerformanceCollector).stop((payload as SentryTransaction))
      17 -> {
        val view = target as View
        // INVISIBLE keeps the view's layout space, and the optional callback runs only after the
        // visibility change.
        view.visibility = View.INVISIBLE
        (payload as (() -> Unit)?)?.invoke()
      }
      18 -> {
        val prefsHolder = target as PerfPrefsHolder
        val context = payload as Context?
        if (prefsHolder.sharedPreferences == null && context != null) {
          prefsHolder.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
        }
      }
      19 -> DispatchQueue.a((target as DispatchQueue), (payload as Runnable))
      20 -> EglRenderer.e((target as EglRenderer), (payload as Runnable))
      21 -> EglRenderer.c((target as EglRenderer), (payload as CountDownLatch))
      22 -> EglRenderer.h((target as EglRenderer), (payload as Looper))
      // Only the entry's key is used as the handler; the map value is ignored.
      23 -> (((target as Map.Entry<*, *>).key as EventHandler)).handle((payload as Event))
      24 -> IntentHandler.handleIntent((payload as Intent))
      25 -> (target as (String) -> Unit).invoke((payload as String))
      26 -> {
        // The target callback may be null, in which case the exception is dropped.
        val exception = payload as Exception
        (target as ((Exception) -> Unit)?)?.invoke(exception)
      }
      27 -> {
        // The configured shutdownTimeoutMillis is read from b of the target and passed to close.
        val shutdownTimeoutMillis = (target as io.sentry.d).b.shutdownTimeoutMillis
        (payload as ShutdownCloseable).close(shutdownTimeoutMillis)
      }
      28 -> {
        val taskSource = payload as TaskCompletionSource<Any?>
        val downloader = target as Downloader
        // blockingDownload runs on whichever thread executes this job. Its result or any Exception
        // completes taskSource, while an Error is not caught here.
        try {
          taskSource.setResult(downloader.blockingDownload())
        } catch (e: Exception) {
          taskSource.setException(e)
        }
      }
      else -> (target as JobInfoSchedulerService).jobFinished((payload as JobParameters), false)
    }
  }
}
