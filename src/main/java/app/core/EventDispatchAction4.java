/*
 * A no-argument callback that sends one of four click events to an EditPhoneNumberScreen's
 * presenterHandler. eventIndex, fixed at construction, chooses the event, so a single class can
 * back four separate click callbacks on the same presenter.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EventDispatchAction4 implements Function0 {
    /**
     * 0 selects PrimaryClick, 1 SecondaryClick and 2 TertiaryClick. Any other value, including a
     * negative one, selects QuaternaryClick.
     */
    public final int eventIndex;
    public final EditPhoneNumberScreen presenter;

    public EventDispatchAction4(EditPhoneNumberScreen presenter, int eventIndex) {
        this.eventIndex = eventIndex;
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch first checks the presenter for null, reporting it under the name "this$0",
        // then dispatches and returns Unit as Function0 requires.
        switch (this.eventIndex) {
            case 0:

                EditPhoneNumberScreen presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.presenterHandler.handleEvent(EditPersonalInfoEvent.PrimaryClick.INSTANCE);
                return Unit.INSTANCE;

            case 1:

                EditPhoneNumberScreen editPhoneNumberScreen2 = this.presenter;
                Intrinsics.checkNotNullParameter(editPhoneNumberScreen2, "this$0");
                editPhoneNumberScreen2.presenterHandler.handleEvent(EditPersonalInfoEvent.SecondaryClick.INSTANCE);
                return Unit.INSTANCE;

            case 2:

                EditPhoneNumberScreen editPhoneNumberScreen3 = this.presenter;
                Intrinsics.checkNotNullParameter(editPhoneNumberScreen3, "this$0");
                editPhoneNumberScreen3.presenterHandler.handleEvent(EditPersonalInfoEvent.TertiaryClick.INSTANCE);
                return Unit.INSTANCE;

            // The default branch catches every index outside 0 to 2, so no index ever goes without
            // an event.
            default:

                EditPhoneNumberScreen editPhoneNumberScreen4 = this.presenter;
                Intrinsics.checkNotNullParameter(editPhoneNumberScreen4, "this$0");
                editPhoneNumberScreen4.presenterHandler.handleEvent(EditPersonalInfoEvent.QuaternaryClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
