/*
 * Wraps a view's two button clicks as no-argument callbacks: kind 0 sends PrimaryButtonClick to
 * the view's presenter handler and any other kind sends SecondaryButtonClick, then returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class EventHandlerAction3 implements Function0 {
    // Selects which event invoke() sends to the view's presenter
    public final int kind;
    public final RideEditDocumentView owner;

    public EventHandlerAction3(RideEditDocumentView rideEditDocumentView, int kind) {
        this.kind = kind;
        this.owner = rideEditDocumentView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                RideEditDocumentView view = this.owner;
                // Throws if the captured view is null, so a missing owner fails here before any
                // event is sent.
                Intrinsics.checkNotNullParameter(view, "this$0");
                view.presenterHandler.handleEvent(EditDocumentAction.PrimaryButtonClick.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                RideEditDocumentView view = this.owner;
                Intrinsics.checkNotNullParameter(view, "this$0");
                view.presenterHandler.handleEvent(EditDocumentAction.SecondaryButtonClick.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
