/*
 * Dagger module that wires the car info screen: a composable registry, the screen view, a
 * ComposableInteractor router and a state store. Each static @Provides method only delegates to
 * the matching method on the Companion instance. That Companion method checks its arguments for
 * null and builds the object. The registry from composableHolders is a dependency of both the view
 * provider and the router provider. The interactor supplies the state store's scope and the view's
 * presenter handler.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Provides;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@dagger.Module
@StabilityInferred(parameters = 1)
public abstract class CarInfoModule {

    public static final int $stable = 0;

    public static final Companion Companion = new Companion(null);

    @Provides
    public static final ComposableRegistry composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final CarInfoInteractor.CarInfoView presenterContract(ComposableRegistry composableRegistry, CarInfoInteractor carInfoInteractor) {
        return Companion.presenterContract(composableRegistry, carInfoInteractor);
    }

    @Provides
    public static final ComposableInteractor router(AppComponent appComponent, CarInfoInteractor carInfoInteractor, ComposableRegistry composableRegistry) {
        return Companion.router(appComponent, carInfoInteractor, composableRegistry);
    }

    @Provides
    public static final StateStore<CarInfoUiState, FormAction> stateProducer(CarInfoUiState carInfoUiState, CarInfoInteractor carInfoInteractor) {
        return Companion.stateProducer(carInfoUiState, carInfoInteractor);
    }

    @dagger.Module
    public static final class Companion {
        /**
         * Synthetic constructor that lets the outer class create the Companion despite its private
         * no-arg constructor. The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Provides
        public final StateStore<CarInfoUiState, FormAction> stateProducer(CarInfoUiState initialState, CarInfoInteractor interactor) {
            Intrinsics.checkNotNullParameter(initialState, "initialState");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The interactor is captured now but getPresenterScope runs only when the store
            // invokes the reference, not when this store is provided.
            return new StateProducerImpl<>(initialState, interactor::getPresenterScope);
        }

        @Provides
        public final ComposableRegistry composableHolders() {
            // Returns a new ComposableRegistryImpl on every call of this method.
            return new ComposableRegistryImpl();
        }

        @Provides
        public final ComposableInteractor router(AppComponent component, CarInfoInteractor interactor, ComposableRegistry composableHolders) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            return new ComposableInteractor(component, interactor, composableHolders);
        }

        private Companion() {
        }

        @Provides
        public final CarInfoInteractor.CarInfoView presenterContract(ComposableRegistry composableHolders, CarInfoInteractor interactor) {
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Wraps the registry in an AnimatedComposableContainer and reads the presenter handler
            // from the interactor's state at this moment. That means getState must already return
            // a usable state when the view is provided.
            return new CarInfoScreen(new AnimatedComposableContainer(composableHolders), interactor.getState().getPresenterHandler());
        }
    }
}
