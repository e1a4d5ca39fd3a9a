/*
 * Dagger component for the order details screen. ComponentFactory checks its three inputs for null
 * and builds AuthComponentImpl, whose constructor wires the providers once. The view model and
 * state store come from scoped providers, so each component hands out one instance of each, and
 * Inject fills an interactor's fields from the same graph.
 */
package app.core;

public final class DaggerAuthComponent {
    private DaggerAuthComponent() {
    }

    public static final class ComponentFactory implements AuthComponent.AuthComponentFactory {
        /**
         * The int argument is not read.
         */
        public ComponentFactory(int i) {
            this();
        }

        private ComponentFactory() {
        }

        @Override
        public AuthComponent create(OrderDetailsInteractor interactor, OrderDetailsUiState initialUiState, AboutUsUpdate dependencies) {
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(initialUiState);
            Preconditions.checkNotNull(dependencies);
            return new AuthComponentImpl(interactor, initialUiState, dependencies);
        }
    }

    public static final class AuthComponentImpl implements AuthComponent {
        public final ScopedProvider<OrderDetailsViewModel> routerProvider;
        public final AboutUsUpdate args;
        public final Factory routerFactory;
        public final ScopedProvider<ComposableRegistry> tuProvider;
        public final PresenterContractFactory presenterFactory;
        public final ScopedProvider<StateStore<OrderDetailsUiState, SupportScreenState>> stateProvider;

        public AuthComponentImpl(OrderDetailsInteractor interactor, OrderDetailsUiState initialUiState, AboutUsUpdate arg) {
            this.args = arg;
            // Providers are built in dependency order: the registry and the interactor factory
            // must exist before the presenter factory, state store and view model that take them.
            ScopedProvider<ComposableRegistry> provider = DoubleCheck.provider(ComposableRegistryFactory.create());
            this.tuProvider = provider;
            Factory create = InstanceFactory.create(interactor);
            this.routerFactory = create;
            this.presenterFactory = PresenterContractFactory.create(provider, create);
            this.stateProvider = DoubleCheck.provider(StateProducerFactory.create(InstanceFactory.create(initialUiState), this.routerFactory));
            // The component passes itself in as an instance, so the view model can reach this
            // graph.
            this.routerProvider = DoubleCheck.provider(OrderDetailsViewModelFactory.create(InstanceFactory.create(this), this.routerFactory, provider));
        }

        @Override
        public OrderDetailsViewModel router() {
            return this.routerProvider.get();
        }

        @Override
        public void Inject(OrderDetailsRouter orderDetailsRouter) {
        }

        @Override
        public void Inject(OrderDetailsInteractor orderDetailsInteractor) {
            // A new OrderDetailsRouter is created on each call, while the state comes from the
            // scoped provider and is shared by every interactor this component injects.
            DataProviderMembersInjector.injectDataProvider(orderDetailsInteractor, new OrderDetailsRouter());
            DataProviderMembersInjector.injectPresenterProvider(orderDetailsInteractor, this.presenterFactory);
            // checkNotNullFromComponent throws if the dependencies return no actions.
            OrderDetailsMembersInjector.injectOrderDetailsActions(orderDetailsInteractor, Preconditions.checkNotNullFromComponent(this.args.orderDetailsActions()));
            OrderDetailsMembersInjector.injectState(orderDetailsInteractor, this.stateProvider.get());
        }
    }

    public static AuthComponent.AuthComponentFactory factory() {
        return new ComponentFactory(0);
    }
}
