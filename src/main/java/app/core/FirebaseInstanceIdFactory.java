/*
 * Dagger factory for FirebaseInstanceId that calls AppServicesModule.provideFirebaseInstantId on
 * every get and caches nothing itself; a null from the module raises NullPointerException.
 */
package app.core;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseInstanceIdFactory implements Factory<FirebaseInstanceId> {
    public final AppServicesModule module;

    public FirebaseInstanceIdFactory(AppServicesModule module) {
        this.module = module;
    }

    /**
     * The static form lets Dagger's component call the provider without a factory instance.
     */
    public static FirebaseInstanceId provideFirebaseInstantId(AppServicesModule appServicesModule) {
        return Preconditions.checkNotNullFromProvides(appServicesModule.provideFirebaseInstantId());
    }

    @Override
    public FirebaseInstanceId get() {
        return provideFirebaseInstantId(this.module);
    }

    public static FirebaseInstanceIdFactory create(AppServicesModule module) {
        return new FirebaseInstanceIdFactory(module);
    }
}
