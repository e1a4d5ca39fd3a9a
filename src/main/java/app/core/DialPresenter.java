/*
 * Router for a Compose screen whose one action opens the phone dialer. openDial builds a DIAL
 * intent with a tel: URI and starts it, which only prefills the number rather than placing the
 * call.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class DialPresenter extends ComposeRouter<DialPresenter, NextRidePresenter> {
    public static final int $stable = 0;

    public DialPresenter(ComponentBase<? super NextRidePresenter, ?> componentBase, NextRidePresenter interactor, ComposableRegistry composableHolders) {
        // No child builders: the router starts with an empty list.
        super(componentBase, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
        // These checks run after super has already received the arguments, because Java requires
        // the super call to come first.
        Intrinsics.checkNotNullParameter(componentBase, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
    }

    public final void openDial(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intent intent = new Intent("android.intent.action.DIAL");
        // The number is concatenated without encoding, so "123" becomes tel:123.
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }
}
