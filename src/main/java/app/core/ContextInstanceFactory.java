/*
 * Dagger factory that builds a new ResourceStringProvider from the Context its provider supplies.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;

public final class ContextInstanceFactory implements dagger.internal.Factory<ResourceStringProvider> {
    public final Provider<Context> contextProvider;

    public ContextInstanceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextInstanceFactory create(Provider<Context> contextProvider) {
        return new ContextInstanceFactory(contextProvider);
    }

    @Override
    public ResourceStringProvider get() {
        // Each get call fetches the Context from the provider and builds a new
        // ResourceStringProvider, and nothing is cached in this factory.
        return newInstance(this.contextProvider.get());
    }

    /**
     * The static form lets a caller that already holds a Context skip the provider.
     */
    public static ResourceStringProvider newInstance(Context context) {
        return new ResourceStringProvider(context);
    }
}
