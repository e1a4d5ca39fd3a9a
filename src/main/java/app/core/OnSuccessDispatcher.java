/*
 * Forwards a successful task to an OnSuccessListener on a chosen executor. The listener field is
 * shared between threads and guarded by lock. onCancelled clears it, and after that later
 * completions are ignored.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class OnSuccessDispatcher implements TaskResultListener {
    public final Executor executor;
    @GuardedBy("mLock")
    @Nullable
    public OnSuccessListener listener;
    public final Object lock = new Object();

    public OnSuccessDispatcher(@NonNull Executor executor2, @NonNull OnSuccessListener onSuccessListener) {
        this.executor = executor2;
        this.listener = onSuccessListener;
    }

    @Override
    public final void onCancelled() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        // Failed or cancelled tasks are dropped here without any call.
        if (task.isSuccessful()) {
            // The null check runs under the lock, but the notifier is handed to the executor only
            // after the lock is released, so the lock is not held while the executor runs or
            // queues the work.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new TaskSuccessNotifier(this, task));
        }
    }
}
