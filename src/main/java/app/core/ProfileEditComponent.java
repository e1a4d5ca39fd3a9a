/*
 * Dagger component for the profile edit unit. The static factory validates its inputs and builds
 * ProfileEditComponentImpl, which wires DoubleCheck-cached providers for the petrol and edit
 * action flows, the UI state store, composable holders, router and navigator. It then
 * member-injects a UserInformationInteractor with those objects and with repositories taken from
 * the parent dependency. Providers must be created in the order the constructor uses, since later
 * ones read earlier fields.
 */
package app.core;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;
import cab.snapp.driver.profile.units.edit.api.ProfileEditActions;
import cab.snapp.driver.profile.units.petrol.api.PetrolActions;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class ProfileEditComponent {
    private ProfileEditComponent() {
    }

    public static RouterPresenter.Factory factory() {
        return new ProfileEditComponentFactory();
    }

    public static final class ProfileEditComponentFactory implements RouterPresenter.Factory {
        private ProfileEditComponentFactory() {
        }

        @Override
        public RouterPresenter create(UserInformationInteractor viewInstance, ProfileState profileState, UserInformationParentDependency components, ReportDependencies networkDependencies2) {
            Preconditions.checkNotNull(viewInstance);
            Preconditions.checkNotNull(profileState);
            Preconditions.checkNotNull(components);
            Preconditions.checkNotNull(networkDependencies2);
            return new ProfileEditComponentImpl(components, viewInstance, profileState);
        }
    }

    public static final class ProfileEditComponentImpl implements RouterPresenter {
        public final UserInformationPresenterContractFactory presenterFactory;
        public final dagger.internal.Provider<SharedEventFlow<PetrolActions>> petrolActionsProvider;
        public final dagger.internal.Provider<SharedEventFlow<ProfileEditActions>> profileEditActionsProvider;
        public final dagger.internal.Provider<StateStore<ProfileState, UserInformationEvent>> uiStateProvider;
        public final dagger.internal.Provider<ProfileEditPetrolComponent> routerProvider;
        public final dagger.internal.Provider<core.WindowPreferencesApplier> interactorProvider;
        public final dagger.internal.Provider<ComposableRegistry> dependencyProvider;
        public final dagger.internal.Factory<UserInformationInteractor> viewProvider;
        public final UserInformationParentDependency parentComponent;

        @Override
        public void Inject(UserInformationInteractor instance) {
            // Each injection builds a new data provider and fills its repository from the parent,
            // so interactors never share one.
            ProfileDataProvider profileDataProvider = ProfileViewModelFactory.newInstance();
            // checkNotNullFromComponent throws if the parent dependency returns a null repository.
            ProfileMembersInjector.injectProfileRepository(profileDataProvider, Preconditions.checkNotNullFromComponent(this.parentComponent.profileRepository()));
            DataProviderMembersInjector.injectDataProvider(instance, profileDataProvider);
            DataProviderMembersInjector.injectPresenterProvider(instance, this.presenterFactory);
            UserInformationInteractorMembersInjector.injectUserInformationActions(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.userInformationActions()));
            // These providers are DoubleCheck-wrapped, so the interactor receives the same flow
            // instances that userInformationPetrolActions() and userInformationEditActions()
            // return.
            UserInformationInteractorMembersInjector.injectPetrolActions(instance, this.petrolActionsProvider.get());
            UserInformationInteractorMembersInjector.injectProfileEditActions(instance, this.profileEditActionsProvider.get());
            UserInformationInteractorMembersInjector.injectUiState(instance, this.uiStateProvider.get());
        }

        @Override
        public void Inject(ProfileDataProvider instance) {
            ProfileMembersInjector.injectProfileRepository(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.profileRepository()));
        }

        public ProfileEditComponentImpl(UserInformationParentDependency components, UserInformationInteractor viewInstance, ProfileState profileState) {
            // DoubleCheck memoizes, so each wrapped provider yields one instance for the whole
            // life of this component.
            this.petrolActionsProvider = DoubleCheck.provider(PetrolActionsProvider.create());
            this.parentComponent = components;
            this.profileEditActionsProvider = DoubleCheck.provider(UserInformationEditActionsFactory.create());
            this.viewProvider = InstanceFactory.create(viewInstance);
            // The state store is seeded with the profileState passed to create and is tied to the
            // view instance through viewProvider.
            this.uiStateProvider = DoubleCheck.provider(ProfileUiStateFactory.create(InstanceFactory.create(profileState), this.viewProvider));
            this.dependencyProvider = DoubleCheck.provider(ComposableHoldersFactory6.create());
            // The router takes the component itself plus viewProvider and dependencyProvider.
            // Those fields must be assigned before this line, or the router factory would be given
            // null.
            this.routerProvider = DoubleCheck.provider(UserInformationRouterFactory.create(InstanceFactory.create(this), this.viewProvider, this.dependencyProvider));
            // The navigator depends on routerProvider, so it must be built after the router.
            this.interactorProvider = DoubleCheck.provider(RouterNavigatorFactory.create(this.routerProvider));
            // The presenter factory comes last because it reads three of the providers above. It
            // is not DoubleCheck-wrapped.
            this.presenterFactory = UserInformationPresenterContractFactory.create(this.dependencyProvider, this.viewProvider, this.interactorProvider);
        }

        @Override
        public ProfileRepository profileRepository() {
            // Each call asks the parent again; no repository is cached here.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.profileRepository());
        }

        @Override
        public ProfileEditPetrolComponent router() {
            // Returns the memoized router, the same instance that the navigator wraps.
            return this.routerProvider.get();
        }

        @Override
        public SharedEventFlow<ProfileEditActions> userInformationEditActions() {
            return this.profileEditActionsProvider.get();
        }

        @Override
        public SharedEventFlow<PetrolActions> userInformationPetrolActions() {
            return this.petrolActionsProvider.get();
        }
    }
}
