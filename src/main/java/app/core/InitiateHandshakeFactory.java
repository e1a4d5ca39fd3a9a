/*
 * Reads the Context provider on every get and returns OtpModule.initiateHandshake's result, with
 * nothing cached; checkNotNullFromProvides throws if the module returns null.
 */
package app.core;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the WhatsApp hand-shake sender (OtpModule.initiateHandshake) from the context. */
public final class InitiateHandshakeFactory implements Factory<OtpIntentSender> {
    public final Provider<Context> contextProvider;

    public InitiateHandshakeFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Static entry point; the constructor is also public, so either can be used.
     */
    public static InitiateHandshakeFactory create(Provider<Context> contextProvider) {
        return new InitiateHandshakeFactory(contextProvider);
    }

    @Override
    public OtpIntentSender get() {
        return Preconditions.checkNotNullFromProvides(OtpModule.initiateHandshake(contextProvider.get()));
    }
}
