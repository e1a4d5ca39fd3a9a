package app.core;

import android.app.Application;
import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;

import dagger.Module;
import dagger.Provides;

/**
 * The report module's app-service providers (the ones beside WebEngageModule.2.java) that the
 * generated factories (ContextFactory, FirebaseInstanceIdFactory, FirebaseCrashlyticsFactory) call.
 */
@Module
public final class AppServicesModule {
    @Provides
    public final Context provideContext(Application application) {
        return application.getApplicationContext();
    }

    @Provides
    public final FirebaseInstanceId provideFirebaseInstantId() {
        return FirebaseInstanceId.getInstance();
    }

    @Provides
    public final FirebaseCrashlytics provideFireBaseCrashlytics() {
        return FirebaseCrashlytics.getInstance();
    }
}
