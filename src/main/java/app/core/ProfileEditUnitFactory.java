/*
 * Builds the profile-edit dependency graph. factory() returns a component factory whose create
 * null-checks the interactor, initial UI state and parent dependencies, then builds the component.
 * Its constructor wires providers once; accessors and Inject methods then read from them. The
 * presenter registry, the three action flows, the state store and the router are each wrapped in
 * DoubleCheck, so one component hands out a single instance of each. The profile repository and
 * the user-information edit actions come from the parent on every call.
 */
package app.core;

import cab.snapp.driver.profile.units.documentinfo.api.EditDocumentInfoActions;
import cab.snapp.driver.profile.units.personalinfo.api.EditPersonalInfoActions;
import cab.snapp.driver.profile.units.vehicleinfo.api.EditVehicleInfoActions;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProfileEditUnitFactory {
    private ProfileEditUnitFactory() {
    }

    public static ProfileEditUnitComponent.Factory factory() {
        return new ProfileEditComponentFactoryImpl();
    }

    public static final class ProfileEditComponentFactoryImpl implements ProfileEditUnitComponent.Factory {
        private ProfileEditComponentFactoryImpl() {
        }

        @Override
        public ProfileEditUnitComponent create(EditUserInformationInteractor interactor, ProfileEditUiState uiState, ProfileEditDependencies parentComponent) {
            // Any null argument fails here, before any provider is built.
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(parentComponent);
            return new ProfileEditComponentImpl(interactor, uiState, parentComponent);
        }
    }

    public static final class ProfileEditComponentImpl implements ProfileEditUnitComponent {
        public final ProfileEditDependencies parentComponent;

        public Provider<SharedEventFlow<EditDocumentInfoActions>> documentInfoActionsProvider;

        public Provider<SharedEventFlow<EditPersonalInfoActions>> personalInfoActionsProvider;

        public Provider<ComposableRegistry> presenterProvider;

        public EditUserInformationPresenterFactory presenter;

        public Provider<SharedEventFlow<EditVehicleInfoActions>> vehicleInfoActionsProvider;

        public Provider<StateStore<ProfileEditUiState, ProfileEditUiEvent>> stateProvider;

        public Provider<ProfileEditRouter> routerProvider;

        public dagger.internal.Factory<EditUserInformationInteractor> viewProvider;

        public ProfileEditComponentImpl(EditUserInformationInteractor interactor, ProfileEditUiState initialState, ProfileEditDependencies parentComponent) {
            this.parentComponent = parentComponent;
            MakeComponent(interactor, initialState, parentComponent);
        }

        @SuppressWarnings("unchecked")
        private void MakeComponent(EditUserInformationInteractor interactor, ProfileEditUiState initialState, ProfileEditDependencies parentComponent) {
            // One ComposableRegistry per component, shared by the presenter factory and the
            // router.
            presenterProvider = DoubleCheck.provider(EditPresenterModule.create());
            // The interactor given to create becomes a constant provider, so every dependency
            // built from it sees that same instance.
            viewProvider = InstanceFactory.create(interactor);
            // Not wrapped in DoubleCheck; this factory object itself is what
            // injectPresenterProvider hands to the interactor.
            presenter = EditUserInformationPresenterFactory.create(presenterProvider, viewProvider);
            personalInfoActionsProvider = DoubleCheck.provider(PersonalInfoActionsModule.create());
            vehicleInfoActionsProvider = DoubleCheck.provider(EditVehicleInfoActionsFactory.create());
            documentInfoActionsProvider = DoubleCheck.provider(DocumentInfoActionsModule.create());
            // The state store is built on first get from the initial state and the interactor;
            // later injections get the same store, so the initial state seeds it only once.
            stateProvider = DoubleCheck.provider(ProfileEditStateProducerFactory.create(InstanceFactory.create(initialState), viewProvider));
            // The router receives this component; because DoubleCheck defers creation to the first
            // get, the component is fully wired by then.
            routerProvider = DoubleCheck.provider(ProfileEditRouterProvider.create(InstanceFactory.create(this), viewProvider, presenterProvider));
        }

        @Override
        public ProfileRepository profileRepository() {
            // Not cached: the parent is asked each time, and a null result throws a
            // NullPointerException.
            return Preconditions.checkNotNullFromComponent(parentComponent.profileRepository());
        }

        @Override
        public SharedEventFlow<EditDocumentInfoActions> editDocumentInfoActions() {
            return documentInfoActionsProvider.get();
        }

        @Override
        public SharedEventFlow<EditPersonalInfoActions> editPersonalInfoActions() {
            return personalInfoActionsProvider.get();
        }

        @Override
        public SharedEventFlow<EditVehicleInfoActions> editVehicleInfoActions() {
            return vehicleInfoActionsProvider.get();
        }

        @Override
        public ProfileEditRouter router() {
            return routerProvider.get();
        }

        @Override
        public void Inject(EditUserInformationInteractor editUserInformationInteractor) {
            injectEditUserInformationInteractor(editUserInformationInteractor);
        }

        @Override
        public void Inject(ProfileEditDataProvider profileDataProvider) {
            injectProfileDataProvider(profileDataProvider);
        }

        /**
         * Returns the same instance so it can be nested directly in the interactor injection.
         */
        private ProfileEditDataProvider injectProfileDataProvider(ProfileEditDataProvider instance) {
            ProfileRepositoryInjector.injectProfileRepository(instance, Preconditions.checkNotNullFromComponent(parentComponent.profileRepository()));
            return instance;
        }

        /**
         * Each injection gets a new data provider from ProfileEditDataProviderFactory.newInstance(), but
         * the same scoped action flows and state as every other caller of this component.
         */
        private EditUserInformationInteractor injectEditUserInformationInteractor(EditUserInformationInteractor instance) {
            DataProviderMembersInjector.injectDataProvider(instance, injectProfileDataProvider(ProfileEditDataProviderFactory.newInstance()));
            DataProviderMembersInjector.injectPresenterProvider(instance, presenter);
            // Unlike the other action flows, these edit actions come from the parent and are not
            // scoped by this component.
            ProfileEditMembersInjector.injectProfileEditActions(instance, Preconditions.checkNotNullFromComponent(parentComponent.userInformationEditActions()));
            ProfileEditMembersInjector.injectEditPersonalInformationActions(instance, personalInfoActionsProvider.get());
            ProfileEditMembersInjector.injectEditVehicleInformationActions(instance, vehicleInfoActionsProvider.get());
            ProfileEditMembersInjector.injectEditDocumentInformationActions(instance, documentInfoActionsProvider.get());
            ProfileEditMembersInjector.injectState(instance, stateProvider.get());
            return instance;
        }
    }
}
