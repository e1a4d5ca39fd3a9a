/*
 * Bridges task success to cancellation: when the observed task succeeds, the held
 * OnTokenCanceledListener is told the token was cancelled.
 */
package app.core;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class CancelOnSuccessListener implements OnSuccessListener<Void> {
    public final OnTokenCanceledListener cancelListener;

    public CancelOnSuccessListener(OnTokenCanceledListener onTokenCanceledListener) {
        this.cancelListener = onTokenCanceledListener;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Void result) {
        // The Void result carries nothing and is ignored.
        this.cancelListener.onCanceled();
    }
}
