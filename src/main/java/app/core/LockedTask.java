/*
 * Runnable base class whose run() executes the subclass's runLocked() between b.lock() and
 * b.unlock() on the given client. It skips runLocked() if the thread has been interrupted, and any
 * RuntimeException is posted, with what 2, to the Handler found at a.e.
 */
package app.core;

import android.os.Handler;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.internal.zaaw;

public abstract class LockedTask implements Runnable {
    public final zaaw apiClient;

    public LockedTask(zaaw apiClient) {
        this.apiClient = apiClient;
    }

    @WorkerThread
    public abstract void runLocked();

    @Override
    @WorkerThread
    public final void run() {
        this.apiClient.b.lock();
        try {
            if (!Thread.interrupted()) {
                runLocked();
            }
        } catch (RuntimeException e) {
            Handler handler2 = this.apiClient.a.e;
            handler2.sendMessage(handler2.obtainMessage(2, e));
        } finally {
            this.apiClient.b.unlock();
        }
    }
}
