/*
 * Keeps the first emitted value, disposes the upstream and releases the waiting thread through
 * countDown; an error is recorded only if no value has arrived yet.
 */
package app.core;

public final class FirstValueSubscriber<T> extends BlockingValueObserver<T> {

    @Override
    public void onError(Throwable error) {
        if (this.value == null) {
            this.error = error;
        }

        this.countDown();
    }

    @Override
    public void onNext(T value) {
        // A null value field means nothing has been received, so later values are ignored.
        if (this.value == null) {
            this.value = value;
            this.upstream.dispose();
            this.countDown();
        }

    }
}
