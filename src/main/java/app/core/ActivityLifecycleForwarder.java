/*
 * Turns each Activity lifecycle callback into a task object and hands it to the wrapped zzee
 * through its b method, so no callback is handled here. Start, resume, pause, stop and destroy
 * share ActivityLifecycleTask, told apart by codes 0 to 4, while create and save-state use
 * ActivityBundleTask. Saving state is the one callback that reads something back: after dispatch
 * it asks a zzbz receiver for a bundle and merges that bundle into the outgoing state.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzee;

public final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
    public final zzee eventDispatcher;

    public ActivityLifecycleForwarder(zzee delegateClass) {
        eventDispatcher = delegateClass;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The created bundle is null when the activity has no saved state, and it is passed to the
        // task unchanged.
        ActivityBundleTask task = new ActivityBundleTask(this, bundle, activity);
        eventDispatcher.b(task);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // The codes used by this class are started 0, resumed 1, paused 2, stopped 3 and destroyed
        // 4.
        ActivityLifecycleTask task = new ActivityLifecycleTask(this, activity, 4);
        eventDispatcher.b(task);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ActivityLifecycleTask task = new ActivityLifecycleTask(this, activity, 2);
        eventDispatcher.b(task);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityLifecycleTask task = new ActivityLifecycleTask(this, activity, 1);
        eventDispatcher.b(task);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // The receiver is created before dispatch so that the task can hand a bundle back through
        // it.
        zzbz resultReceiver = new zzbz();
        ActivityBundleTask task = new ActivityBundleTask(this, activity, resultReceiver);
        eventDispatcher.b(task);
        // Read only after dispatch. A null reply leaves the system bundle untouched; otherwise
        // putAll copies its keys in, replacing any existing key with the same name.
        Bundle savedState = resultReceiver.zzb(50L);
        if (savedState != null) {
            bundle.putAll(savedState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ActivityLifecycleTask task = new ActivityLifecycleTask(this, activity, 0);
        eventDispatcher.b(task);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityLifecycleTask task = new ActivityLifecycleTask(this, activity, 3);
        eventDispatcher.b(task);
    }
}
