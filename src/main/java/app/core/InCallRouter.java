package app.core;

import android.content.Intent;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

/** Router of the in-call unit; besides the permission calls of its base it opens the phone dialer. */
public final class InCallRouter extends ComposeRouter<InCallRouter, InCallPresenter> {
    public InCallRouter(ComponentBase<? super InCallPresenter, ?> component, InCallPresenter interactor, ComposableRegistry composableHolders) {
        super(component, interactor, "InCallRouter", composableHolders, kotlin.collections.CollectionsKt.emptyList());
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
    }

    /** Opens the dialer with the number filled in; a null number does nothing. */
    public final void openDial(String number) {
        if (number != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:".concat(number)));
            startActivity(intent);
        }
    }
}
