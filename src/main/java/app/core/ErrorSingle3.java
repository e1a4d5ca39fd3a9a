package app.core;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class ErrorSingle3 extends SingleBase {

    public final Throwable error;

    public ErrorSingle3(Throwable error) {
        this.error = error;
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        // Every subscriber at once receives an empty disposable and then the same stored error. No
        // value is ever emitted.
        EmptyDisposable.error(this.error, observer);
    }
}
