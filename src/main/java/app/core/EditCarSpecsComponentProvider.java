package app.core;

/**
 * Builds the car-specs child of the vehicle-info unit; each build is a fresh graph with a new
 * interactor and an empty form.
 */
public final class EditCarSpecsComponentProvider extends StabilizedBuilder<CarSpecsDependencies> {
    public EditCarSpecsComponentProvider(CarSpecsDependencies parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return new CarSpecsComponentImpl(new EditCarSpecsInteractor(), new EditCarSpecsUiState(), getParentDependency()).router();
    }

    /**
     * One component per car-specs screen: the registry, state store and router are made once and
     * shared; the action flow is the parent's, so the vehicle-info unit hears what this unit sends.
     */
    static final class CarSpecsComponentImpl implements EditCarSpecsUnitComponent {
        private final EditCarSpecsInteractor interactor;
        private final CarSpecsDependencies parentComponent;
        private final ComposableRegistry composableHolders;
        private final StateStore<EditCarSpecsUiState, CarSpecsAction> state;
        private EditCarSpecsRouter router;

        CarSpecsComponentImpl(EditCarSpecsInteractor interactor, EditCarSpecsUiState initialState, CarSpecsDependencies parentComponent) {
            this.interactor = interactor;
            this.parentComponent = parentComponent;
            this.composableHolders = EditCarSpecsComposableHoldersFactory.composableHolders();
            this.state = EditCarSpecsStateProducerFactory.stateProducer(initialState, interactor);
        }

        @Override
        public EditCarSpecsRouter router() {
            // Built on first use, after every field is set.
            if (router == null) {
                router = EditCarSpecsRouterFactory.router(this, interactor, composableHolders);
            }
            return router;
        }

        @Override
        public void Inject(EditCarSpecsInteractor target) {
            VehicleInfoViewModel dataProvider = new VehicleInfoViewModel();
            Inject(dataProvider);
            DataProviderMembersInjector.injectDataProvider(target, dataProvider);
            // The screen is made on demand, once the state below is in place.
            DataProviderMembersInjector.injectPresenterProvider(target, () -> CarSpecsModule.presenterContract(composableHolders, target));
            EditCarSpecsMembersInjector.injectEditCarSpecsActions(target, parentComponent.editCarSpecsActions());
            EditCarSpecsMembersInjector.injectBalyAccountManager(target, SnappAccountManagerFactory.snappAccountManager());
            EditCarSpecsMembersInjector.injectState(target, state);
        }

        @Override
        public void Inject(VehicleInfoViewModel target) {
            target.setProfileRepository(parentComponent.profileRepository());
        }
    }
}
