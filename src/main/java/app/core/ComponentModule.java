/*
 * Dagger module supplying the dependencies of the banning feature: a banning API service, a
 * composable registry, a view contract, a router, a state store and a ride support provider. Each
 * static @Provides method on the outer class forwards to the method of the same name on the
 * Companion instance of Providers, which does the construction. The view contract and the router
 * both receive a ComposableRegistry. The presenter supplies the view contract's handler through
 * its state and the state store's scope through a method reference.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.banning.network.BalyNetworkBanningApiService;

import dagger.Provides;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
@dagger.Module
public abstract class ComponentModule {
    public static final int $stable = 0;
    /**
     * The single Providers instance used by every static provider; the DefaultConstructorMarker
     * argument is ignored and only routes to the private constructor.
     */
    public static final Providers Companion = new Providers(null);

    @Provides
    public static final BalyNetworkBanningApiService banningApi(ServiceBuilder networkServiceBuilder) {
        return Companion.banningApi(networkServiceBuilder);
    }

    @Provides
    public static final ComposableRegistry composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final Provider2<RideSupportInfo> getRideSupportInfo() {
        return Companion.getRideSupportInfo();
    }

    @Provides
    public static final BanningPresenter.View2 presenterContract(ComposableRegistry composableHolders,
                                                                 BanningPresenter interactor) {
        return Companion.presenterContract(composableHolders, interactor);
    }

    @Provides
    public static final SupportRouter router(BanningComponentApi component,
                                             BanningPresenter interactor,
                                             ComposableRegistry composableHolders) {
        return Companion.router(component, interactor, composableHolders);
    }

    @Provides
    public static final StateStore<BanningUiState, ActionEvent> stateProducer(BanningUiState initialState,
                                                                              BanningPresenter interactor) {
        return Companion.stateProducer(initialState, interactor);
    }

    @dagger.Module
    public static final class Providers {
        public Providers(DefaultConstructorMarker marker) {
            this();
        }

        private Providers() {}

        @Provides
        public final ComposableRegistry composableHolders() {
            // Creates a new ComposableRegistryImpl on each call; whether consumers share one
            // instance depends on the component's scoping, not on this method.
            return new ComposableRegistryImpl();
        }

        @Provides
        public final Provider2<RideSupportInfo> getRideSupportInfo() {
            return null;
        }

        @Provides
        public final BanningPresenter.View2 presenterContract(
                ComposableRegistry composableHolders,
                BanningPresenter interactor
        ) {
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(interactor, "interactor");

            // Wraps the registry in an AnimatedComposableContainer and reads the handler from the
            // presenter's state at provision time, so interactor.getState() must already be
            // non-null here.
            return new BanningViewContract(
                    new AnimatedComposableContainer(composableHolders),
                    interactor.getState().getPresenterHandler()
            );
        }

        @Provides
        public final SupportRouter router(
                BanningComponentApi component,
                BanningPresenter interactor,
                ComposableRegistry composableHolders
        ) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");

            // The component is passed both directly and into a new SupportMessageBuilder, so the
            // router and its message builder work from the same component.
            return new SupportRouter(component, interactor, composableHolders, new SupportMessageBuilder(component));
        }

        @Provides
        public final StateStore<BanningUiState, ActionEvent> stateProducer(
                BanningUiState initialState,
                BanningPresenter interactor
        ) {
            Intrinsics.checkNotNullParameter(initialState, "initialState");
            Intrinsics.checkNotNullParameter(interactor, "interactor");

            // Passes a method reference rather than the scope itself, so the presenter scope is
            // read when StateProducerImpl asks for it, not when this provider runs.
            return new StateProducerImpl<>(initialState, interactor::getPresenterScope);
        }

        @Provides
        public final BalyNetworkBanningApiService banningApi(ServiceBuilder networkServiceBuilder) {
            Intrinsics.checkNotNullParameter(networkServiceBuilder, "networkServiceBuilder");
            // Creates the API implementation from its interface class through the injected network
            // service builder.
            return networkServiceBuilder.build(BalyNetworkBanningApiService.class);
        }
    }
}
