/*
 * Builds the Api.Client for an Api: buildClient casts the untyped options to zzn and hands them to
 * a new zzu, with the context, looper, settings and both listeners unchanged.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.accounttransfer.zzn;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzu;

public final class AccountTransferClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // A null options value passes this cast; any type other than zzn throws
        // ClassCastException.
        zzn options = (zzn) apiOptions;
        return new zzu(context, looper, clientSettings, options, connectionCallbacks, onConnectionFailedListener);
    }
}
