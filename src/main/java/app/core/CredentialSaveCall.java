/*
 * Google Play services credentials operation that saves one Credential. execute sends the
 * credential to the credentials client, wrapped with a callback bound to this call. A failure is
 * reported as the bare Status.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zzx;
import com.google.android.gms.internal.auth_api.zzz;

public final class CredentialSaveCall extends CredentialBaseOperation {
    public final Credential credential;

    public CredentialSaveCall(GoogleApiClient googleApiClient, Credential credential) {
        super(googleApiClient);
        this.credential = credential;
    }

    @Override
    public final void execute(zzx credentialsClient) throws RemoteException {
        credentialsClient.zzc(new CredentialSaveCallback(this), new zzz(this.credential));
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A Status is itself a Result, so the failure status is returned unchanged as the result
        // of the call.
        return status;
    }
}
