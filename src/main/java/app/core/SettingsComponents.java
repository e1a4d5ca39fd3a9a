/*
 * Dagger wiring for the settings screen. factory() returns a builder whose create null-checks four
 * inputs and builds SettingsComponentImpl. The impl sets up its providers in dependency order:
 * composable registry, interactor factory, presenter, state store, then router, with the registry,
 * state store and router cached behind DoubleCheck. Inject then fills the interactor's fields from
 * those providers and from the parent LocaleSettingsComponent.
 */
package app.core;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

public final class SettingsComponents {

    private SettingsComponents() {}

    public static SettingsComponent.Factory factory() {
        return new SettingsComponentBuilder();
    }

    public static final class SettingsComponentBuilder implements SettingsComponent.Factory {

        private SettingsComponentBuilder() {}

        @Override
        public SettingsComponent create(
                SettingsInteractor interactor,
                SettingUiState state,
                LocaleSettingsComponent localeSettingsComponent,
                ReportDependencies networkDependencies2
        ) {
            // Each checkNotNull throws NullPointerException at once, so a missing input fails at
            // create time rather than later during injection.
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(state);
            Preconditions.checkNotNull(localeSettingsComponent);
            Preconditions.checkNotNull(networkDependencies2);

            return new SettingsComponentImpl(localeSettingsComponent, interactor, state);
        }
    }

    public static final class SettingsComponentImpl implements SettingsComponent {

        /**
         * DoubleCheck builds the registry on the first get and returns that same object on every
         * later call.
         */
        public final dagger.internal.Provider<ComposableRegistry> dataSourceProvider;
        /**
         * Wraps the already-built interactor so that the presenter, state and router factories can
         * receive it through the Factory interface.
         */
        public final dagger.internal.Factory routerScope;
        /**
         * Not wrapped in DoubleCheck, unlike the providers around it.
         */
        public final SettingsPresenterFactory presenter;
        public final dagger.internal.Provider<StateStore<SettingUiState, SettingsAction>> stateProvider;
        public final dagger.internal.Provider<DisplaySettingsRouter> routerProvider;
        public final LocaleSettingsComponent dependencies;

        public SettingsComponentImpl(
                LocaleSettingsComponent localeSettingsComponent,
                SettingsInteractor interactor,
                SettingUiState state
        ) {
            // Assigned first because Inject reads every parent dependency from this field.
            this.dependencies = localeSettingsComponent;

            // Built before the presenter and router providers because both take it as input.
            this.dataSourceProvider = DoubleCheck.provider(
                    SettingsComposableRegistryFactory.create()
            );

            this.routerScope = InstanceFactory.create(interactor);

            this.presenter = SettingsPresenterFactory.create(
                    dataSourceProvider,
                    routerScope
            );

            this.stateProvider = DoubleCheck.provider(
                    SettingsStateStoreFactory.create(InstanceFactory.create(state),
                                                     routerScope)
            );

            // Passing this component into the router factory is possible during construction
            // because DoubleCheck defers the factory call until router() first asks for it.
            this.routerProvider = DoubleCheck.provider(
                    SettingsRouterFactory.create(InstanceFactory.create(this),
                                                 routerScope,
                                                 dataSourceProvider)
            );
        }

        @Override
        public DisplaySettingsRouter router() {
            return routerProvider.get();
        }

        @Override
        public void Inject(SettingsInteractor interactor) {
            // Each Inject call builds a new NightModeViewModel and SettingsRepository from the
            // parent's config manager, shared preferences manager and supported locales.
            // checkNotNullFromComponent throws if any of those parent accessors returns null.
            DataProviderMembersInjector.injectDataProvider(
                    interactor,
                    new NightModeViewModel(
                            Preconditions.checkNotNullFromComponent(dependencies.configManagerApi()),
                            new SettingsRepository(
                                    Preconditions.checkNotNullFromComponent(dependencies.sharedPreferencesManager())
                            ),
                            Preconditions.checkNotNullFromComponent(dependencies.supportedLocales())
                    )
            );

            DataProviderMembersInjector.injectPresenterProvider(
                    interactor,
                    presenter
            );

            MenuUnitsMembersInjector.injectSettingsActions(
                    interactor,
                    Preconditions.checkNotNullFromComponent(dependencies.settingsActions())
            );

            MenuUnitsMembersInjector.injectLocaleManager(
                    interactor,
                    Preconditions.checkNotNullFromComponent(dependencies.localeManager())
            );

            // stateProvider caches its store, so repeated injections all receive the same state
            // store.
            MenuUnitsMembersInjector.injectState(
                    interactor,
                    stateProvider.get()
            );
        }

        @Override
        public void Inject(NightModeViewModel viewModel) {}
    }
}
