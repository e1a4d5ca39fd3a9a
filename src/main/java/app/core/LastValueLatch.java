package app.core;

// Keeps the most recent value; an error clears it and releases the latch.
public final class LastValueLatch<T> extends BlockingResultLatch<T> {
    @Override
    public void onNext(T t) {
        // This does not release the latch; each value overwrites the previous one.
        this.value = t;
    }

    @Override
    public void onError(Throwable th) {
        this.value = null;
        this.error = th;
        countDown();
    }
}
