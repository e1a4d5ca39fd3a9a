/*
 * Dagger factory that builds a CallSoundManager by passing the provided Context to
 * CallModule.soundManagerProvider. get fetches the context on every call. The static method
 * rejects a null module result through checkNotNullFromProvides.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoundManagerFactory implements Factory<CallSoundManager> {
    public final Provider<Context> contextProvider;

    public SoundManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SoundManagerFactory create(Provider<Context> contextProvider) {
        return new SoundManagerFactory(contextProvider);
    }

    public static CallSoundManager soundManagerProvider(Context context) {
        return Preconditions.checkNotNullFromProvides(CallModule.soundManagerProvider(context));
    }

    @Override
    public CallSoundManager get() {
        return soundManagerProvider(this.contextProvider.get());
    }
}
