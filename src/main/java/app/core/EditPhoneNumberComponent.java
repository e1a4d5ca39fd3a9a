package app.core;

import cab.snapp.driver.profile.units.phonenumber.api.EditPhoneNumberActions;

/**
 * Builds the edit-phone-number graph from a fragment, its starting state and parent-supplied
 * dependencies.
 */
public final class EditPhoneNumberComponent {

    private EditPhoneNumberComponent() {
    }

    /**
     * Returns a new, stateless Factory on every call.
     */
    public static PersonalInfoComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements PersonalInfoComponent.Factory {

        private Factory() {
        }

        @Override
        public PersonalInfoComponent create(
                EditPersonalInfoUnit fragment,
                EditPersonalInfoUiState state,
                DocumentActions parent
        ) {
            // A null argument fails here at creation, not on first use of a provider.
            ProvidesChecks.checkNotNull(fragment);
            ProvidesChecks.checkNotNull(state);
            ProvidesChecks.checkNotNull(parent);
            return new EditPhoneNumberComponentImpl(
                    fragment,
                    state,
                    parent
            );
        }
    }

    public static final class EditPhoneNumberComponentImpl implements PersonalInfoComponent {

        public final DocumentActions parent;
        public final app.core.Factory dependencies;
        public final ScopedProvider<SharedEventFlow<EditPhoneNumberActions>> editPersonalInfoActionsProvider;
        public final ScopedProvider<StateStore<EditPersonalInfoUiState, EditPersonalInfoEvent>> stateProvider;
        public final ScopedProvider<ComposableRegistry> profileRepositoryProvider;
        public final ScopedProvider<UnitInteractor> routerProvider;
        public final EditPhoneNumberPresenter presenterProvider;

        public EditPhoneNumberComponentImpl(
                EditPersonalInfoUnit fragment,
                EditPersonalInfoUiState state,
                DocumentActions parent
        ) {
            this.parent = parent;

            // profileRepositoryProvider and dependencies must be assigned before the presenter and
            // router that take them. A final field read before assignment is null.
            this.profileRepositoryProvider = DoubleCheck.provider(ComposableHoldersFactory8.create());
            this.dependencies = InstanceFactory2.create(fragment);
            // Not wrapped in DoubleCheck, so it is kept exactly as create returned it.
            this.presenterProvider = EditPhoneNumberPresenter.create(
                    profileRepositoryProvider,
                    dependencies
            );
            this.editPersonalInfoActionsProvider = DoubleCheck.provider(EditPhoneNumberActionsFactory.create());
            this.stateProvider = DoubleCheck.provider(
                    StateProducerFactory6.create(
                            InstanceFactory2.create(state),
                            dependencies
                    )
            );

            // Assigned last, so the component passed as this already has every other field set.
            // DoubleCheck makes one router per component.
            this.routerProvider = DoubleCheck.provider(
                    UnitRouterFactory.create(
                            InstanceFactory2.create(this),
                            dependencies,
                            profileRepositoryProvider
                    )
            );
        }

        @Override
        public SharedEventFlow<EditPhoneNumberActions> editPersonalInfoActions() {
            return editPersonalInfoActionsProvider.get();
        }

        @Override
        public ProfileRepository profileRepository() {
            // Not cached; every call asks the parent again and rejects null.
            return ProvidesChecks.checkNotNullFromComponent(parent.profileRepository());
        }

        @Override
        public UnitInteractor router() {
            return routerProvider.get();
        }

        @Override
        public void Inject(EditPersonalInfoUnit fragment) {
            // Each call builds a new router, while the action flow and state are the shared
            // per-component instances.
            UnitRouter router = EditPhoneNumberInjectorFactory.newInstance();
            EditPhoneNumberMembersInjector.injectProfileRepository(router, ProvidesChecks.checkNotNullFromComponent(parent.profileRepository()));
            DataProviderMembersInjector.injectDataProvider(fragment, router);
            DataProviderMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            // The parent's action flow and this component's own flow are separate objects injected
            // into separate members.
            EditPersonalInfoMembersInjector.injectEditPersonalInfoActions(fragment, ProvidesChecks.checkNotNullFromComponent(parent.editPersonalInfoActions()));
            EditPersonalInfoMembersInjector.injectEditPhoneNumberActions(fragment, editPersonalInfoActionsProvider.get());
            EditPersonalInfoMembersInjector.injectState(fragment, stateProvider.get());
        }

        @Override
        public void Inject(UnitRouter dataProvider) {
            EditPhoneNumberMembersInjector.injectProfileRepository(dataProvider, ProvidesChecks.checkNotNullFromComponent(parent.profileRepository()));
        }
    }
}
