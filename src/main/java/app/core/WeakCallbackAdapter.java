package app.core;

import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.api.internal.zabw;

import java.lang.ref.WeakReference;

/** Holds the client weakly so this callback does not keep it alive. */
public final class WeakCallbackAdapter extends zabw {
    public final WeakReference<zabe> clientRef;

    public WeakCallbackAdapter(zabe client) {
        this.clientRef = new WeakReference<zabe>(client);
    }

    @Override
    public final void zaa() {
        zabe client = clientRef.get();
        // If the client has already been collected, there is nothing to notify, so the callback
        // does nothing.
        if (client == null) {
            return;
        }

        zabe.b(client);
    }
}
