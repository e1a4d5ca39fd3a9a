package app.core;

public final class SettingsComponents {

    private SettingsComponents() {}

    /**
     * Returns a new builder on every call.
     */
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
                NetworkDependencies2 networkDependencies2
        ) {
            // All four inputs must be non-null, even though networkDependencies2 is not passed on
            // to the component.
            ProvidesChecks.checkNotNull(interactor);
            ProvidesChecks.checkNotNull(state);
            ProvidesChecks.checkNotNull(localeSettingsComponent);
            ProvidesChecks.checkNotNull(networkDependencies2);

            return new SettingsComponentImpl(localeSettingsComponent, interactor, state);
        }
    }

    public static final class SettingsComponentImpl implements SettingsComponent {

        public final ScopedProvider<ComposableRegistry> dataSourceProvider;
        public final app.core.Factory routerScope;
        public final SettingsPresenter presenter;
        public final ScopedProvider<StateStore<SettingUiState, SettingsAction>> stateProvider;
        public final ScopedProvider<DisplaySettingsRouter> routerProvider;
        public final LocaleSettingsComponent dependencies;

        public SettingsComponentImpl(
                LocaleSettingsComponent localeSettingsComponent,
                SettingsInteractor interactor,
                SettingUiState state
        ) {
            this.dependencies = localeSettingsComponent;

            // Scoped registry, created once and shared by the presenter and router.
            this.dataSourceProvider = DoubleCheck.provider(
                    SettingsComposableRegistryFactory.create()
            );

            this.routerScope = InstanceFactory2.create(interactor);

            // Built once, so the same presenter goes to every injected interactor.
            this.presenter = SettingsPresenter.create(
                    dataSourceProvider,
                    routerScope
            );

            this.stateProvider = DoubleCheck.provider(
                    SettingsStateStoreFactory.create(InstanceFactory2.create(state),
                                                     routerScope)
            );

            // The router receives this component and is created lazily on the first router() call.
            this.routerProvider = DoubleCheck.provider(
                    SettingsRouterFactory.create(InstanceFactory2.create(this),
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
            // A new NightModeViewModel and SettingsRepository are built on each Inject call. They
            // are not scoped to this component.
            DataProviderMembersInjector.injectDataProvider(
                    interactor,
                    new NightModeViewModel(
                            ProvidesChecks.checkNotNullFromComponent(dependencies.configManagerApi()),
                            new SettingsRepository(
                                    ProvidesChecks.checkNotNullFromComponent(dependencies.sharedPreferencesManager())
                            ),
                            ProvidesChecks.checkNotNullFromComponent(dependencies.supportedLocales())
                    )
            );

            DataProviderMembersInjector.injectPresenterProvider(
                    interactor,
                    presenter
            );

            MenuUnitsMembersInjector.injectSettingsActions(
                    interactor,
                    ProvidesChecks.checkNotNullFromComponent(dependencies.settingsActions())
            );

            MenuUnitsMembersInjector.injectLocaleManager(
                    interactor,
                    ProvidesChecks.checkNotNullFromComponent(dependencies.localeManager())
            );

            // The state store is scoped, so repeated injections share one instance.
            MenuUnitsMembersInjector.injectState(
                    interactor,
                    stateProvider.get()
            );
        }

        /**
         * Nothing is injected here. NightModeViewModel gets its dependencies through its
         * constructor above.
         */
        @Override
        public void Inject(NightModeViewModel viewModel) {}
    }
}
