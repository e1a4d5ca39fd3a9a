package app.core;

import android.os.DeadObjectException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the tasks waiting on a bound remote service (RemoveTaskListener, TaskCompletionHandler
 * drop finished ones under lock); when the service's binder dies (BinderDeathListener) every
 * waiting task fails.
 */
public final class ServiceConnectionManager {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> completionSources = new HashSet<>();

    public static void onBinderDied(ServiceConnectionManager manager) {
        synchronized (manager.lock) {
            for (TaskCompletionSource source : manager.completionSources) {
                source.trySetException(new DeadObjectException());
            }
            manager.completionSources.clear();
        }
    }
}
