/*
 * Zero-argument callback that sends one profile screen event to the owner's view model, chosen by
 * switchIndex: 0 sends Secondary, 1 sends Primary, and any other value sends Tertiary. It always
 * returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class ScreenEventAction3 implements Function0 {
    public final int switchIndex;
    public final ProfileComposeView owner;

    public ScreenEventAction3(ProfileComposeView profileComposeView, int i) {
        this.switchIndex = i;
        this.owner = profileComposeView;
    }

    @Override
    public final Object invoke() {
        // The index is fixed at construction, so one instance always dispatches the same event.
        switch (this.switchIndex) {
            case 0: {
                ProfileComposeView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.viewModel.handleEvent(ScreenEvent.Secondary.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ProfileComposeView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.viewModel.handleEvent(ScreenEvent.Primary.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ProfileComposeView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The default branch covers every index other than 0 and 1, including negative
                // ones.
                owner.viewModel.handleEvent(ScreenEvent.Tertiary.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
