/*
 * Keeps one listener list per Activity that is cleared when the Activity stops. getInstance looks
 * up the callback under a fixed tag on the Activity's lifecycle fragment and creates it only when
 * it is absent. The constructor registers itself under that same tag, so later lookups find it.
 * addListener holds listeners weakly, and onStop cancels every listener still alive and then
 * empties the list.
 */
package app.core;

import android.app.Activity;

import androidx.annotation.MainThread;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStopCallback extends LifecycleCallback {

    /**
     * Holds WeakReferences, so a listener that nothing else references can be collected and is
     * then skipped in onStop.
     */
    public final ArrayList listeners;

    public TaskStopCallback(LifecycleFragment lifecycleFragment) {
        super(lifecycleFragment);
        listeners = new ArrayList<>();
        // Registering under the same tag that getInstance looks up is what keeps it to one
        // instance per fragment.
        mLifecycleFragment.addCallback("TaskOnStopCallback", this);
    }

    public static TaskStopCallback getInstance(Activity activity) {
        LifecycleFragment layoutinflater = LifecycleCallback.getFragment(activity);
        TaskStopCallback taskstopcallback = layoutinflater.getCallbackOrNull("TaskOnStopCallback", TaskStopCallback.class);
        if(taskstopcallback == null)
            taskstopcallback = new TaskStopCallback(layoutinflater);
        return taskstopcallback;
    }

    public final void addListener(TaskResultListener taskresultlistener) {
        // Locks on the list because additions may come from other threads while onStop iterates on
        // the main thread.
        synchronized(listeners) {
            listeners.add(new WeakReference(taskresultlistener));
        }
        return;
    }

    @Override
    @MainThread
    public final void onStop() {
        synchronized(listeners) {
            Iterator iterator = listeners.iterator();
            while(iterator.hasNext()) {
                TaskResultListener taskresultlistener = (TaskResultListener)((WeakReference)iterator.next()).get();
                // listeners that were already collected are skipped
                if(taskresultlistener != null)
                    taskresultlistener.onCancelled();
            }
            // Clearing after notifying means each registered listener is cancelled at most once;
            // listeners have to be added again after a later start.
            listeners.clear();
        }
    }
}
