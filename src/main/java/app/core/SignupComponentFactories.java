/*
 * Hand-written component for the car info signup unit. The factory rejects null inputs and builds
 * a SignupComponent. Its constructor memoises the composable registry, the state store and the
 * router per component, while the presenter contract is recomputed on each get.
 * Inject(CarInfoInteractor) builds a fresh CarInfoSignupInteractor as the data provider, gives it
 * the signup repository, and then injects it into the interactor together with the presenter
 * provider, actions and state.
 */
package app.core;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SignupComponentFactories {

    private SignupComponentFactories() {
    }

    public static AppComponent.ComponentFactory factory() {
        return new SignupFactory();
    }

    public static final class SignupFactory implements AppComponent.ComponentFactory {
        @Override
        public AppComponent create(
                CarInfoInteractor interactor, CarInfoUiState uiState, CarInfoDependencies dependencies
        ) {
            // Throws NullPointerException on any null argument before the component is built.
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(dependencies);
            return new SignupComponent(interactor, uiState, dependencies);
        }

        private SignupFactory() {
        }
    }

    public static final class SignupComponent implements AppComponent {
        public final CarInfoDependencies dependencies;

        public final Provider<ComposableRegistry> composableRegistryProvider;
        public final Factory viewFactory;
        public final Provider<CarInfoInteractor.CarInfoView> presenterFactory;

        public final Provider<StateStore<CarInfoUiState, FormAction>> stateProvider;
        public final Provider<ComposableInteractor> routerProvider;

        public SignupComponent(CarInfoInteractor interactor, CarInfoUiState uiState, CarInfoDependencies dependencies) {
            this.dependencies = dependencies;

            // One registry per component, shared by the presenter contract and the router.
            this.composableRegistryProvider = DoubleCheck.provider(CarInfoModule::composableHolders);
            this.viewFactory = InstanceFactory.create(interactor);

            // Not memoised: each get calls presenterContract again with the shared registry and
            // the interactor captured here.
            this.presenterFactory = () -> CarInfoModule.presenterContract(composableRegistryProvider.get(), interactor);

            // Built from the initial uiState on the first get; later gets return the same store.
            this.stateProvider = DoubleCheck.provider(() -> CarInfoModule.stateProducer(uiState, interactor));
            // The router receives the component itself, so it can build from this graph; router()
            // always returns this one instance.
            this.routerProvider = DoubleCheck.provider(CarInfoRouterFactory.create(InstanceFactory.create(this), viewFactory, composableRegistryProvider));
        }

        @Override
        public ComposableInteractor router() {
            return routerProvider.get();
        }

        @Override
        public void Inject(CarInfoInteractor interactor) {
            // Builds a new data provider per call and gives it the repository the same way
            // Inject(CarInfoSignupInteractor) does.
            final CarInfoSignupInteractor dataProvider = new CarInfoSignupInteractor();
            // The repository is read from dependencies on every call and null-checked.
            SignupMembersInjector.injectSignupRepository(dataProvider, Preconditions.checkNotNullFromComponent(dependencies.signupRepository()));

            DataProviderMembersInjector.injectDataProvider(interactor, dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(interactor, presenterFactory);

            CarInfoMembersInjector.injectCarInfoActions(interactor, Preconditions.checkNotNullFromComponent(dependencies.carInfoActions()));
            // The memoised store means repeated injections share the same state.
            CarInfoMembersInjector.injectState(interactor, stateProvider.get());
        }

        @Override
        public void Inject(CarInfoSignupInteractor dataProvider) {
            SignupMembersInjector.injectSignupRepository(dataProvider, Preconditions.checkNotNullFromComponent(dependencies.signupRepository()));
        }

    }
}
