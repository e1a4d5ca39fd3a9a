/*
 * Each get() resolves the context and the signalling adapter and passes them to
 * CallModule.dakalBuilderProvider. The providers are held without being called until then.
 */
package app.core;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the unbuilt dakal client builder (CallModule.dakalBuilderProvider) on each get().
 */
public final class WebRtcClientBuilderFactory implements Factory<DakalClientBuilder> {
    public final Provider<android.content.Context> contextProvider;
    public final Provider<SignallingAdapterImpl> signallingAdapterProvider;

    public WebRtcClientBuilderFactory(Provider<android.content.Context> contextProvider, Provider<SignallingAdapterImpl> signallingAdapterProvider) {
        this.contextProvider = contextProvider;
        this.signallingAdapterProvider = signallingAdapterProvider;
    }

    public static WebRtcClientBuilderFactory create(Provider<android.content.Context> contextProvider, Provider<SignallingAdapterImpl> signallingAdapterProvider) {
        return new WebRtcClientBuilderFactory(contextProvider, signallingAdapterProvider);
    }

    @Override
    public DakalClientBuilder get() {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null. This way a null builder never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(CallModule.dakalBuilderProvider(contextProvider.get(), signallingAdapterProvider.get()));
    }
}
