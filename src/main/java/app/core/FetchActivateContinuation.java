/*
 * Continuation for a Play Services Task chain that ignores the prior result and passes on
 * configSettings as an already-completed task. When activateFetched is set, it first stores that
 * kind of completed task in the owner's containerTask.
 */
package app.core;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FetchActivateContinuation implements SuccessContinuation {
    public final ConfigCache owner;
    public final boolean activateFetched;
    public final com.google.firebase.remoteconfig.internal.a configSettings;

    public FetchActivateContinuation(ConfigCache cache, boolean activate, com.google.firebase.remoteconfig.internal.a settings) {
        this.owner = cache;
        this.activateFetched = activate;
        this.configSettings = settings;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        ConfigCache cache = this.owner;
        boolean activate = this.activateFetched;
        com.google.firebase.remoteconfig.internal.a settings = this.configSettings;
        if (activate) {
            // The write happens while holding the cache's monitor, so it is ordered against other
            // code that locks the same object.
            synchronized (cache) {
                cache.containerTask = Tasks.forResult(settings);
            }
        } else {
            cache.getClass();
        }
        return Tasks.forResult(settings);
    }
}
