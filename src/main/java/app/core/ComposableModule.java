/*
 * Dagger bindings for the petrol user-info screen, in Kotlin's companion layout. Each static
 * provider on the module forwards to the same-named Companion method, which null-checks its
 * arguments and builds the object. The ComposableRegistry from composableHolders feeds both the
 * view contract, inside an AnimatedComposableContainer, and the BankAccountRouter. The view and
 * the state store each draw on the injected PetrolUserInfoInteractor.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Provides;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@dagger.Module
@StabilityInferred(parameters = 1)
public abstract class ComposableModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    /**
     * There is no scope annotation, so every request for ComposableRegistry gets a new
     * ComposableRegistryImpl.
     */
    @Provides
    public static final ComposableRegistry composableHolders() {
        // The provider is static, so Dagger can call it without a module instance, while the
        // Companion holds the construction logic.
        return Companion.composableHolders();
    }

    @Provides
    public static final PetrolUserInfoInteractor.PetrolView presenterContract(ComposableRegistry composableRegistry, PetrolUserInfoInteractor petrolUserInfoInteractor) {
        return Companion.presenterContract(composableRegistry, petrolUserInfoInteractor);
    }

    @Provides
    public static final BankAccountRouter router(BankAccountComponentApi bankAccountComponentApi, PetrolUserInfoInteractor petrolUserInfoInteractor, ComposableRegistry composableRegistry) {
        return Companion.router(bankAccountComponentApi, petrolUserInfoInteractor, composableRegistry);
    }

    @Provides
    public static final StateStore<PetrolUiState, FormEvent> stateProducer(PetrolUiState petrolUiState, PetrolUserInfoInteractor petrolUserInfoInteractor) {
        return Companion.stateProducer(petrolUiState, petrolUserInfoInteractor);
    }

    @dagger.Module
    public static final class Companion {

        /**
         * The marker argument is ignored and the private constructor runs, which lets the static
         * Companion field be created from outside the class body.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @Provides
        public final ComposableRegistry composableHolders() {
            return new ComposableRegistryImpl();
        }

        @Provides
        public final PetrolUserInfoInteractor.PetrolView presenterContract(ComposableRegistry composableRegistry, PetrolUserInfoInteractor petrolUserInfoInteractor) {
            Intrinsics.checkNotNullParameter(composableRegistry, "composableHolders");
            Intrinsics.checkNotNullParameter(petrolUserInfoInteractor, "interactor");
            // The presenter handler is read from the interactor's state at the moment the view is
            // provided, so the view holds that handler object rather than looking it up again
            // later.
            return new UserInfoScreen(new AnimatedComposableContainer(composableRegistry), petrolUserInfoInteractor.getState().getPresenterHandler());
        }

        @Provides
        public final BankAccountRouter router(BankAccountComponentApi bankAccountComponentApi, PetrolUserInfoInteractor petrolUserInfoInteractor, ComposableRegistry composableRegistry) {
            // Each argument is checked before construction, so a null fails here with the
            // parameter's name, such as "component", instead of failing later inside
            // BankAccountRouter.
            Intrinsics.checkNotNullParameter(bankAccountComponentApi, "component");
            Intrinsics.checkNotNullParameter(petrolUserInfoInteractor, "interactor");
            Intrinsics.checkNotNullParameter(composableRegistry, "composableHolders");
            return new BankAccountRouter(bankAccountComponentApi, petrolUserInfoInteractor, composableRegistry);
        }

        @Provides
        public final StateStore<PetrolUiState, FormEvent> stateProducer(PetrolUiState petrolUiState, PetrolUserInfoInteractor petrolUserInfoInteractor) {
            Intrinsics.checkNotNullParameter(petrolUiState, "initialState");
            Intrinsics.checkNotNullParameter(petrolUserInfoInteractor, "interactor");
            // The store starts from the injected PetrolUiState and runs in the interactor's presenter scope.
            return new StateProducerImpl<>(petrolUiState, petrolUserInfoInteractor::getPresenterScope);
        }
    }
}
