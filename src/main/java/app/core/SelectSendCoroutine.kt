package app.core

/**
 * Suspends until the mutex is free, so only one select attempt proceeds at a time.
 */
public suspend fun <Datum> RxObservableCoroutine<Datum>.selectSend(select: SelectInstance<*>) {
    mutex.lock()
    // The lock is released here only when the select clause was not taken
    if (select.trySelect(this, Unit)) return
    mutex.unlock()
}
