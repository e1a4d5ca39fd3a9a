/*
 * Dagger module for the call-type picker, in which each static @Provides method forwards to the
 * Companion instance of ModuleProviders, which builds the object. composableHolders makes a new
 * ComposableRegistryImpl, and presenterContract and router each take a ComposableRegistry as a
 * parameter. The interactor feeds all three other providers: the view gets the presenter handler
 * from its UI state, the router gets the interactor itself, and the state store gets its presenter
 * scope. The store starts from the CallTypePickerState it is given.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;

@Module
@StabilityInferred(parameters = 1)
public final class CallTypePickerModule {
    public static final int $stable = 0;
    /**
     * Built through the marker constructor with a null marker, which only forwards to the private
     * no-argument constructor.
     */
    public static final ModuleProviders Companion = new ModuleProviders((DefaultConstructorMarker) null);

    @Provides
    public static final ComposableRegistry composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final CallTypePickerInteractor.CallTypePickerView presenterContract(ComposableRegistry composableHolders, CallTypePickerInteractor callTypePickerInteractor) {
        return Companion.presenterContract(composableHolders, callTypePickerInteractor);
    }

    @Provides
    public static final DialRouter router(CallTypePickerComponent callTypePickerComponent, CallTypePickerInteractor callTypePickerInteractor, ComposableRegistry composableHolders) {
        return Companion.router(callTypePickerComponent, callTypePickerInteractor, composableHolders);
    }

    @Provides
    public static final StateStore<CallTypePickerState, CallTypePickerUiEvent> stateProducer(CallTypePickerState callTypePickerState, CallTypePickerInteractor callTypePickerInteractor) {
        return Companion.stateProducer(callTypePickerState, callTypePickerInteractor);
    }

    @Module
    public static final class ModuleProviders {
        /**
         * The marker value is ignored, so passing null is expected and harmless.
         */
        public ModuleProviders(DefaultConstructorMarker marker) {
            this();
        }

        private ModuleProviders() {
        }

        @Provides
        public final ComposableRegistry composableHolders() {
            return new ComposableRegistryImpl();
        }

        @Provides
        public final CallTypePickerInteractor.CallTypePickerView presenterContract(ComposableRegistry composableHolders, CallTypePickerInteractor callTypePickerInteractor) {
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(callTypePickerInteractor, "interactor");
            // The presenter handler is read from the interactor's UI state once, when this view is
            // built, and the registry is wrapped in an AnimatedComposableContainer before the view
            // receives it.
            return new CallTypePickerScreenView(new AnimatedComposableContainer(composableHolders), callTypePickerInteractor.getUiState().getPresenterHandler());
        }

        @Provides
        public final DialRouter router(CallTypePickerComponent callTypePickerComponent, CallTypePickerInteractor callTypePickerInteractor, ComposableRegistry composableHolders) {
            Intrinsics.checkNotNullParameter(callTypePickerComponent, "component");
            Intrinsics.checkNotNullParameter(callTypePickerInteractor, "interactor");
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            return new DialRouter(callTypePickerComponent, callTypePickerInteractor, composableHolders);
        }

        @Provides
        public final StateStore<CallTypePickerState, CallTypePickerUiEvent> stateProducer(CallTypePickerState callTypePickerState, CallTypePickerInteractor callTypePickerInteractor) {
            // The names in these null checks differ from the Java parameter names, so failure
            // messages show initialState and interactor. The method reference binds the interactor
            // now but calls getPresenterScope only when the store invokes it.
            Intrinsics.checkNotNullParameter(callTypePickerState, "initialState");
            Intrinsics.checkNotNullParameter(callTypePickerInteractor, "interactor");
            // The store runs its work in the interactor's presenter scope.
            return new StateProducerImpl<>(callTypePickerState, callTypePickerInteractor::getPresenterScope);
        }
    }
}
