/*
 * Wires the signup address step by hand in Dagger's component shape. factory() null-checks the
 * presenter, first state and dependencies and makes an Impl, which gives the router and fills the
 * presenter's fields through Inject. Within one Impl the registry, state store and router are
 * memoised, so the screen and the router work on the same registry and state store. The screen
 * itself is built anew on each request.
 */
package app.core;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the signup address step: binds the presenter (the step's interactor) and its first
 * state, takes the signup repository and the address action flow from the signup unit
 * (AddressInfoDependencies), and gives the step's router.
 */
public interface AddressInfoComponent extends ComponentBase<AddressInfoPresenter, SignupDataProvider> {
    void Inject(AddressInfoPresenter presenter);

    AddressInfoRouter router();

    interface Factory {
        AddressInfoComponent create(AddressInfoPresenter presenter, AddressInfoUiState uiState, AddressInfoDependencies dependencies);
    }

    static Factory factory() {
        return (presenter, uiState, dependencies) -> new Impl(
                Preconditions.checkNotNull(presenter), Preconditions.checkNotNull(uiState), Preconditions.checkNotNull(dependencies));
    }

    /** One registry, state store and router per component. */
    final class Impl implements AddressInfoComponent {
        private final AddressInfoDependencies dependencies;
        private final Provider<ComposableRegistry> registryProvider;
        private final Provider<StateStore<AddressInfoUiState, ContinuationResult>> stateProvider;
        private final Provider<AddressInfoPresenter.AddressInfoHost> viewProvider;
        private final Provider<AddressInfoRouter> routerProvider;

        Impl(AddressInfoPresenter presenter, AddressInfoUiState uiState, AddressInfoDependencies dependencies) {
            this.dependencies = dependencies;
            this.registryProvider = DoubleCheck.provider((Provider<ComposableRegistry>) ComposableRegistryImpl::new);
            // The presenter's scope is passed as a method reference, so it is read when the store
            // asks for it, not when the store is built.
            this.stateProvider = DoubleCheck.provider((Provider<StateStore<AddressInfoUiState, ContinuationResult>>)
                    () -> new StateProducerImpl<>(uiState, presenter::getPresenterScope));
            // Not memoised: each get() builds a new SignupAddressScreen, but its handler comes
            // from the one shared state store.
            this.viewProvider = () -> new SignupAddressScreen(new AnimatedComposableContainer(registryProvider.get()),
                    stateProvider.get().getPresenterHandler());
            // The router receives this Impl as its component.
            this.routerProvider = DoubleCheck.provider((Provider<AddressInfoRouter>)
                    () -> new AddressInfoRouter(this, presenter, registryProvider.get()));
        }

        @Override
        public void Inject(AddressInfoPresenter presenter) {
            // A new data provider per Inject call, filled with the signup repository by the
            // overload below before the presenter gets it.
            SignupDataProvider dataProvider = new SignupDataProvider();
            Inject(dataProvider);
            DataProviderMembersInjector.injectDataProvider(presenter, dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(presenter, viewProvider);
            // This is the same memoised store the screen's handler comes from, so the presenter
            // and the screen share state.
            presenter.state = stateProvider.get();
            // checkNotNullFromComponent throws if the signup unit returns null.
            presenter.addressInfoActions = Preconditions.checkNotNullFromComponent(dependencies.addressInfoActions());
        }

        public void Inject(SignupDataProvider dataProvider) {
            dataProvider.signupRepository = Preconditions.checkNotNullFromComponent(dependencies.signupRepository());
        }

        @Override
        public AddressInfoRouter router() {
            return routerProvider.get();
        }
    }
}
