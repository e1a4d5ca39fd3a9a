/*
 * Runs a success callback for a Result on a worker thread and posts the outcome to a Handler. A
 * PendingResult that the callback returns is sent as message 0, and a RuntimeException it throws
 * is sent as message 1. The finally block always clears the thread-local flag, passes the result
 * to zada.d, and passes the callback to the GoogleApiClient if one is still available.
 */
package app.core;

import android.os.Handler;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zada;
import com.google.android.gms.common.internal.Preconditions;

public final class PendingResultRunnable implements Runnable {
    public final zada callbackHandler;
    public final Result result;

    public PendingResultRunnable(zada callbackHandler, Result result) {
        this.callbackHandler = callbackHandler;
        this.result = result;
    }

    @Override
    @WorkerThread
    public final void run() {
        Result result = this.result;
        zada callback = this.callbackHandler;
        try {
            ThreadLocal threadLocal = BasePendingResult.n;
            // BasePendingResult.n stays true only while onSuccess runs on this thread. The finally
            // block resets it even if onSuccess throws.
            threadLocal.set(Boolean.TRUE);
            PendingResult transformed = Preconditions.checkNotNull(callback.a).onSuccess(result);
            Handler handler = callback.h;
            handler.sendMessage(handler.obtainMessage(0, transformed));
        } catch (RuntimeException e) {
            Handler handler = callback.h;
            handler.sendMessage(handler.obtainMessage(1, e));
        } finally {
            BasePendingResult.n.set(Boolean.FALSE);
            zada.d(result);
            // The cast result can be null, so zap is called only when a client is obtained.
            GoogleApiClient client = (GoogleApiClient) callback.g.get();
            if (client != null) {
                client.zap(callback);
            }
        }
    }
}
