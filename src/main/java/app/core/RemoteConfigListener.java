/*
 * Listens for both outcomes of a Play services task and forwards each one, along with the stored
 * manager, to a static method on RemoteConfigManager: a failure goes to a and a success goes to b.
 */
package app.core;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager remoteConfigManager;
    public RemoteConfigListener(RemoteConfigManager remoteConfigManager) {
        this.remoteConfigManager = remoteConfigManager;
    }
    @Override
    public void onFailure(Exception exception) {
        RemoteConfigManager.a(this.remoteConfigManager, exception);
    }
    @Override
    public void onSuccess(Object result) {
        // The result is cast to Boolean, so a non-Boolean result throws ClassCastException.
        RemoteConfigManager.b(this.remoteConfigManager, (Boolean) result);
    }
}
