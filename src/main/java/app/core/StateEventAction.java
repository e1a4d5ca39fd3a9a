/*
 * A no-argument callback bound to a support view that sends one fixed support event to the view's
 * presenter handler when invoked, then returns Unit. The index given at construction picks the
 * event, so one class serves several UI callbacks, each created with its own index.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class StateEventAction implements Function0 {

    // selects which event is sent to the view's presenter
    public final int index;
    public final SupportView supportView;

    /**
     * The index is not range-checked; any value outside 0 to 5 falls to the default branch.
     */
    public StateEventAction(final SupportView supportView, final int index) {
        this.index = index;
        this.supportView = supportView;
    }

    @Override
    public final Object invoke() {
        // Mapping: 0 Refreshed, 1 Closed, 2 Dismissed, 3 Retried, 4 Loaded, 5 Expanded, anything
        // else Opened. For example, index 7 sends Opened.
        switch(index) {
            case 0: {
                final SupportView supportView = this.supportView;
                // Fails with an exception naming this$0 if the view is null, so no event is sent
                // in that case.
                Intrinsics.checkNotNullParameter(supportView, "this$0");
                final SupportEvent.Refreshed event = SupportEvent.Refreshed.INSTANCE;
                // Each branch sends a shared singleton event, so repeated invocations deliver the
                // same object every time.
                supportView.presenterHandler.handleEvent(event);
                return Unit.INSTANCE;
            }
            case 1: {
                final SupportView supportView = this.supportView;
                Intrinsics.checkNotNullParameter(supportView, "this$0");
                final SupportEvent.Closed event = SupportEvent.Closed.INSTANCE;
                supportView.presenterHandler.handleEvent(event);
                return Unit.INSTANCE;
            }
            case 2: {
                final SupportView supportView = this.supportView;
                Intrinsics.checkNotNullParameter(supportView, "this$0");
                final SupportEvent.Dismissed event = SupportEvent.Dismissed.INSTANCE;
                supportView.presenterHandler.handleEvent(event);
                return Unit.INSTANCE;
            }
            case 3: {
                final SupportView supportView = this.supportView;
                Intrinsics.checkNotNullParameter(supportView, "this$0");
                final SupportEvent.Retried event = SupportEvent.Retried.INSTANCE;
                supportView.presenterHandler.handleEvent(event);
                return Unit.INSTANCE;
            }
            case 4: {
                final SupportView supportView = this.supportView;
                Intrinsics.checkNotNullParameter(supportView, "this$0");
                final SupportEvent.Loaded event = SupportEvent.Loaded.INSTANCE;
                supportView.presenterHandler.handleEvent(event);
                return Unit.INSTANCE;
            }
            case 5: {
                final SupportView supportView = this.supportView;
                Intrinsics.checkNotNullParameter(supportView, "this$0");
                final SupportEvent.Expanded event = SupportEvent.Expanded.INSTANCE;
                supportView.presenterHandler.handleEvent(event);
                return Unit.INSTANCE;
            }
            // Covers every index other than 0 to 5, negatives included.
            default: {
                final SupportView supportView = this.supportView;
                Intrinsics.checkNotNullParameter(supportView, "this$0");
                final SupportEvent.Opened event = SupportEvent.Opened.INSTANCE;
                supportView.presenterHandler.handleEvent(event);
                return Unit.INSTANCE;
            }
        }
    }
}
