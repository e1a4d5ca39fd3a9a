/*
 * Dagger factory whose get and static provide methods both obtain FirebaseCrashlytics from
 * AppServicesModule, with no caching, so each call asks the module again.
 */
package app.core;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
    public final AppServicesModule module;

    public FirebaseCrashlyticsFactory(AppServicesModule module) {
        this.module = module;
    }

    public static FirebaseCrashlyticsFactory create(AppServicesModule module) {
        return new FirebaseCrashlyticsFactory(module);
    }

    public static FirebaseCrashlytics provideFireBaseCrashlytics(AppServicesModule instance) {
        // checkNotNullFromProvides throws if the module returns null, instead of passing null on
        // to the consumer.
        return Preconditions.checkNotNullFromProvides(instance.provideFireBaseCrashlytics());
    }

    @Override
    public FirebaseCrashlytics get() {
        return provideFireBaseCrashlytics(this.module);
    }
}
