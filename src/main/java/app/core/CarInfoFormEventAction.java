/*
 * Each instance sends one car info form action. invoke() switches on the code fixed at
 * construction, null-checks the captured screen and hands the matching FormAction singleton to the
 * screen's presenter handler. The mapping is positional: 0 Previous, 1 Reset, 2 Refresh, 3 Save, 4
 * Clear, 5 Dismiss, 6 Submit, 7 Back, 8 Open, 9 Next, 10 Cancel, 11 Close, and anything else
 * Retry.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * One class serves thirteen no-argument callbacks for the car info screen; switching_field picks
 * which form action goes to the screen's presenter handler.
 */
public final class CarInfoFormEventAction implements Function0 {
    /**
     * Fixed at construction, so a given instance always sends the same action.
     */
    public final int switching_field;
    /**
     * The screen whose presenterHandler receives the event. The handler is read from it on each
     * invoke, so the one in place at call time is used.
     */
    public final CarInfoScreen screen;

    /**
     * The parameters come screen first, then code, the reverse of the field order. Any int is
     * accepted here, and a code outside 0 to 11 only shows up later as a Retry.
     */
    public CarInfoFormEventAction(CarInfoScreen carInfoScreen, int i) {
        this.switching_field = i;
        this.screen = carInfoScreen;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 11 each map to one action. Any other value, negatives included, falls through
        // to Retry, so a new code needs its own case ahead of default.
        switch (this.switching_field) {
            // For example, an instance built with code 0 sends FormAction.Previous every time it
            // is invoked.
            case 0:
                {
                    CarInfoScreen screen = this.screen;
                    // A null captured screen throws here, before any event reaches the presenter
                    // handler.
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    screen.presenterHandler.handleEvent(FormAction.Previous.INSTANCE);
                    // The Function0 contract needs a return value, so every branch returns Unit.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CarInfoScreen screen = this.screen;
                    // Each branch repeats the null check, so a null screen fails in the same way
                    // whatever the code.
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    screen.presenterHandler.handleEvent(FormAction.Reset.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    CarInfoScreen screen = this.screen;
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    screen.presenterHandler.handleEvent(FormAction.Refresh.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    CarInfoScreen screen = this.screen;
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    // Save (3) and Submit (6) are separate codes, so a caller that passes one for
                    // the other sends the wrong action without any error.
                    screen.presenterHandler.handleEvent(FormAction.Save.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    CarInfoScreen screen = this.screen;
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    screen.presenterHandler.handleEvent(FormAction.Clear.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    CarInfoScreen screen = this.screen;
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    screen.presenterHandler.handleEvent(FormAction.Dismiss.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    CarInfoScreen screen = this.screen;
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    screen.presenterHandler.handleEvent(FormAction.Submit.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    CarInfoScreen screen = this.screen;
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    screen.presenterHandler.handleEvent(FormAction.Back.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    CarInfoScreen screen = this.screen;
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    screen.presenterHandler.handleEvent(FormAction.Open.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    CarInfoScreen screen = this.screen;
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    // Next is 9 while Previous is 0, so the two navigation actions do not sit next
                    // to each other. Callers must use the exact numbers.
                    screen.presenterHandler.handleEvent(FormAction.Next.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    CarInfoScreen screen = this.screen;
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    screen.presenterHandler.handleEvent(FormAction.Cancel.INSTANCE);
                    // Cancel (10) and Close (11) are distinct actions, as are Dismiss (5) and Back
                    // (7). Which one a callback sends depends only on its code.
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    CarInfoScreen screen = this.screen;
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    screen.presenterHandler.handleEvent(FormAction.Close.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Retry is the only action without its own case, so sending it needs some code outside
            // 0 to 11. For example, 12 or -1 both end up here.
            default:
                {
                    CarInfoScreen screen = this.screen;
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    screen.presenterHandler.handleEvent(FormAction.Retry.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
