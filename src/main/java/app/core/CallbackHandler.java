/*
 * Dispatches messages for a held client on the given Looper. A message with what 1 runs the
 * MessageAction in obj against the client. What 2 rethrows the RuntimeException carried in obj,
 * and any other code is dropped.
 */
package app.core;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.internal.zabi;
import com.google.android.gms.internal.base.zaq;

public final class CallbackHandler extends zaq {
    public final zabi client;

    public CallbackHandler(zabi client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i == 1) {
            ((MessageAction) message.obj).zab(this.client);
            return;
        }
        if (i != 2) {
            return;
        }
        throw ((RuntimeException) message.obj);
    }
}
