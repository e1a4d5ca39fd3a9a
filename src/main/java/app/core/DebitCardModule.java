/*
 * Each Companion method checks its arguments non-null and builds one piece of the debit card unit.
 * composableHolders makes a fresh registry that feeds both the router and the presenter. router
 * builds a DebitCardRouter around the component, and windowPreferencesApplier reads the applier
 * from that router. stateProducer builds the store, and presenterContract combines the
 * interactor's presenter handler, an AnimatedComposableContainer over the registry and the applier
 * provider into a CardScreen. The presenter depends on the interactor already holding its state.
 */
package app.core;

import core.WindowPreferencesApplier;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Provides;

import javax.inject.Provider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The static methods delegate to Companion, so the component never needs an instance of this
 * module.
 */
@dagger.Module
@StabilityInferred(parameters = 1)
public abstract class DebitCardModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    @Provides
    public static final ComposableRegistry composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final DriverCardController.DriverCardView presenterContract(ComposableRegistry composableHolders,
                                                                                 DriverCardController interactor,
                                                                                 Provider<WindowPreferencesApplier> windowPreferencesApplier) {
        return Companion.presenterContract(composableHolders, interactor, windowPreferencesApplier);
    }

    @Provides
    public static final DebitCardRouter router(MainComponent component, DriverCardController interactor,
                                               ComposableRegistry composableHolders) {
        return Companion.router(component, interactor, composableHolders);
    }

    @Provides
    public static final StateStore<DebitCardUiState, CardScreenAction> stateProducer(DebitCardUiState initialState,
                                                                                     DriverCardController interactor) {
        return Companion.stateProducer(initialState, interactor);
    }

    /**
     * Gets the applier from the router, so resolving this binding resolves the router first.
     */
    @Provides
    public static final WindowPreferencesApplier windowPreferencesApplier(DebitCardRouter debitCardRouter) {
        return Companion.windowPreferencesApplier(debitCardRouter);
    }

    @dagger.Module
    public static final class Companion {
        private Companion() {}

        /**
         * Used only by the static Companion field's initializer.
         */
        public Companion(DefaultConstructorMarker marker) {
            // The marker argument is ignored; this constructor only runs the private one.
            this();
        }

        @Provides
        public final WindowPreferencesApplier windowPreferencesApplier(DebitCardRouter debitCardRouter) {
            Intrinsics.checkNotNullParameter(debitCardRouter, "debitCardRouter");
            // Returns the applier the router exposes instead of building a new one.
            return debitCardRouter.getWindowPreferencesApplier();
        }

        @Provides
        public final DebitCardRouter router(MainComponent component, DriverCardController interactor,
                                            ComposableRegistry composableHolders) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            // A new router is built on each call; having one router per component comes from the
            // caller's scoping.
            return new DebitCardRouter(component, interactor, composableHolders);
        }

        @Provides
        public final StateStore<DebitCardUiState, CardScreenAction> stateProducer(final DebitCardUiState initialState,
                                                                                  final DriverCardController interactor) {
            // Both arguments are checked first; the lambda below then defers
            // interactor.getPresenterScope() until the store asks for a scope, so the interactor
            // need not have one when the store is built.
            Intrinsics.checkNotNullParameter(initialState, "initialState");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The store starts from initialState and runs its work in the interactor's presenter scope.
            return new StateProducerImpl<>(initialState, () -> interactor.getPresenterScope());
        }

        @Provides
        public final DriverCardController.DriverCardView presenterContract(ComposableRegistry composableHolders,
                                                                              DriverCardController interactor,
                                                                              Provider<WindowPreferencesApplier> windowPreferencesApplier) {
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // windowPreferencesApplier is only checked here, not resolved, so building the screen
            // does not build a router.
            Intrinsics.checkNotNullParameter(windowPreferencesApplier, "windowPreferencesApplier");
            // The container wraps the registry passed in, which in DebitCardComponent is the same
            // memoized registry that the router gets.
            AnimatedComposableContainer composableContainer = new AnimatedComposableContainer(composableHolders);
            // Reads the interactor's current state, so the interactor must have its state before
            // this provider runs.
            StatefulPresenter<DebitCardUiState, CardScreenAction> presenterHandler = interactor.getState().getPresenterHandler();
            return new CardScreen(presenterHandler, composableContainer, windowPreferencesApplier);
        }

        /**
         * There is no caching here; a single registry per component relies on the caller memoizing
         * this binding, as DebitCardComponent does with DoubleCheck.
         */
        @Provides
        public final ComposableRegistry composableHolders() {
            // Creates a new registry on every call.
            return (ComposableRegistry)(new ComposableRegistryImpl());
        }
    }
}
