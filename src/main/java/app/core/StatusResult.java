/*
 * Minimal Result that carries the Status given at construction and returns it unchanged from
 * getStatus.
 */
package app.core;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class StatusResult implements Result {
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
