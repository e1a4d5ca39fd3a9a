/*
 * Dagger component for the in-app web view. The factory null-checks its four arguments and builds
 * a RouterComponentImpl, whose constructor wires providers in dependency order: a cached
 * ComposableRegistry, the given interactor, a presenter factory over both, a cached state store
 * seeded with the initial UI state, and a cached router. Inject(InAppWebViewInteractor) then fills
 * the interactor from these providers and from the parent dependency.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class RouterComponentFactory {
    private RouterComponentFactory() {
    }

    public static InAppWebViewComponent.ComponentFactory factory() {
        return new RouterComponentFactoryImpl();
    }

    public static final class RouterComponentFactoryImpl implements InAppWebViewComponent.ComponentFactory {
        @Override
        public InAppWebViewComponent create(InAppWebViewInteractor interactor, InAppWebViewUIState initialUiState, InAppWebViewParentDependency parentDependency, ReportDependencies componentContext) {
            // A null argument throws NullPointerException here; componentContext is checked but
            // not passed to the component.
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(initialUiState);
            Preconditions.checkNotNull(parentDependency);
            Preconditions.checkNotNull(componentContext);
            return new RouterComponentImpl(parentDependency, interactor, initialUiState);
        }

        private RouterComponentFactoryImpl() {
        }
    }

    public static final class RouterComponentImpl implements InAppWebViewComponent {
        public final InAppWebViewParentDependency parent;
        public final dagger.internal.Provider<ComposableRegistry> composableRegistryProvider;
        public final Factory interactorProvider;
        public final InAppWebViewPresenterFactory presenterProvider;
        public final dagger.internal.Provider<StateStore<InAppWebViewUIState, InAppWebViewEvent>> stateProvider;
        public final dagger.internal.Provider<InAppWebViewView> routerProvider;

        @Override
        public void Inject(DefaultHolder holder) {
        }

        @Override
        public void Inject(InAppWebViewInteractor interactor) {
            DataProviderMembersInjector.injectDataProvider(interactor, new DefaultHolder());
            DataProviderMembersInjector.injectPresenterProvider(interactor, this.presenterProvider);
            InAppWebViewParentDependency parent = this.parent;
            // Parent values are null-checked each time Inject runs, so a parent that returns null
            // makes injection fail.
            InAppWebViewInteractorMembersInjector.injectUrlRelay(interactor, Preconditions.checkNotNullFromComponent(parent.urlRelay()));
            InAppWebViewInteractorMembersInjector.injectInAppWebViewActions(interactor, Preconditions.checkNotNullFromComponent(parent.webviewActions()));
            InAppWebViewInteractorMembersInjector.injectNetworkLocaleProvider(interactor, Preconditions.checkNotNullFromComponent(parent.localeProvider()));
            // DoubleCheck caches the store, so every interactor injected by this component gets
            // the same instance.
            InAppWebViewInteractorMembersInjector.injectState(interactor, this.stateProvider.get());
        }

        @Override
        public InAppWebViewView router() {
            return this.routerProvider.get();
        }

        public RouterComponentImpl(InAppWebViewParentDependency parentDependency2, InAppWebViewInteractor inAppWebViewInteractor, InAppWebViewUIState inAppWebViewUIState) {
            // Order matters: presenterProvider, stateProvider and routerProvider read the
            // providers assigned above them.
            this.composableRegistryProvider = DoubleCheck.provider(ComposableHoldersProvider6.create());
            this.interactorProvider = InstanceFactory.create(inAppWebViewInteractor);
            this.presenterProvider = InAppWebViewPresenterFactory.create(this.composableRegistryProvider, this.interactorProvider);
            this.stateProvider = DoubleCheck.provider(InAppWebViewStateFactory.create(InstanceFactory.create(inAppWebViewUIState), this.interactorProvider));
            // The component passes itself before parent is assigned; DoubleCheck defers building
            // the router until the first router() call, after the constructor has finished.
            this.routerProvider = DoubleCheck.provider(InAppWebViewRouterFactory.create(InstanceFactory.create(this), this.interactorProvider, this.composableRegistryProvider));
            this.parent = parentDependency2;
        }
    }

}
