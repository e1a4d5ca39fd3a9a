/*
 * Sign-out listener for a BaseGmsClient that does not act inline: on completion it wraps itself in
 * a SignOutTask and posts that task through the stored zabq client's m.n member.
 */
package app.core;

import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class GoogleApiSignOutCallback implements BaseGmsClient.SignOutCallbacks {
    public final zabq client;

    public GoogleApiSignOutCallback(zabq client) {
        this.client = client;
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks
    public final void onSignOutComplete() {
        this.client.m.n.post(new SignOutTask(this));
    }
}
