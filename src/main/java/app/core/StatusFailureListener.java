/*
 * Connection-failure listener for a Google API client that completes the wrapped
 * StatusPendingResult with a Status of code 8 whenever the connection fails. The details in the
 * ConnectionResult are not read, so every failure reason produces the same status.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusPendingResult;

/**
 * <p>Represents a status {@code PendingResult} listener on connection failure.</p>
 *
 */
public final class StatusFailureListener implements GoogleApiClient.OnConnectionFailedListener {
    public final StatusPendingResult pendingResult;

    public StatusFailureListener(StatusPendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        pendingResult.setResult(new Status(8));
    }
}
