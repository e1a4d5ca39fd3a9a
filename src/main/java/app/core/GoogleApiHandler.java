/*
 * Looper-bound handler that dispatches by message code. Code 1 runs a guarded step under the
 * manager's lock, code 2 calls zabe.b with the manager, and other codes are ignored.
 */
package app.core;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.internal.base.zaq;

import java.util.concurrent.locks.Lock;

public final class GoogleApiHandler extends zaq {
    public final zabe apiManager;

    public GoogleApiHandler(zabe manager, Looper looper) {
        super(looper);
        this.apiManager = manager;
    }

    @Override
    public final void handleMessage(Message message) {
        zabe manager = this.apiManager;
        int i = message.what;
        if (i == 1) {
            Lock lock = manager.b;
            lock.lock();
            // The lock covers both the check and the call, and finally releases it even if either
            // throws.
            try {
                if (manager.c()) {
                    manager.e();
                }
            } finally {
                lock.unlock();
            }
        } else if (i != 2) {
        } else {
            zabe.b(manager);
        }
    }
}
