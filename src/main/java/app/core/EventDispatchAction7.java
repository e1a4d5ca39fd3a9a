/*
 * Callback object that, when invoked, sends one fixed CallTypePickerEvent to its owner's
 * presenterHandler and returns Unit. The actionId given at construction picks the event, so one
 * class serves four actions and the caller must pass the id that matches the event it means.
 */
package app.core;

import kotlin.Unit;

public final class EventDispatchAction7 implements Function0 {
    public final int actionId;
    public final CallTypePickerComposable owner;

    public EventDispatchAction7(CallTypePickerComposable callTypePickerComposable, int i) {
        this.actionId = i;
        this.owner = callTypePickerComposable;
    }

    @Override
    public final Object invoke() {
        // Ids do not follow event order: 0 sends First, 1 Third, 2 Second, and every other value,
        // including 3 and negatives, sends Fourth.
        switch (this.actionId) {
            case 0: {
                CallTypePickerComposable owner = this.owner;
                // Fails with an exception before any event is sent if owner is null.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.presenterHandler.handleEvent(CallTypePickerEvent.First.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                CallTypePickerComposable owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.presenterHandler.handleEvent(CallTypePickerEvent.Third.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                CallTypePickerComposable owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.presenterHandler.handleEvent(CallTypePickerEvent.Second.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                CallTypePickerComposable owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.presenterHandler.handleEvent(CallTypePickerEvent.Fourth.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
