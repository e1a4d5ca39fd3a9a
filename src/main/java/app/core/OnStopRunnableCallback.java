/*
 * Runs queued Runnables when the host lifecycle stops, after registering itself with the
 * LifecycleFragment under a fixed tag.
 */
package app.core;

import androidx.annotation.MainThread;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.ArrayList;

@VisibleForTesting(otherwise = 2)
public final class OnStopRunnableCallback extends LifecycleCallback {

    // Tasks run once on the next onStop; guarded by this.
    public ArrayList<Runnable> pendingOnStopTasks = new ArrayList<>();

    public OnStopRunnableCallback(LifecycleFragment fragment) {
        super(fragment);
        this.mLifecycleFragment.addCallback("LifecycleObserverOnStop", this);
    }

    @Override
    @MainThread
    public final void onStop() {
        ArrayList<Runnable> pendingTasks;
        synchronized (this) {
            pendingTasks = this.pendingOnStopTasks;
            // Swapping in a fresh list under the lock lets the tasks run outside it; any task
            // queued while they run waits for the following stop.
            this.pendingOnStopTasks = new ArrayList<>();
        }
        pendingTasks.forEach(Runnable::run);
    }
}
