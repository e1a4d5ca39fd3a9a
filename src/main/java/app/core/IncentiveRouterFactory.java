/*
 * Dagger factory for IncentiveRouter. get() takes one instance from each provider and hands them
 * to IncentiveModule.router. The static router method does the same build from ready instances,
 * and checkNotNullFromProvides rejects a null result. Go by the types: presenterProvider supplies
 * the IncentiveComponent, navigatorProvider the IncentiveInteractor and analyticsProvider the
 * ComposableRegistry.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncentiveRouterFactory implements Factory<IncentiveRouter> {

    public final Provider<IncentiveComponent> presenterProvider;
    public final Provider<IncentiveInteractor> navigatorProvider;
    public final Provider<ComposableRegistry> analyticsProvider;

    public IncentiveRouterFactory(
            Provider<IncentiveComponent> presenterProvider,
            Provider<IncentiveInteractor> navigatorProvider,
            Provider<ComposableRegistry> analyticsProvider
    ) {
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Used by generated component code that holds the providers. Nothing is resolved until get()
     * is called.
     */
    public static IncentiveRouterFactory create(
            Provider<IncentiveComponent> presenterProvider,
            Provider<IncentiveInteractor> navigatorProvider,
            Provider<ComposableRegistry> analyticsProvider
    ) {
        return new IncentiveRouterFactory(presenterProvider, navigatorProvider, analyticsProvider);
    }

    public static IncentiveRouter router(
            IncentiveComponent presenter,
            IncentiveInteractor navigator,
            ComposableRegistry analytics
    ) {
        return Preconditions.checkNotNullFromProvides(
                IncentiveModule.router(presenter, navigator, analytics)
        );
    }

    @Override
    public IncentiveRouter get() {
        // Nothing is cached here. Each get() asks all three providers again and calls
        // IncentiveModule.router again, so instance sharing depends on the providers and the
        // module.
        return router(
                presenterProvider.get(),
                navigatorProvider.get(),
                analyticsProvider.get()
        );
    }
}
