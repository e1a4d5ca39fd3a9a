/*
 * A pending request with an id, a what code and a Bundle payload whose outcome is delivered
 * through a Task. fail completes that task with a zzq exception, and succeed completes it with a
 * reply Bundle. Subclasses supply handleReply and isOneWay, and toString prints what, id and the
 * isOneWay value.
 */
package app.core;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class MessengerRequest<T> {
    public final Bundle payload;
    public final int requestId;
    public final int what;
    /**
     * Completed at most once, because TaskCompletionSource rejects a second setResult or
     * setException; only one of fail or succeed may run per request.
     */
    public final TaskCompletionSource<T> taskCompletionSource = new TaskCompletionSource<>();

    public MessengerRequest(int requestId, int what, Bundle payload) {
        this.requestId = requestId;
        this.what = what;
        this.payload = payload;
    }

    public final void fail(zzq exception) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String valueOf = String.valueOf(this);
            String valueOf2 = String.valueOf(exception);
            new StringBuilder(valueOf.length() + 14 + valueOf2.length());
        }
        this.taskCompletionSource.setException(exception);
    }

    public abstract void handleReply(Bundle data);

    public abstract boolean isOneWay();

    public final void succeed(Bundle bundle) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String valueOf = String.valueOf(this);
            String valueOf2 = String.valueOf(bundle);
            new StringBuilder(valueOf.length() + 16 + valueOf2.length());
        }
        // The Bundle becomes the task's result as T with no runtime check, so T must be Bundle or
        // a supertype of it for readers of the result to work.
        this.taskCompletionSource.setResult((T) bundle);
    }

    @Override
    public final String toString() {
        // Example: what 2, id 7 and isOneWay false give "Request { what=2 id=7 oneWay=false}".
        StringBuilder builder = new StringBuilder(55).append("Request { what=").append(this.what).append(" id=").append(this.requestId).append(" oneWay=");
        return builder.append(isOneWay()).append("}").toString();
    }
}
