package app.core;

/**
 * Builds the car info step of the signup (the car info component, SignupComponentFactories) over
 * the signup unit's dependencies. Each build makes a new interactor and an empty form state.
 */
public final class CarInfoBuilder extends StabilizedBuilder<CarInfoDependencies> {

    public CarInfoBuilder(CarInfoDependencies parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return SignupComponentFactories.factory()
                .create(new CarInfoInteractor(), new CarInfoUiState(), getParentDependency())
                .router();
    }
}
