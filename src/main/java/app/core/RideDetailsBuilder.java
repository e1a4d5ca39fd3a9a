package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the support ride-details unit (one ride's time, code, addresses and the support button)
 * that the support home attaches. Its component, written as Dagger would generate it from
 * SupportProvidersModule, reads the shared support flows and services from the support home
 * component; the support subcategory list it opens gets that same parent.
 */
@StabilityInferred(parameters = 1)
public final class RideDetailsBuilder extends StabilizedBuilder<RouterHost> {
    public static final int $stable = 0;

    public RideDetailsBuilder(RouterHost parentDependency) {
        super(parentDependency);
        Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each build creates a new interactor and default UI state.
        return new RideDetailsComponent(new SupportRideDetailsInteractor(), new SupportRideDetailsUiState(), getParentDependency()).router();
    }

    static final class RideDetailsComponent
            implements ComponentBase<SupportRideDetailsInteractor, SupportRideDetailsDataProvider> {
        final RouterHost parent;
        final ComposableRegistry composableHolders;
        final StateStore<SupportRideDetailsUiState, ScreenEffect> state;
        final Provider<SupportRideDetailsInteractor.RideDetailsView> presenterContract;
        final SupportRideDetailsRouter router;

        RideDetailsComponent(SupportRideDetailsInteractor interactor, SupportRideDetailsUiState initialState, RouterHost parent) {
            this.parent = Preconditions.checkNotNull(parent);
            this.composableHolders = new ComposableRegistryImpl();
            // The store runs its work in the interactor's presenter scope, resolved at each launch.
            this.state = new StateProducerImpl<>(Preconditions.checkNotNull(initialState), interactor::getPresenterScope);
            this.presenterContract = () -> new RideDetailsScreen(
                    new AnimatedComposableContainer(composableHolders), state.getPresenterHandler());
            this.router = new SupportRideDetailsRouter(this, interactor, composableHolders, new CategoryNavigator(parent));
        }

        SupportRideDetailsRouter router() {
            return router;
        }

        @Override
        public void Inject(SupportRideDetailsInteractor interactor) {
            SupportRideDetailsDataProvider dataProvider = SubcategoryFactory.newInstance(
                    Preconditions.checkNotNullFromComponent(parent.configManagerApi()));
            Inject(dataProvider);
            DataProviderMembersInjector.injectDataProvider(interactor, dataProvider);
            DataProviderMembersInjector.injectPresenterProvider(interactor, presenterContract);
            interactor.setSupportSubcategoryActions(Preconditions.checkNotNullFromComponent(parent.supportSubcategoryActions()));
            interactor.setState(state);
            interactor.setRideDetailsActions(Preconditions.checkNotNullFromComponent(parent.rideDetailsActions()));
            interactor.setSelectedCategory(Preconditions.checkNotNullFromComponent(parent.selectedCategory()));
            interactor.setRideHistoryInfo(Preconditions.checkNotNullFromComponent(parent.rideHistoryInfo()));
        }

        @Override
        public void Inject(SupportRideDetailsDataProvider dataProvider) {
            dataProvider.setSubcategoryApiService(Preconditions.checkNotNullFromComponent(parent.supportSubcategoryApi()));
        }
    }
}
