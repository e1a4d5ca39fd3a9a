/*
 * Callback that, when invoked, sends one of two settings actions to the owning screen's view
 * model; the kind fixed at construction picks which one.
 */
package app.core;

import kotlin.Unit;

public final class EventHandlerAction implements Function0 {
    public final int kind;
    public final SettingsScreen owner;

    public EventHandlerAction(SettingsScreen settingsScreen, int kind) {
        this.kind = kind;
        this.owner = settingsScreen;
    }

    public final Object invoke() {
        // Kind 0 sends Refresh, and every other value, not only 1, sends Reset; both paths return
        // Unit because the function interface expects a result.
        switch (this.kind) {
            case 0:
                SettingsScreen settingsScreen = this.owner;
                Intrinsics.checkNotNullParameter(settingsScreen, "this$0");
                settingsScreen.viewModel.handleEvent(SettingsAction.Refresh.INSTANCE);
                return Unit.INSTANCE;
            default:
                SettingsScreen screen = this.owner;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.viewModel.handleEvent(SettingsAction.Reset.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
