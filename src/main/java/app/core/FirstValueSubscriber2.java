/*
 * Blocking subscriber that keeps only the first element: onNext stores it, cancels the upstream
 * subscription and releases the waiter. An error is kept only if no value has arrived yet;
 * otherwise it goes to RxJavaPlugins.onError.
 */
package app.core;

public final class FirstValueSubscriber2<T> extends BlockingValueSubscriber<T> {
    public FirstValueSubscriber2() {
    }

    @Override
    public void onError(Throwable th) {
        if (this.value == null) {
            this.error = th;
        } else {
            RxJavaPlugins.onError(th);
        }
        countDown();
    }

    @Override
    public void onNext(T t) {
        if (this.value == null) {
            this.value = t;
            this.subscription.cancel();
            countDown();
        }
    }
}
