/*
 * Dagger-style component for the support subcategory screen: factory() returns a Factory whose
 * create checks its three inputs for null and builds SupportSubcategoryComponentImpl. The
 * implementation wires the navigator, presenter, state and router providers once in its
 * constructor and answers service accessors by delegating to the ComponentDependencies it was
 * given. Its Inject methods push those dependencies into a presenter or a
 * SearchCategoryDataProvider, so a caller obtains the component first and then calls Inject on the
 * presenter before the presenter uses its fields.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import cab.snapp.driver.support.units.supportSubCategoryDetail.api.SupportSubcategoryDetailActions;

import app.core.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerSupportSubcategoryComponent {
    private DaggerSupportSubcategoryComponent() {}

    public static SupportSubcategoryComponent.Factory factory() {
        // The int argument only selects the public constructor, which delegates to the private
        // no-arg one; its value is ignored.
        return new Factory(0);
    }

    public static final class Factory implements SupportSubcategoryComponent.Factory {
        public Factory(int i) {
            this();
        }

        @Override
        public SupportSubcategoryComponent create(
            SupportSearchCategoryPresenter presenter,
            SupportSearchCategoryUiState initUiState,
            ComponentDependencies dependencies
        ) {
            // Each argument is checked here so that a null fails at creation time with a
            // NullPointerException rather than later inside a provider.
            Preconditions.checkNotNull(presenter);
            Preconditions.checkNotNull(initUiState);
            Preconditions.checkNotNull(dependencies);
            return new SupportSubcategoryComponentImpl(presenter, initUiState, dependencies);
        }

        private Factory() {}
    }

    public static final class SupportSubcategoryComponentImpl implements SupportSubcategoryComponent {
        public final ComponentDependencies dependencies;
        public final Provider<SupportSearchCategoryNavigator> navigatorProvider;
        public final app.core.Factory<SupportSearchCategoryPresenter> presenterInstanceFactory;
        public final PresenterProviderFactory presenterProviderFactory;
        public final Provider<StateHolder<SupportSearchCategoryUiState, SupportSearchCategoryIntent>> stateProvider;
        public final Provider<SupportSearchCategoryRouter> routerProvider;

        public SupportSubcategoryComponentImpl(
            SupportSearchCategoryPresenter presenter,
            SupportSearchCategoryUiState initUiState,
            ComponentDependencies dependencies
        ) {
            // Field order matters: navigatorProvider and presenterInstanceFactory must exist
            // before the presenter, state and router factories that take them.
            this.dependencies = dependencies;
            navigatorProvider = DoubleCheck.provider(ProvideNavigatorFactory.create());
            presenterInstanceFactory = InstanceFactory.create(presenter);
            presenterProviderFactory = PresenterProviderFactory.create(navigatorProvider, presenterInstanceFactory);
            // State is built from the fixed initial UI state plus the presenter and, like the
            // navigator and router, is wrapped by DoubleCheck.provider.
            stateProvider = DoubleCheck.provider(
                ProvideStateFactory.create(InstanceFactory.create(initUiState), presenterInstanceFactory));
            // The router factory receives this component itself as an instance, alongside the
            // presenter and navigator providers.
            routerProvider = DoubleCheck.provider(
                ProvideRouterFactory.create(InstanceFactory.create(this), presenterInstanceFactory, navigatorProvider));
        }

        @Override
        public NetworkServiceBuilder networkServiceBuilder() {
            // This and the other accessors hand back what ComponentDependencies supplies and throw
            // if it supplies null.
            return Preconditions.checkNotNullFromComponent(dependencies.networkServiceBuilder());
        }

        @Override
        public SupportSearchCategoryRouter router() {
            return routerProvider.get();
        }

        @Override
        public SharedEventFlow<SupportSubcategory> selectedSubcategory() {
            return Preconditions.checkNotNullFromComponent(dependencies.selectedSubcategory());
        }

        @Override
        public SharedEventFlow<SupportSubcategoryDetailActions> supportSubcategoryDetailActions() {
            return Preconditions.checkNotNullFromComponent(dependencies.supportSubcategoryDetailActions());
        }

        @Override
        public BalyNetworkTicketApiService ticketApiService() {
            return Preconditions.checkNotNullFromComponent(dependencies.ticketApiService());
        }

        @Override
        public TicketRepository ticketRepository() {
            return Preconditions.checkNotNullFromComponent(dependencies.ticketRepository());
        }

        @Override
        public void Inject(SupportSearchCategoryPresenter presenter) {
            // A new SearchCategoryDataProvider is created on every call and gets its API injected
            // before it is handed to the presenter.
            SearchCategoryDataProvider dataProvider = SearchCategoryDataProvider_Factory.newInstance();
            ComponentDependencies deps = dependencies;
            SearchCategoryDataProvider_MembersInjector.injectSupportSubcategoryApi(dataProvider,
                    Preconditions.checkNotNullFromComponent(deps.supportSubcategoryApi()));
            BaseInteractor_MembersInjector.injectDataProvider(presenter, dataProvider);
            BaseInteractor_MembersInjector.injectPresenterProvider(presenter, presenterProviderFactory);
            // The remaining presenter fields come from the dependencies with the same null check;
            // state is taken from stateProvider last.
            SupportSearchCategoryPresenter_MembersInjector.injectSupportSearchCategoryListActions(presenter,
                    Preconditions.checkNotNullFromComponent(deps.supportSearchCategoryListActions()));
            SupportSearchCategoryPresenter_MembersInjector.injectSelectedSupportSubcategorySubject(presenter,
                    Preconditions.checkNotNullFromComponent(deps.selectedSubcategory()));
            SupportSearchCategoryPresenter_MembersInjector.injectSupportSubcategoryDetailActions(presenter,
                    Preconditions.checkNotNullFromComponent(deps.supportSubcategoryDetailActions()));
            SupportSearchCategoryPresenter_MembersInjector.injectState(presenter, stateProvider.get());
        }

        /**
         * Used when a SearchCategoryDataProvider is built elsewhere; only its subcategory API is
         * injected.
         */
        @Override
        public void Inject(SearchCategoryDataProvider provider) {
            SearchCategoryDataProvider_MembersInjector.injectSupportSubcategoryApi(provider,
                    Preconditions.checkNotNullFromComponent(dependencies.supportSubcategoryApi()));
        }
    }
}
