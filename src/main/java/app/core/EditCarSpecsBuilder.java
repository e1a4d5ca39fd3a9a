/*
 * Builds the Dagger graph for the car specs editing screen. factory returns an EditCarSpecsFactory
 * whose create null-checks the interactor, UI state and parent VehicleActions and wires a
 * component. The component caches the composable registry, actions flow, state store and router
 * with DoubleCheck, so each is created once per component, and it passes the parent's profile
 * repository through. The Inject methods then fill an interactor's or data provider's fields from
 * this graph and the parent, so a component must exist before injection.
 */
package app.core;

import cab.snapp.driver.profile.units.carspecs.api.EditCarSpecsActions;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EditCarSpecsBuilder {
    /**
     * Not instantiable; callers use the static factory.
     */
    private EditCarSpecsBuilder() {}

    public static EditCarSpecsScope.Factory factory() {
        return new EditCarSpecsFactory();
    }

    public static final class EditCarSpecsFactory implements EditCarSpecsScope.Factory {
        @Override
        public EditCarSpecsScope create(
                EditVehicleInfoInteractor interactor,
                EditVehicleInfoUiState state,
                VehicleActions vehicleActions
        ) {
            // Fails fast with NullPointerException before any provider is wired.
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(state);
            Preconditions.checkNotNull(vehicleActions);
            return new EditCarSpecsComponent(interactor, state, vehicleActions);
        }

        private EditCarSpecsFactory() {}
    }

    public static final class EditCarSpecsComponent implements EditCarSpecsScope {
        /**
         * Parent that supplies the profile repository and edit vehicle info actions; each read is
         * null-checked.
         */
        public final VehicleActions parentComponent;
        public final Provider<ComposableRegistry> composableHoldersProvider;
        /**
         * Wraps the interactor instance, which the presenter, state and router factories share as
         * their navigation context.
         */
        public final dagger.internal.Factory<EditVehicleInfoInteractor> navigationContext;
        /**
         * Not wrapped in DoubleCheck, so this component does not cache a presenter; the interactor
         * receives this factory itself.
         */
        public final EditCarSpecsPresenterFactory presenterProvider;
        public final Provider<SharedEventFlow<EditCarSpecsActions>> editCarSpecsActionsProvider;
        public final Provider<StateStore<EditVehicleInfoUiState, EditVehicleInfoSealedEffect>> stateProvider;
        public final Provider<app.core.EditCarSpecsComponent> routerProvider;

        public EditCarSpecsComponent(
                EditVehicleInfoInteractor interactor,
                EditVehicleInfoUiState state,
                VehicleActions parentComponent
        ) {
            this.parentComponent = parentComponent;
            // DoubleCheck makes the registry a per-component singleton, so the presenter and
            // router share one instance.
            this.composableHoldersProvider = DoubleCheck.provider(EditCarSpecsComposableHoldersFactory.create());
            this.navigationContext = InstanceFactory.create(interactor);
            this.presenterProvider = EditCarSpecsPresenterFactory.create(
                    composableHoldersProvider,
                    navigationContext
            );
            this.editCarSpecsActionsProvider = DoubleCheck.provider(
                    EditCarSpecsActionsFactory.create()
            );
            // The state store is seeded from the initial UI state and the interactor, and is
            // cached like the other scoped values.
            this.stateProvider = DoubleCheck.provider(EditCarSpecsModule_StateFactory.create(
                    InstanceFactory.create(state),
                    navigationContext
            ));
            // The router factory receives this component; DoubleCheck defers the router's creation
            // to the first get, when every field has already been assigned.
            this.routerProvider = DoubleCheck.provider(EditCarSpecsModule_RouterFactory.create(
                    InstanceFactory.create(this),
                    navigationContext,
                    composableHoldersProvider
            ));
        }

        @Override
        public SharedEventFlow<EditCarSpecsActions> editCarSpecsActions() {
            return editCarSpecsActionsProvider.get();
        }

        @Override
        public ProfileRepository profileRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.profileRepository());
        }

        @Override
        public app.core.EditCarSpecsComponent router() {
            return routerProvider.get();
        }

        @Override
        public void Inject(EditVehicleInfoInteractor interactor) {
            // A new data provider is made for each injection and given the parent's profile
            // repository before it is attached to the interactor.
            var dataProvider = ProfileFactory.newInstance();
            EditProfileMembersInjector.injectProfileRepository(dataProvider, Preconditions.checkNotNullFromComponent(parentComponent.profileRepository()));
            DataProviderMembersInjector.injectDataProvider(interactor, dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(interactor, presenterProvider);
            EditVehicleInfoMembersInjector.injectEditVehicleInfoActions(interactor, Preconditions.checkNotNullFromComponent(parentComponent.editVehicleInfoActions()));
            // The interactor gets the same cached actions flow and state store that
            // editCarSpecsActions and the scoped provider return.
            EditVehicleInfoMembersInjector.injectEditCarSpecsActions(interactor, editCarSpecsActionsProvider.get());
            EditVehicleInfoMembersInjector.injectState(interactor, stateProvider.get());
        }

        @Override
        public void Inject(EditVehicleInfoDataProvider dataProvider) {
            // A standalone data provider receives only the profile repository.
            EditProfileMembersInjector.injectProfileRepository(dataProvider, Preconditions.checkNotNullFromComponent(parentComponent.profileRepository()));
        }
    }
}
