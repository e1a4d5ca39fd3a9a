/*
 * Routes the call type picker screen and can open the phone dialer prefilled with a given number.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class DialRouter extends ComposeRouter<DialRouter, CallTypePickerInteractor> {
    public static final int $stable = 0;

    public DialRouter(ComponentBase<? super CallTypePickerInteractor, ?> component, CallTypePickerInteractor interactor, ComposableRegistry composableHolders) {
        // Passes an empty list as the last super argument. The parameter checks come after super
        // because Java requires the super call to be first.
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
    }

    /**
     * Builds a DIAL intent whose data is "tel:" followed by the number, so "123" becomes
     * "tel:123". A null number does nothing. The DIAL action only shows the number in the dialer
     * and does not place the call.
     */
    public final void openDial(String number) {
        if (number != null) {
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:".concat(number)));
            startActivity(intent);
        }
    }
}
