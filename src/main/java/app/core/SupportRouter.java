/*
 * Routes the support screen: it attaches and detaches a support chat child router, and starts
 * activities for a browser link, a dialer and a deep link. The chat child's tag is kept in
 * supportMessageTag so detachSupportChat can find it; detach does nothing unless attach or
 * setSupportMessageTag has set a tag first.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SupportRouter extends ComposeRouter<SupportRouter, BanningPresenter> {

    public static final int $stable = 8;

    public final SupportMessageBuilder supportMessageBuilder;

    public String supportMessageTag;

    public SupportRouter(
            ComponentBase<? super BanningPresenter, ?> component,
            BanningPresenter interactor,
            ComposableRegistry composableHolders,
            SupportMessageBuilder supportMessageBuilder
    ) {
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
        Intrinsics.checkNotNullParameter(supportMessageBuilder, "supportMessageBuilder");
        this.supportMessageBuilder = supportMessageBuilder;
    }

    public final void attachSupportChat() {
        ComposeRouter router = this.supportMessageBuilder.buildRouter();
        // Calling attach twice replaces the stored tag, so detach then removes only the latest
        // child.
        this.supportMessageTag = router.getTag();
        attachChild(router, "SUPPORT_MESSAGE_CHAT_CONTAINER");
    }

    public final void detachSupportChat() {
        String tag = this.supportMessageTag;
        if (tag != null) {
            detachChild(tag);
            // Clearing the tag after detaching makes a second detach call a no-op.
            this.supportMessageTag = null;
        }
    }

    public final String getSupportMessageTag() {
        return this.supportMessageTag;
    }

    public final void openBrowser(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception ignored) {
            // Failures to open the browser are ignored.
        }
    }

    public final void openDial(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intent intent = new Intent("android.intent.action.DIAL");
        // phoneNumber is parsed as given, with no scheme added.
        intent.setData(Uri.parse(phoneNumber));
        // Unlike openBrowser, there is no try/catch here, so any exception from startActivity
        // reaches the caller.
        startActivity(intent);
    }

    public final void openInAppUnits(String deepLink) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deepLink));
        // setFlags replaces any flags already on the intent with this fixed value rather than
        // adding to them.
        intent.setFlags(268500992);
        startActivity(intent);
    }

    public final void setSupportMessageTag(String tag) {
        this.supportMessageTag = tag;
    }
}
