/*
 * Dagger module wiring the top-up screen: each static @Provides method forwards to the matching
 * method on the Providers companion instance, which builds the objects. The ComposableRegistry is
 * a dependency of both the view contract and the PaymentRouter, the state store starts from the
 * injected initial UI state and runs in the interactor's presenter scope, and the network API
 * comes from the injected service builder.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.financial.units.topup.network.BalyNetworkTopUpApiService;

import dagger.Module;
import dagger.Provides;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Module
@StabilityInferred(parameters = 1)
public abstract class TopUpProviders {
    public static final int $stable = 0;
    /**
     * Created once when the class loads; the null argument only selects the marker constructor,
     * which delegates to the private no-argument one.
     */
    public static final Providers Companion = new Providers(null);

    @Provides
    public static ComposableRegistry composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static AnimatedViewContainer navigator() {
        return Companion.navigator();
    }

    @Provides
    public static TopUpPresenter.TopUpViewContract presenterContract(
            ComposableRegistry composableHolders,
            TopUpPresenter topUpInteractor
    ) {
        return Companion.presenterContract(composableHolders, topUpInteractor);
    }

    @Provides
    public static PaymentRouter router(
            TopUpComponent component,
            TopUpPresenter interactor,
            ComposableRegistry composableHolder
    ) {
        return Companion.router(component, interactor, composableHolder);
    }

    @Provides
    public static StateStore<TopUpUiState, TabEvent> stateProducer(
            TopUpUiState initialState,
            TopUpPresenter interactor
    ) {
        return Companion.stateProducer(initialState, interactor);
    }

    @Provides
    public static BalyNetworkTopUpApiService topUpApi(ServiceBuilder networkServiceBuilder) {
        return Companion.topUpApi(networkServiceBuilder);
    }

    @Module
    public static final class Providers {

        public Providers(DefaultConstructorMarker marker) {
            this();
        }

        @Provides
        public ComposableRegistry composableHolders() {
            // The method carries no scope annotation, so each injection point that asks for a
            // registry gets its own new instance.
            return new ComposableRegistryImpl();
        }

        @Provides
        public AnimatedViewContainer navigator() {
            return new AnimatedViewContainer();
        }

        @Provides
        public TopUpPresenter.TopUpViewContract presenterContract(
                ComposableRegistry composableHolders,
                TopUpPresenter topUpInteractor
        ) {
            // The view holder wraps the registry in an animated container, and the interactor's
            // presenter handler is read from its state once, at the moment this binding is
            // created.
            return new TopUpScreenHolder(
                    new AnimatedComposableContainer(composableHolders),
                    topUpInteractor.getState().getPresenterHandler()
            );
        }

        @Provides
        public PaymentRouter router(
                TopUpComponent component,
                TopUpPresenter interactor,
                ComposableRegistry composableHolder
        ) {
            return new PaymentRouter(component, interactor, composableHolder);
        }

        @Provides
        public StateStore<TopUpUiState, TabEvent> stateProducer(
                TopUpUiState initialState,
                TopUpPresenter interactor
        ) {
            // Events reach the interactor through collectEvents (TopUpEventConsumer); the store
            // launches in the interactor's presenter scope.
            return new StateProducerImpl<>(initialState, interactor::getPresenterScope);
        }

        @Provides
        public BalyNetworkTopUpApiService topUpApi(ServiceBuilder networkServiceBuilder) {
            // The builder produces an implementation of the API interface from its class object.
            return networkServiceBuilder.build(BalyNetworkTopUpApiService.class);
        }

        private Providers() {}
    }
}
