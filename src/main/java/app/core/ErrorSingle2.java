package app.core;

public final class ErrorSingle2<T> extends Maybe<T> {
    public final Throwable error;

    public ErrorSingle2(Throwable error) {
        this.error = error;
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super T> observer) {
        observer.onSubscribe(Disposables2.disposed());
        observer.onError(error);
    }
}
