/*
 * Defers creating an FcmTokenTask until call() runs. The task is built from the context, executor,
 * messaging client, token cache and notifier that were given to the constructor. call() also first
 * looks up an FcmInstance for the same context and executor.
 */
package app.core;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class PushTokenCallable implements Callable {

        public final Context context;
        /**
         * Declared as ScheduledExecutorService, but the constructor only accepts a
         * ScheduledThreadPoolExecutor.
         */
        public final ScheduledExecutorService executor;
        public final FirebaseMessaging firebaseMessaging;
        public final FcmRegistrationCache tokenStore;
        public final Notifier notifier;

        public PushTokenCallable(Context context,
                          ScheduledThreadPoolExecutor executor,
                          FirebaseMessaging firebaseMessaging,
                          FcmRegistrationCache tokenStore,
                          Notifier notifier) {

                this.context = context;
                this.executor = executor;
                this.firebaseMessaging = firebaseMessaging;
                this.tokenStore = tokenStore;
                this.notifier = notifier;
        }

        @Override
        public final Object call() {
                // The instance is looked up on every call, not once in the constructor.
                final FcmInstance instance = FcmInstance.getInstance(context, executor);
                // The cast cannot fail, because the final field is only ever set from the
                // constructor's ScheduledThreadPoolExecutor parameter.
                return new FcmTokenTask(firebaseMessaging, tokenStore, instance, notifier, context,
                                        ((ScheduledThreadPoolExecutor) executor));
        }
}
