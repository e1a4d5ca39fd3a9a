/*
 * Declares the Dagger graph for the shift core feature. Its factory takes the interactor and UI
 * state as bound instances, plus two component dependencies. The component injects the interactor
 * and data provider and exposes the network service builder, the router and the shift main action
 * flow to child units.
 */
package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(
        modules = {ShiftProviders.class},
        dependencies = {ShiftCoreDependencies.class, AppNetworkComponent.class})
public interface FeatureComponent extends
        ComponentBase<ShiftCoreInteractor, ShiftCoreDataProvider>,
        ShiftDependencies {

    @Override
    void Inject(ShiftCoreInteractor interactor);

    @Override
    void Inject(ShiftCoreDataProvider dataProvider);

    @Override
    ServiceBuilder networkServiceBuilder();

    ShiftComponent router();

    @Override
    SharedEventFlow<cab.snapp.driver.shift.units.main.api.ShiftMainAction> shiftMainActions();

    @Component.Factory
    interface FeatureComponentFactory {
        FeatureComponent create(

                @BindsInstance ShiftCoreInteractor interactor,
                @BindsInstance ShiftCoreUiState uiState,
                ShiftCoreDependencies dependencies,
                AppNetworkComponent appDependencies
        );
    }
}
