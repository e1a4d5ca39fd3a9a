/*
 * Provides RxJava and coroutine helpers that move data-layer work off the main thread, map
 * failures through DataLayerError.fromNetworkThrowable, and drop or time events. Rx sources are
 * subscribed on the io scheduler and observed on the Android main thread. filterEvent builds on
 * subscribedObservable and adds de-duplication over the whole stream. Suspend code goes through
 * withDispatcherAndErrorHandler, which runs the block on Dispatchers.IO. The Flow builders are
 * cold, so each collector gets its own seen-set, timer or counter.
 */
package app.core

import cab.snapp.driver.network.models.DataLayerError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.DAYS
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MICROSECONDS
import java.util.concurrent.TimeUnit.MINUTES
import java.util.concurrent.TimeUnit.NANOSECONDS
import java.util.concurrent.TimeUnit.SECONDS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Attaches default scheduler and error handling for [Single] from RxJava
 * */
internal fun <R> Single<R>.attachSchedulerAndErrorHandler(): Single<R> = this
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .onErrorResumeNext {
        // Any upstream error is replaced by the DataLayerError built from it, so subscribers
        // receive that instead of the raw throwable.
        Single.error(
            DataLayerError.fromNetworkThrowable(
                it
            )
        )
    }

/**
 * Custom operator to filter the same events locally
 * */
internal fun <SnappEventModel> Observable<SnappEventModel>.filterEvent(): Observable<SnappEventModel> {
    // distinct remembers every item seen for the life of the subscription and compares by
    // equals/hashCode, so a repeated event is dropped however late it arrives.
    return this.subscribedObservable().distinct()
}

@Suppress("TOO_LONG_FUNCTION")
internal suspend fun <R> withDispatcherAndErrorHandler(block: suspend () -> R): R {
    return withContext(Dispatchers.Main) {
        withContext(Dispatchers.IO) {
            try {
                block()
            } catch (throwable: Throwable) {
                // Cancellation is rethrown unwrapped so the coroutine is still treated as
                // cancelled; every other throwable is converted.
                if (throwable is CancellationException) {
                    throw throwable
                } else {
                    throw DataLayerError.fromNetworkThrowable(throwable)
                }
            }
        }
    }
}

internal fun <T> Observable<T>.subscribedObservable(): Observable<T> {
    return this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * Custom operator to filter identical [T] items for the desired timeout.
 * @param expiryMillis Default to 60s
 * */
@FlowPreview
@Suppress("CyclomaticComplexMethod")
internal fun <T> Flow<T>.distinctWithExpiry(expiryMillis: Long = 60000): Flow<T> = flow {
    // The set and lastTime are created inside the builder, so they are per collector, and the
    // window starts when collection begins.
    val values = mutableSetOf<T>()
    var lastTime = System.currentTimeMillis()

    this@distinctWithExpiry.collect { value ->
        val currentTime = System.currentTimeMillis()
        // The window is fixed, not per item: with the 60000 default, A at 0 s emits, A at 30 s is
        // dropped, and A at 61 s clears the set and emits again.
        val timeExpired = (currentTime - lastTime) > expiryMillis

        if (timeExpired) {
            lastTime = currentTime
            values.clear()
        }

        // add returns false for an item already in the current window, which is how duplicates are
        // skipped.
        if (values.add(value)) {
            emit(value)
        }
    }
}

// Emits an increasing counter, starting at 0, once per interval converted to milliseconds
internal fun flowInterval(
    timeInterval: Long,
    timeUnit: TimeUnit = TimeUnit.SECONDS,
): Flow<Long> = flow {
    var now = 0L
    // Only MILLISECONDS reaches else, so it passes through unchanged; nanosecond and microsecond
    // values truncate, e.g. 1500 µs gives 1 ms.
    val initialDelayMillis: Long = when (timeUnit) {
        NANOSECONDS -> timeInterval / 1_000_000
        MICROSECONDS -> timeInterval / 1_000
        SECONDS -> timeInterval * 1_000
        MINUTES -> timeInterval * 60 * 1_000
        HOURS -> timeInterval * 3600 * 1_000
        DAYS -> timeInterval * 86_400 * 1_000
        else -> timeInterval
    }

    while (true) {
        // 0 is emitted immediately and each delay follows an emission; the loop runs until the
        // collector cancels or stops collecting.
        emit(now++)

        delay(initialDelayMillis)
    }
}
