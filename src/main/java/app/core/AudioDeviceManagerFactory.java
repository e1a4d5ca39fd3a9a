/*
 * Dagger factory that builds an AudioRouter from a Context. get() pulls a Context from
 * contextProvider and passes it to CallModule.audioDeviceManagerProvider, and
 * checkNotNullFromProvides throws if that call returns null. The static create and
 * audioDeviceManagerProvider helpers run the same steps without keeping an instance.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDeviceManagerFactory implements Factory<AudioRouter> {

    public final Provider<Context> contextProvider;

    public AudioDeviceManagerFactory(Provider<Context> provider) {
        contextProvider = provider;
    }

    public static AudioRouter audioDeviceManagerProvider(Context context) {
        return Preconditions.checkNotNullFromProvides(CallModule.audioDeviceManagerProvider(context));
    }

    public static AudioDeviceManagerFactory create(Provider<Context> provider) {
        return new AudioDeviceManagerFactory(provider);
    }

    @Override
    public AudioRouter get() {
        return audioDeviceManagerProvider(contextProvider.get());
    }
}
