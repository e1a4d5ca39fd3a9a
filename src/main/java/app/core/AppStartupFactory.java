/*
 * Dagger factory that obtains the Firebase Instance ID token task by delegating to
 * AppServicesModule.provideFirebaseInstanceIdTask. It passes the FirebaseInstanceId provider to
 * that method wrapped as a Lazy, and keeps the module so that each get() calls the same module
 * instance.
 */
package app.core;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: AppServicesModule.provideFirebaseInstanceIdTask from its providers. */
public final class AppStartupFactory implements Factory<Task<InstanceIdResult>> {
    private final AppServicesModule module;
    private final Provider<FirebaseInstanceId> firebaseInstanceIdProvider;

    public AppStartupFactory(AppServicesModule module, Provider<FirebaseInstanceId> firebaseInstanceIdProvider) {
        this.module = module;
        this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
    }

    @Override
    public Task<InstanceIdResult> get() {
        // Each get() creates a new Lazy and calls the module again, so every request starts a
        // fresh getInstanceId() task instead of reusing an earlier one.
        return module.provideFirebaseInstanceIdTask(DoubleCheck.lazy(firebaseInstanceIdProvider));
    }

    public static AppStartupFactory create(AppServicesModule module, Provider<FirebaseInstanceId> firebaseInstanceIdProvider) {
        return new AppStartupFactory(module, firebaseInstanceIdProvider);
    }
}
