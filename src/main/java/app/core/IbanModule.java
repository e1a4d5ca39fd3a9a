/*
 * Dagger module that wires the IBAN screen. Each static @Provides method forwards to the
 * PresenterProviders companion, which builds a ComposableRegistryImpl, an IbanRouter from the
 * component, interactor and registry, an IbanEntryView presenter, and a StateProducerImpl store.
 * The WindowPreferencesApplier is not built here but read from the router. The view receives the
 * applier as a Provider, so the router is only asked for it when the view calls get().
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Module;
import dagger.Provides;

import core.WindowPreferencesApplier;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

@Module
@StabilityInferred(parameters = 1)
public abstract class IbanModule {
    public static final int $stable = 0;
    /**
     * Holds the real provider logic; all five static methods delegate to this one instance.
     */
    public static final PresenterProviders Companion = new PresenterProviders(null);

    /**
     * Unscoped, so every injection site gets its own new ComposableRegistryImpl rather than a shared
     * one.
     */
    @Provides
    public static final ComposableRegistry composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final IbanInteractor.View2 presenterContract(ComposableRegistry composableHolders,
                                                               IbanInteractor interactor,
                                                               Provider<WindowPreferencesApplier> windowPreferencesApplier) {
        return Companion.presenterContract(composableHolders, interactor, windowPreferencesApplier);
    }

    @Provides
    public static final IbanRouter router(IbanComponentContract component,
                                          IbanInteractor interactor,
                                          ComposableRegistry composableHolders) {
        return Companion.router(component, interactor, composableHolders);
    }

    @Provides
    public static final StateStore<IbanUiState, IbanState> stateProducer(IbanUiState initialState,
                                                                         IbanInteractor interactor) {
        return Companion.stateProducer(initialState, interactor);
    }

    @Provides
    public static final WindowPreferencesApplier windowPreferencesApplier(IbanRouter ibanRouter) {
        // The applier comes from whichever IbanRouter Dagger supplies, so obtaining it requires
        // building a router first.
        return Companion.windowPreferencesApplier(ibanRouter);
    }

    @Module
    public static final class PresenterProviders {

        public PresenterProviders(DefaultConstructorMarker marker) {
            // Forwards to the private no-argument constructor, which lets the outer class create
            // the companion.
            this();
        }

        @Provides
        public final WindowPreferencesApplier windowPreferencesApplier(final IbanRouter ibanRouter) {
            Intrinsics.checkNotNullParameter(ibanRouter, "ibanRouter");
            return ibanRouter.getWindowPreferencesApplier();
        }

        @Provides
        public final ComposableRegistry composableHolders() {
            return new ComposableRegistryImpl();
        }

        @Provides
        public final IbanInteractor.View2 presenterContract(
              ComposableRegistry composableHolders,
              final IbanInteractor interactor,
              final Provider<WindowPreferencesApplier> windowPreferencesApplier) {
            // Each check throws with the parameter's name if Dagger or a caller passes null.
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(windowPreferencesApplier, "windowPreferencesApplier");
            // Wraps the injected registry in a new AnimatedComposableContainer for the view.
            final AnimatedComposableContainer composableContainer = new AnimatedComposableContainer(composableHolders);
            // The presenter handler is read from the interactor's state when this provider runs,
            // so the interactor must already expose a state at that point.
            return new IbanEntryView(interactor.getState().getPresenterHandler(), composableContainer, windowPreferencesApplier);
        }

        @Provides
        public final StateStore<IbanUiState, IbanState> stateProducer(final IbanUiState initialState,
                                                                      final IbanInteractor interactor) {
            Intrinsics.checkNotNullParameter(initialState, "initialState");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The store starts from initialState and runs its work in the interactor's presenter
            // scope.
            return new StateProducerImpl<>(initialState, () -> interactor.getPresenterScope());
        }

        @Provides
        public final IbanRouter router(final IbanComponentContract component,
                                       final IbanInteractor interactor,
                                       final ComposableRegistry composableHolders) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            // A new router is built on each request; nothing in this module caches it.
            return new IbanRouter(component, interactor, composableHolders);
        }

        private PresenterProviders() {
        }
    }
}
