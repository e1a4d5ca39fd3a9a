/*
 * Dagger factory that returns a new ProfileInteractor from its no-argument constructor on every
 * get(). create() always hands back the same factory instance.
 */
package app.core;

import dagger.internal.Factory;

/** Creates the ProfileInteractor data provider; its repository is injected afterwards. */
public final class ProfileInteractorFactory implements Factory<ProfileInteractor> {
    private static final ProfileInteractorFactory INSTANCE = new ProfileInteractorFactory();

    public static ProfileInteractorFactory create() {
        return INSTANCE;
    }

    public static ProfileInteractor newInstance() {
        return new ProfileInteractor();
    }

    @Override
    public ProfileInteractor get() {
        return newInstance();
    }
}
