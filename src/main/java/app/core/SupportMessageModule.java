/*
 * Dagger bindings for the support message screen, where the static @Provides methods forward to a
 * single Companion instance that builds the objects. It supplies the view contract as a presenter
 * over an AnimatedComposableContainer, a RouterHolder built from the component, interactor and
 * registry, and a state store seeded with the initial UI state.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Module
@StabilityInferred(parameters = 1)
public abstract class SupportMessageModule {
    public static final int $stable = 0;
    /**
     * Built once at class load; the null marker only selects the public constructor, which
     * delegates to the private one.
     */
    public static final Providers Companion = new Providers(null);

    @Module
    public static final class Providers {
        public Providers(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Provides
        public final SupportMessageInteractor.SupportMessageView presenterContract(ComposableRegistry composableHolders, SupportMessageInteractor supportMessageInteractor) {
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(supportMessageInteractor, "supportMessageInteractor");
            // The presenter handler is read from the interactor's state at provision time, so that
            // state must already exist when the view contract is requested.
            return new SupportMessagePresenterImpl(new AnimatedComposableContainer(composableHolders), supportMessageInteractor.getState().getPresenterHandler());
        }

        private Providers() {
        }

        @Provides
        public final RouterHolder router(SupportMessageComponent component, SupportMessageInteractor interactor, ComposableRegistry composableHolders) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            return new RouterHolder(component, interactor, composableHolders);
        }

        @Provides
        public final StateStore<SupportMessageUiState, StateObserver> stateProducer(SupportMessageUiState initialState, SupportMessageInteractor interactor) {
            Intrinsics.checkNotNullParameter(initialState, "initialState");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The bound method reference fixes the interactor now but calls getPresenterScope only
            // when the store invokes it, so the scope is looked up lazily.
            return new StateProducerImpl<>(initialState, interactor::getPresenterScope);
        }

        @Provides
        public final ComposableRegistry composableHolders() {
            // Each call builds a new ComposableRegistryImpl; with no scope annotation, every injection
            // site gets its own instance.
            return new ComposableRegistryImpl();
        }
    }

    /**
     * These static forwarders let Dagger call each binding without a module instance; each just
     * delegates to Companion with the same arguments.
     */
    @Provides
    public static final ComposableRegistry composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final SupportMessageInteractor.SupportMessageView presenterContract(ComposableRegistry composableHolders, SupportMessageInteractor supportMessageInteractor) {
        return Companion.presenterContract(composableHolders, supportMessageInteractor);
    }

    @Provides
    public static final RouterHolder router(SupportMessageComponent component, SupportMessageInteractor interactor, ComposableRegistry composableHolders) {
        return Companion.router(component, interactor, composableHolders);
    }

    @Provides
    public static final StateStore<SupportMessageUiState, StateObserver> stateProducer(SupportMessageUiState supportMessageUiState, SupportMessageInteractor supportMessageInteractor) {
        return Companion.stateProducer(supportMessageUiState, supportMessageInteractor);
    }
}
