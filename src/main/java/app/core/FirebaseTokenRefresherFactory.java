/*
 * Builds a FirebaseTokenManager from one provider on each get(). Nothing is cached, so every call
 * constructs a new manager around whatever the provider returns at that moment.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: new FirebaseTokenManager(...) from its providers. */
public final class FirebaseTokenRefresherFactory implements Factory<FirebaseTokenManager> {
    private final Provider<FirebaseTokenRefreshApi> firebaseTokenRefreshApiProvider;

    public FirebaseTokenRefresherFactory(Provider<FirebaseTokenRefreshApi> firebaseTokenRefreshApiProvider) {
        this.firebaseTokenRefreshApiProvider = firebaseTokenRefreshApiProvider;
    }

    @Override
    public FirebaseTokenManager get() {
        // The provider's value is passed on unchanged; get() adds no null check of its own.
        return new FirebaseTokenManager(firebaseTokenRefreshApiProvider.get());
    }

    public static FirebaseTokenRefresherFactory create(Provider<FirebaseTokenRefreshApi> firebaseTokenRefreshApiProvider) {
        return new FirebaseTokenRefresherFactory(firebaseTokenRefreshApiProvider);
    }
}
