/*
 * Builds the dependency graph for the edit-personal-info unit and fills that unit's fields. The
 * Factory checks its three inputs, then the component wires its providers once in its constructor.
 * Inject(EditPersonalInfoUnit) takes values from those providers and from the parent
 * DocumentActions to set the unit's data provider, presenter, action streams and state. Values
 * behind DoubleCheck providers are made once per component, while profileRepository and the
 * parent's action stream are read from parent on every call.
 */
package app.core;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;
import cab.snapp.driver.profile.units.phonenumber.api.EditPhoneNumberActions;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class EditPhoneNumberComponent {

    private EditPhoneNumberComponent() {
    }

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
            // Null inputs are rejected here, so the component constructor can assume all three are
            // present.
            Preconditions.checkNotNull(fragment);
            Preconditions.checkNotNull(state);
            Preconditions.checkNotNull(parent);
            return new EditPhoneNumberComponentImpl(
                    fragment,
                    state,
                    parent
            );
        }
    }

    public static final class EditPhoneNumberComponentImpl implements PersonalInfoComponent {

        public final DocumentActions parent;
        public final dagger.internal.Factory dependencies;
        public final dagger.internal.Provider<SharedEventFlow<EditPhoneNumberActions>> editPersonalInfoActionsProvider;
        public final dagger.internal.Provider<StateStore<EditPersonalInfoUiState, EditPersonalInfoEvent>> stateProvider;
        public final dagger.internal.Provider<ComposableRegistry> profileRepositoryProvider;
        public final dagger.internal.Provider<EditPersonalInfoRouter> routerProvider;
        /**
         * Created once in the constructor, so every Inject call on this component hands the unit
         * the same presenter object.
         */
        public final EditPhoneNumberPresenter presenterProvider;

        public EditPhoneNumberComponentImpl(
                EditPersonalInfoUnit fragment,
                EditPersonalInfoUiState state,
                DocumentActions parent
        ) {
            this.parent = parent;

            // The registry provider is assigned first because the presenter and the router are
            // both built from it; DoubleCheck makes them share one registry.
            this.profileRepositoryProvider = DoubleCheck.provider(ComposableHoldersFactory8.create());
            this.dependencies = InstanceFactory.create(fragment);
            this.presenterProvider = EditPhoneNumberPresenter.create(
                    profileRepositoryProvider,
                    dependencies
            );
            this.editPersonalInfoActionsProvider = DoubleCheck.provider(EditPhoneNumberActionsFactory.create());
            this.stateProvider = DoubleCheck.provider(
                    EditPersonalInfoStateProducerFactory.create(
                            InstanceFactory.create(state),
                            dependencies
                    )
            );

            // The router factory gets this component itself, wrapped as an instance factory, plus
            // the unit and the shared registry; DoubleCheck means router() returns the same router
            // each time.
            this.routerProvider = DoubleCheck.provider(
                    UnitRouterFactory.create(
                            InstanceFactory.create(this),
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
            return Preconditions.checkNotNullFromComponent(parent.profileRepository());
        }

        @Override
        public EditPersonalInfoRouter router() {
            return routerProvider.get();
        }

        /**
         * Makes a fresh data provider on every call and gives it the parent's profile repository
         * before handing it to the unit.
         */
        @Override
        public void Inject(EditPersonalInfoUnit fragment) {
            EditPersonalInfoDataProvider router = EditPhoneNumberInjectorFactory.newInstance();
            EditPhoneNumberMembersInjector.injectProfileRepository(router, Preconditions.checkNotNullFromComponent(parent.profileRepository()));
            DataProviderMembersInjector.injectDataProvider(fragment, router);
            DataProviderMembersInjector.injectPresenterProvider(fragment, presenterProvider);
            // Two action streams go in: the parent's stream, read on each call, and this
            // component's own EditPhoneNumberActions stream, which stays the same for the
            // component's lifetime.
            EditPersonalInfoMembersInjector.injectEditPersonalInfoActions(fragment, Preconditions.checkNotNullFromComponent(parent.editPersonalInfoActions()));
            EditPersonalInfoMembersInjector.injectEditPhoneNumberActions(fragment, editPersonalInfoActionsProvider.get());
            EditPersonalInfoMembersInjector.injectState(fragment, stateProvider.get());
        }

        /**
         * Sets only the profile repository, read from parent on each call; this is the same step
         * Inject(EditPersonalInfoUnit) runs on the data provider it creates.
         */
        @Override
        public void Inject(EditPersonalInfoDataProvider dataProvider) {
            EditPhoneNumberMembersInjector.injectProfileRepository(dataProvider, Preconditions.checkNotNullFromComponent(parent.profileRepository()));
        }
    }
}
