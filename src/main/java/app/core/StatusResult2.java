/*
 * Minimal Result that carries the Status passed at construction and returns it unchanged from
 * getStatus().
 */
package app.core;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class StatusResult2 implements Result {
    public final Status status;

    public StatusResult2(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
