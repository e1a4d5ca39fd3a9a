package app.core;

/**
 * What the desired-destination button unit takes from its parent (the dashboard): the button's
 * action flow and the dashboard's desired-destination events.
 */
public interface DesiredDestinationButtonDependencies {
    SharedEventFlow<DesiredDestinationButtonAction> desiredDestinationButtonActions();

    SharedEventFlow<DesiredDestinationEvent> desiredDestinationEventFlow();
}
