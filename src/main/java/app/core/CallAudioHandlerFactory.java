/*
 * Supplies the call audio handler to the call component. get() asks the router provider for an
 * AudioRouter and passes it to CallModule.provideCallAudioDeviceHandler, rejecting a null result.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the call audio handler (CallModule.provideCallAudioDeviceHandler) on each get().
 */
public final class CallAudioHandlerFactory implements Factory<CallAudioHandler> {
    public final Provider<AudioRouter> audioDeviceManagerProvider;

    public CallAudioHandlerFactory(Provider<AudioRouter> audioDeviceManagerProvider) {
        this.audioDeviceManagerProvider = audioDeviceManagerProvider;
    }

    public static CallAudioHandlerFactory create(Provider<AudioRouter> audioDeviceManagerProvider) {
        return new CallAudioHandlerFactory(audioDeviceManagerProvider);
    }

    @Override
    public CallAudioHandler get() {
        // CallComponentImpl memoizes both this factory and the router provider, so one handler and
        // one router exist per component.
        return Preconditions.checkNotNullFromProvides(CallModule.provideCallAudioDeviceHandler(audioDeviceManagerProvider.get()));
    }
}
