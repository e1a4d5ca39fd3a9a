/*
 * Completes a pending integrity-token task from the result Bundle a service sends back, after
 * removing that task from the owner's connection manager.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.integrity.IntegrityServiceException;

public final class IntegrityTokenCallback extends IntegrityCallbackStub {
    public final LocationSettings logger = new LocationSettings("OnRequestIntegrityTokenCallback");
    public final IntegrityTokenSource owner;
    public final TaskCompletionSource taskSource;

    public IntegrityTokenCallback(IntegrityTokenSource integrityTokenSource, TaskCompletionSource taskCompletionSource) {
        this.owner = integrityTokenSource;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onIntegrityResult(Bundle bundle) {
        this.owner.serviceConnectionManager.removeTask(this.taskSource);
        this.logger.log("onRequestIntegrityToken", new Object[0]);
        // getInt returns 0 when the error key is absent, so a Bundle without it counts as success;
        // any non-zero code becomes an IntegrityServiceException carrying that code.
        int i = bundle.getInt("error");
        if (i != 0) {
            this.taskSource.trySetException(new IntegrityServiceException(i, null));
            return;
        }
        String string = bundle.getString("token");
        // A success Bundle without a token still fails, with code -100.
        if (string == null) {
            this.taskSource.trySetException(new IntegrityServiceException(-100, null));
        } else {
            new IntegrityTokenBuilder();
            this.taskSource.trySetResult(new IntegrityToken(string));
        }
    }
}
