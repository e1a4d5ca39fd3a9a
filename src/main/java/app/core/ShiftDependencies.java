package app.core;

import cab.snapp.driver.shift.units.main.api.ShiftMainAction;

/**
 * What the shift main unit (ShiftMainBuilder) takes from its parent, the shift core component
 * (FeatureComponent): the network service builder for its API service and the shift main action
 * flow that the shift core interactor collects.
 */
public interface ShiftDependencies {
    ServiceBuilder networkServiceBuilder();

    SharedEventFlow<ShiftMainAction> shiftMainActions();
}
