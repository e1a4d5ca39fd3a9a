/*
 * Launches the host's activity class in a new task with the stored option extras once the
 * account-manager request finishes. It does nothing when the host has no activity, and it swallows
 * any exception, including one raised by the request.
 */
package app.core;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.content.Intent;
import android.os.Bundle;

public final class AccountManagerResultHandler implements AccountManagerCallback<Bundle> {
    public final Bundle options;
    public final AuthClient host;

    public AccountManagerResultHandler(AuthClient auth, Bundle bundle) {
        this.host = auth;
        this.options = bundle;
    }

    @Override
    public void run(AccountManagerFuture<Bundle> future) {
        AuthClient host = this.host;
        try {
            if (host.activity == null) {
                return;
            }

            // getResult is called only so that a cancelled or failed request throws and skips the
            // launch; the returned bundle is never read.
            Bundle result = future.getResult();

            Intent intent = new Intent(host.activity, host.activityClass);
            intent.putExtras(options);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            host.activity.startActivity(intent);
        } catch (Exception e) {
            // Failures are ignored.
        }
    }
}
