/*
 * Binder that hands intents to a handler, but only for calls from the app's own process uid. Each
 * dispatched request is finished once the handler's task completes.
 */
package app.core;

import android.content.Intent;
import android.os.Binder;
import android.os.Process;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class IntentBinder extends Binder {

    public final Handler handler;

    public IntentBinder(ServiceIntentHandler handler) {
        this.handler = handler;
    }

    public final void dispatch(IntentServiceConnection.IntentRequest intentRequest) {
        // Compares the caller's uid with this process's uid. A call from any other uid ends in a
        // SecurityException before the handler runs.
        if (getCallingUid() == Process.myUid()) {
            // The inline executor runs the completion callback on whatever thread completes the
            // task, with no hop to another thread.
            handler.handle(intentRequest.intent).addOnCompleteListener(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            command.run();
                        }
                    },
                    new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            // OnCompleteListener fires on success, failure and cancellation alike,
                            // so the request is finished in every case.
                            intentRequest.finish();
                        }
                    });
        } else {
            throw new SecurityException("Binding only allowed within app");
        }
    }

    public interface Handler {
        Task<Void> handle(Intent intent);
    }
}
