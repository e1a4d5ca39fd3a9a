/*
 * Dagger module for the certificate-info screen, whose static @Provides methods each delegate to
 * the companion that builds the objects. The companion creates a fresh ComposableRegistryImpl and
 * builds the router from the screen component, the interactor and that registry. It builds the
 * view by wrapping the registry in an AnimatedComposableContainer and taking the presenter handler
 * from the interactor's state. The state store starts from the injected initial state, and the
 * window preferences applier is read from the router instead of being built here.
 */
package app.core;

import core.WindowPreferencesApplier;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Module
@StabilityInferred(parameters = 1)
public abstract class CertificateInfoModule {
    public static final int $stable = 0;
    /**
     * The companion is created once through its marker constructor with a null argument; every
     * static provider routes through this single instance.
     */
    public static final PresenterModuleCompanion Companion = new PresenterModuleCompanion(null);

    @Provides
    public static final ComposableRegistry composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final CertificateInfoUnit.CertificateInfoView presenterContract(ComposableRegistry composableRegistry, CertificateInfoUnit certificateInfoUnit) {
        return Companion.presenterContract(composableRegistry, certificateInfoUnit);
    }

    @Provides
    public static final CertificateInfoRouter router(ScreenComponent screenComponent, CertificateInfoUnit certificateInfoUnit, ComposableRegistry composableRegistry) {
        return Companion.router(screenComponent, certificateInfoUnit, composableRegistry);
    }

    @Provides
    public static final StateStore<CertificateInfoUiState, SignupEvent> stateProducer(CertificateInfoUiState certificateInfoUiState, CertificateInfoUnit certificateInfoUnit) {
        return Companion.stateProducer(certificateInfoUiState, certificateInfoUnit);
    }

    @Provides
    public static final WindowPreferencesApplier windowPreferencesApplier(CertificateInfoRouter certificateInfoRouter) {
        return Companion.windowPreferencesApplier(certificateInfoRouter);
    }

    @Module
    public static final class PresenterModuleCompanion {
        private PresenterModuleCompanion() {
        }

        /**
         * Synthetic constructor whose marker argument is ignored; it only calls the private
         * constructor so that the static field above can create the companion.
         */
        public PresenterModuleCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Provides
        public final ComposableRegistry composableHolders() {
            // A new registry is created on each call, and nothing is cached here. Whether the view
            // and the router share one registry is decided by how the graph scopes this binding.
            return new ComposableRegistryImpl();
        }

        @Provides
        public final StateStore<CertificateInfoUiState, SignupEvent> stateProducer(CertificateInfoUiState initialState, CertificateInfoUnit interactor) {
            Intrinsics.checkNotNullParameter(initialState, "initialState");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The store starts from the injected initial state and runs in the interactor's
            // presenter scope.
            return new StateProducerImpl<>(initialState, interactor::getPresenterScope);
        }

        @Provides
        public final CertificateInfoUnit.CertificateInfoView presenterContract(ComposableRegistry composableHolders, CertificateInfoUnit interactor) {
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The presenter handler comes from interactor.getState(), so the interactor's state
            // must already be available when the view is provided.
            return new CertificateInfoScreen(new AnimatedComposableContainer(composableHolders), interactor.getState().getPresenterHandler());
        }

        @Provides
        public final WindowPreferencesApplier windowPreferencesApplier(CertificateInfoRouter certificateInfoRouter) {
            Intrinsics.checkNotNullParameter(certificateInfoRouter, "certificateInfoRouter");
            // Nothing is built here; the applier is whatever the router holds, so providing it
            // first requires a router.
            return certificateInfoRouter.getWindowPreferencesApplier();
        }

        @Provides
        public final CertificateInfoRouter router(ScreenComponent component, CertificateInfoUnit interactor, ComposableRegistry composableHolders) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            // The null checks run before construction, so a missing dependency fails with the
            // parameter's name.
            return new CertificateInfoRouter(component, interactor, composableHolders);
        }
    }
}
