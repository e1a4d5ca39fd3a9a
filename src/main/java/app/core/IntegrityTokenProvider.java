/*
 * Implements IntegrityManager by passing each integrity-token request to the held client's zzb and
 * returning its Task unchanged.
 */
package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

import app.core.kk2;

public final class IntegrityTokenProvider implements IntegrityManager {
    public final kk2 integrityClient;

    public IntegrityTokenProvider(kk2 integrityClient) {
        this.integrityClient = integrityClient;
    }

    @Override
    public final Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest integrityTokenRequest) {
        return integrityClient.zzb(integrityTokenRequest);
    }
}
