/*
 * Turns each Observer event into an entry on a caller-supplied queue: values, the error and
 * completion are wrapped with NotificationLite, so a consumer polling the queue sees the stream in
 * order. The observer itself holds the upstream Disposable, and disposing adds the shared
 * TERMINATED marker to the queue.
 */
package app.core;


import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public final class QueueObserver2<T> extends AtomicReference<Disposable>
        implements Observer<T>, Disposable {
    
    /** The object holding the events. */
    public final Queue<Object> queue;
    /** The singleton instance indicating a terminal event. */
    public static final Object TERMINATED = new Object();
    
    public QueueObserver2(Queue<Object> queue) {
        this.queue = queue;
    }
    
    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
    
    @Override
    public void dispose() {
        
        // DisposableHelper.dispose returns true only for the call that actually disposes, so
        // TERMINATED is offered at most once even if dispose is repeated.
        if (DisposableHelper.dispose(this)) {
            queue.offer(TERMINATED);
        }
    }
    
    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }
    
    @Override
    public void onNext(T t) {
        // Events are offered without checking isDisposed, so anything the upstream still emits
        // after dispose lands behind TERMINATED.
        queue.offer(NotificationLite.next(t));
    }
    
    @Override
    public void onError(Throwable t) {
        queue.offer(NotificationLite.error(t));
    }
    
    @Override
    public void onComplete() {
        queue.offer(NotificationLite.complete());
    }
}
