/*
 * Dagger component wiring for the full-screen image screen. factory returns a
 * RouterComponentFactory whose create null-checks the view, UI state and dependencies and builds a
 * RouterComponent. That component builds its providers once in its constructor from a new
 * FullScreenImagePresenterModule, then serves the router and injects the
 * FullScreenImageInteractor's data provider, presenter factory, image URL flow, actions and state.
 */
package app.core;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

public final class RouterComponents {

    private RouterComponents() {
    }

    public static RouterComponentContract.RouterComponentFactoryContract factory() {
        return new RouterComponentFactory(0);
    }

    public static final class RouterComponentFactory implements RouterComponentContract.RouterComponentFactoryContract {
        /**
         * The int argument is ignored; it only gives factory() a non-private constructor to call.
         */
        public RouterComponentFactory(int i) {
            this();
        }

        @Override
        public RouterComponentContract create(FullScreenImageInteractor view, FullScreenImageUiState uiState, FullScreenImageDependencies dependencies) {
            Preconditions.checkNotNull(view);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(dependencies);
            return new RouterComponent(new FullScreenImagePresenterModule(), dependencies, view, uiState);
        }

        private RouterComponentFactory() {
        }
    }

    public static final class RouterComponent implements RouterComponentContract {
        /**
         * Holds the parent FullScreenImageDependencies; Inject reads the image URL flow and
         * actions from it.
         */
        public final FullScreenImageDependencies router;
        public final dagger.internal.Provider<ComposableRegistry> tuProvider;
        public final Factory sceneProvider;
        public final FullScreenImagePresenterFactory presenterFactory;
        public final dagger.internal.Provider<StateStore<FullScreenImageUiState, FullScreenImageUiEvent>> stateProvider;
        public final dagger.internal.Provider<FullScreenImageRouter> routerProvider;

        public RouterComponent(FullScreenImagePresenterModule module, FullScreenImageDependencies dependencies, FullScreenImageInteractor view, FullScreenImageUiState uiState) {
            this.router = dependencies;

            // DoubleCheck builds the value on the first get and returns that same instance
            // afterwards, so the registry, state store and router are each single per component.
            this.tuProvider = DoubleCheck.provider(ComposableHoldersFactory21.create(module));
            // Always returns the view passed to create.
            this.sceneProvider = InstanceFactory.create(view);
            // Not wrapped in DoubleCheck, so presenter requests are not cached by this component.
            this.presenterFactory = FullScreenImagePresenterFactory.create(module, tuProvider, this.sceneProvider);
            this.stateProvider = DoubleCheck.provider(FullScreenImageStateProvider.create(module, InstanceFactory.create(uiState), this.sceneProvider));
            // Built last because it reads tuProvider and sceneProvider, which must already be
            // assigned; the component passes itself in as an instance.
            this.routerProvider = DoubleCheck.provider(FullScreenImageRouterProvider.create(module, InstanceFactory.create(this), this.sceneProvider, tuProvider));
        }

        @Override
        public FullScreenImageRouter router() {
            return routerProvider.get();
        }

        @Override
        public void Inject(DefaultSupportHelper fragment) {
        }

        @Override
        public void Inject(FullScreenImageInteractor view) {
            // Each Inject call creates a new DefaultSupportHelper as the view's data provider.
            DataProviderMembersInjector.injectDataProvider(view, new DefaultSupportHelper());
            DataProviderMembersInjector.injectPresenterProvider(view, presenterFactory);
            // checkNotNullFromComponent throws if the dependencies return null for the URL flow or
            // the actions.
            FullScreenImageFragmentInjector.injectFullScreenImageUrlFlow(view, Preconditions.checkNotNullFromComponent(router.fullScreenImageUrlFlow()));
            FullScreenImageFragmentInjector.injectFullScreenImageActions(view, Preconditions.checkNotNullFromComponent(router.fullScreenImageActions()));
            // Returns the same state store on every Inject call for this component.
            FullScreenImageFragmentInjector.injectState(view, stateProvider.get());
        }
    }
}
