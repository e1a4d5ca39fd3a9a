package app.core;

/**
 * What the desired-destination main unit (RouterComponentBuilder, DesiredDestinationMainComponent)
 * takes from its parent, the dashboard component.
 */
public interface DesiredDestinationMainParentDependency {
    ServiceBuilder networkServiceBuilder();

    BaseMapPresenter mapModule();

    SharedEventFlow<DashboardAction> desiredDestinationMainActions();
}
