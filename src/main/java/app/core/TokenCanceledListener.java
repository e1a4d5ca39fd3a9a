/*
 * Cancellation listener holding a TaskCompletionSource. When the token is cancelled, onCanceled
 * calls zzc on the source's field a.
 */
package app.core;

import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenCanceledListener implements OnTokenCanceledListener {
    public final TaskCompletionSource completionSource;

    public TokenCanceledListener(TaskCompletionSource tcs) {
        this.completionSource = tcs;
    }

    @Override // com.google.android.gms.tasks.OnTokenCanceledListener
    public final void onCanceled() {
        this.completionSource.a.zzc();
    }
}
