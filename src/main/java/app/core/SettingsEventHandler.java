/*
 * One callback class that serves two settings events, chosen by the branch passed to the
 * constructor. Branch 0 casts its argument to NightModeEnum and sends NightModeChanged to the
 * owner's view model; any other branch casts it to Integer and sends LocaleChanged. The argument
 * must match the branch, so an Integer passed under branch 0 fails the cast. Both paths return
 * Unit.
 */
package app.core;

import cab.snapp.driver.settings.publics.NightModeEnum;

import kotlin.Unit;

public final class SettingsEventHandler implements Function1 {
    public final int branch;
    public final SettingsView owner;

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0: {
                NightModeEnum it = (NightModeEnum) obj;
                SettingsView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(it, "nightMode");
                owner.viewModel.handleEvent(new SettingsAction.NightModeChanged(it));
                return Unit.INSTANCE;
            }
            default: {
                int intValue = (Integer) obj;
                SettingsView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.viewModel.handleEvent(new SettingsAction.LocaleChanged(intValue));
                return Unit.INSTANCE;
            }
        }
    }

    public SettingsEventHandler(SettingsView view, int branch) {
        this.branch = branch;
        this.owner = view;
    }
}
