/*
 * Router for a TopUpPresenter interactor that opens outside activities for payment: a call or a
 * dialer filled with a USSD code, or a viewer for an online payment URL. It passes an empty list
 * to ComposeRouter, so it has no child routes of its own. Each entry point rejects a null argument
 * before building its Intent.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class PaymentRouter extends ComposeRouter<PaymentRouter, TopUpPresenter> {
    public static final int $stable = 0;

    public PaymentRouter(ComponentBase<? super TopUpPresenter, ?> component, TopUpPresenter interactor, ComposableRegistry composableHolders) {
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
    }

    @SuppressLint({"MissingPermission"})
    public final void callUssdDirect(String ussd) {
        Intrinsics.checkNotNullParameter(ussd, "ussd");
        // ACTION_CALL places the call at once and needs the call permission, whose lint check the
        // annotation suppresses; callUssdIndirect uses ACTION_DIAL, which only opens the dialer
        // for the user to confirm.
        startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + ussd)));
    }

    public final void callUssdIndirect(String ussd) {
        Intrinsics.checkNotNullParameter(ussd, "ussd");
        startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + ussd)));
    }

    public final void showOnlinePaymentIPG(String paymentUrl) {
        Intrinsics.checkNotNullParameter(paymentUrl, "paymentUrl");
        // The URL is parsed as given, so its scheme decides which app handles the intent.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(paymentUrl)));
    }
}
