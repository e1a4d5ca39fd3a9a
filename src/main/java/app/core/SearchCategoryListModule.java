/*
 * Dagger module wiring the support search category screen: it provides the composable registry,
 * the state producer, the view contract and the router. Each static @Provides method forwards to
 * the same-named method on the single Companion instance of Providers. Providers holds the real
 * construction code and null-checks its arguments first. Argument names differ between the two
 * layers, but values pass through by position.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Provides;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
@dagger.Module
public abstract class SearchCategoryListModule {
    public static final int $stable = 0;
    /**
     * Created once with a null marker and shared by all static providers.
     */
    public static final Providers Companion = new Providers((DefaultConstructorMarker) null);

    @dagger.Module
    public static final class Providers {
        private Providers() {
        }

        /**
         * The DefaultConstructorMarker parameter only distinguishes this public constructor from
         * the private one it calls.
         */
        public Providers(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @Provides
        public final ComposableRegistry composableHolders() {
            // A new ComposableRegistryImpl is created on each call.
            return new ComposableRegistryImpl();
        }

        @Provides
        public final StateStore<SupportSearchCategoryUiState, SearchCategoryState> stateProducer(SupportSearchCategoryUiState initialState, SupportSearchCategoryPresenter interactor) {
            Intrinsics.checkNotNullParameter(initialState, "initialState");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // getPresenterScope is not called here; the lambda defers it until StateProducerImpl
            // invokes it.
            return new StateProducerImpl<>(initialState, () -> interactor.getPresenterScope());
        }

        @Provides
        public final SupportSearchCategoryPresenter.SupportSearchCategoryView presenterContract(ComposableRegistry composableHolders, SupportSearchCategoryPresenter supportSearchCategoryListInteractor) {
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(supportSearchCategoryListInteractor, "supportSearchCategoryListInteractor");
            // The presenter handler is read from the interactor's state once, at provision time,
            // while the registry is wrapped in an AnimatedComposableContainer.
            return new SupportSearchScreen(new AnimatedComposableContainer(composableHolders), supportSearchCategoryListInteractor.getState().getPresenterHandler());
        }

        @Provides
        public final SupportSubcategoryDetailRouter router(SupportSearchCategoryComponent component, SupportSearchCategoryPresenter interactor, ComposableRegistry composableHolders) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            // The component is passed twice: directly and wrapped in a ComponentAdapter.
            return new SupportSubcategoryDetailRouter(component, interactor, composableHolders, new ComponentAdapter(component));
        }
    }

    @Provides
    public static final StateStore<SupportSearchCategoryUiState, SearchCategoryState> stateProducer(SupportSearchCategoryUiState initialState, SupportSearchCategoryPresenter interactor) {
        return Companion.stateProducer(initialState, interactor);
    }

    @Provides
    public static final SupportSearchCategoryPresenter.SupportSearchCategoryView presenterContract(ComposableRegistry composableHolders, SupportSearchCategoryPresenter interactor) {
        return Companion.presenterContract(composableHolders, interactor);
    }

    @Provides
    public static final ComposableRegistry composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final SupportSubcategoryDetailRouter router(SupportSearchCategoryComponent component, SupportSearchCategoryPresenter interactor, ComposableRegistry composableHolders) {
        return Companion.router(component, interactor, composableHolders);
    }
}
