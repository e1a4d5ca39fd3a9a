/*
 * Zero-argument callback that hides the software keyboard when a controller was available, then
 * sends PriceEvent.Success to the given view's presenter handler.
 */
package app.core;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KeyboardHideAction extends Lambda implements Function0 {
            public final SoftwareKeyboardController controller;
            public final CashAdjustmentView view;

            public KeyboardHideAction(SoftwareKeyboardController controller, CashAdjustmentView view) {
                super(0);
                this.controller = controller;
                this.view = view;
            }

            @Override
            public Object invoke() {
                invokeAction();
               return kotlin.Unit.INSTANCE;
            }

            public final void invokeAction() {
    final SoftwareKeyboardController it = controller;
    // The controller comes from a composition local and may be null. The event is sent either way.
    if (it != null) {
        it.hide();
    }
    view.presenterHandler.handleEvent(PriceEvent.Success.INSTANCE);
}
        }
