/*
 * Binds a dashboard view to one fixed action number, so a single no-argument callback class can
 * serve many controls. Each instance carries an index and a view; when invoked, it maps the index
 * to one DashboardEvent singleton and passes it to the view's eventHandler. The index is fixed at
 * construction, so one instance always sends the same event. invoke returns Unit.INSTANCE in every
 * case, as a Kotlin function with no meaningful result does.
 */
package app.core;

import kotlin.Unit;

public final class ScreenEventAction implements NoArgFunction {
    /**
     * Selects the event to send. Values 0 to 28 map to Action0 through Action28; any other value
     * falls to the default branch.
     */
    public final int actionIndex;
    /**
     * The eventHandler is read from this view on each invoke, not captured at construction, so a
     * handler replaced on the view is the one that receives the event.
     */
    public final DashboardView view;

    /**
     * The arguments come as view first, then index, the reverse of the field order.
     */
    public ScreenEventAction(DashboardView dashboardView, int i) {
        this.actionIndex = i;
        this.view = dashboardView;
    }

    // Each index forwards its own event to the view's event handler.
    @Override
    public final Object invoke() {
        // The switch reads actionIndex on every call. For example, index 3 sends Action3.INSTANCE,
        // and an instance built with 12 sends Action12 each time it runs.
        switch (this.actionIndex) {
            case 0:
                // Events are singletons, so repeated invocations pass the same object to the
                // handler.
                this.view.eventHandler.handleEvent(DashboardEvent.Action0.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.view.eventHandler.handleEvent(DashboardEvent.Action1.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.view.eventHandler.handleEvent(DashboardEvent.Action2.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.view.eventHandler.handleEvent(DashboardEvent.Action3.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.view.eventHandler.handleEvent(DashboardEvent.Action4.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.view.eventHandler.handleEvent(DashboardEvent.Action5.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.view.eventHandler.handleEvent(DashboardEvent.Action6.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.view.eventHandler.handleEvent(DashboardEvent.Action7.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.view.eventHandler.handleEvent(DashboardEvent.Action8.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.view.eventHandler.handleEvent(DashboardEvent.Action9.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.view.eventHandler.handleEvent(DashboardEvent.Action10.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.view.eventHandler.handleEvent(DashboardEvent.Action11.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.view.eventHandler.handleEvent(DashboardEvent.Action12.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.view.eventHandler.handleEvent(DashboardEvent.Action13.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.view.eventHandler.handleEvent(DashboardEvent.Action14.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.view.eventHandler.handleEvent(DashboardEvent.Action15.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.view.eventHandler.handleEvent(DashboardEvent.Action16.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.view.eventHandler.handleEvent(DashboardEvent.Action17.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.view.eventHandler.handleEvent(DashboardEvent.Action18.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.view.eventHandler.handleEvent(DashboardEvent.Action19.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.view.eventHandler.handleEvent(DashboardEvent.Action20.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.view.eventHandler.handleEvent(DashboardEvent.Action21.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.view.eventHandler.handleEvent(DashboardEvent.Action22.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.view.eventHandler.handleEvent(DashboardEvent.Action23.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.view.eventHandler.handleEvent(DashboardEvent.Action24.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.view.eventHandler.handleEvent(DashboardEvent.Action25.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.view.eventHandler.handleEvent(DashboardEvent.Action26.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.view.eventHandler.handleEvent(DashboardEvent.Action27.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.view.eventHandler.handleEvent(DashboardEvent.Action28.INSTANCE);
                return Unit.INSTANCE;
            // The default branch catches every index not listed above, so 29, 30, 100 and negative
            // values such as -1 all send Action29; no index throws here.
            default:
                this.view.eventHandler.handleEvent(DashboardEvent.Action29.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
