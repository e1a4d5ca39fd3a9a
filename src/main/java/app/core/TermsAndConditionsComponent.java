/*
 * Router that shows a terms child in "webViewContainer" and tracks it by the tag kept in termsTag.
 * Attaching builds and adds the child only while no tag is held, the check asks containsChild
 * about that tag, and detaching removes the child and forgets the tag. openBrowser opens a URL
 * with a VIEW intent and sends the current locale along.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TermsAndConditionsComponent extends ComposeRouter<TermsAndConditionsComponent, AboutUsView> {

    public static final int $stable = 8;
    public final LocaleProvider networkLocaleProvider;
    public final StabilizedBuilder<?> aboutUsTermsBuilder;
    public String termsTag;

    public TermsAndConditionsComponent(
            ComponentBase<? super AboutUsView, ?> component,
            AboutUsView interactor,
            ComposableRegistry composableHolders,
            StabilizedBuilder<?> aboutUsTermsBuilder,
            LocaleProvider networkLocaleProvider) {
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
        Intrinsics.checkNotNullParameter(aboutUsTermsBuilder, "aboutUsTermsBuilder");
        Intrinsics.checkNotNullParameter(networkLocaleProvider, "networkLocaleProvider");
        this.aboutUsTermsBuilder = aboutUsTermsBuilder;
        this.networkLocaleProvider = networkLocaleProvider;
    }

    public final boolean attachTermsAndConditions() {
        boolean attached = false;
        try {
            CharSequence currentTag = termsTag;
            // An empty tag counts as nothing attached. Any non-empty tag returns false without
            // building a second child.
            if (currentTag != null && currentTag.length() != 0) {
                return false;
            }
            ComposeRouter compositionRouter = aboutUsTermsBuilder.build();
            // The tag is stored before attachChild runs. If attaching throws, termsTag stays set,
            // and later attach calls return false until detachTermsAndConditions clears it.
            termsTag = compositionRouter.getTag();
            attachChild(compositionRouter, "webViewContainer");
            attached = true;
        } catch (Exception e) {
            // Attaching failed; report it as not attached
        }
        return attached;
    }

    public final boolean checkTermsAndConditionsIsAttached() {
        return containsChild(termsTag);
    }

    public final void detachTermsAndConditions() {
        String tag = termsTag;
        if (tag != null) {
            detachChild(tag);
        }
        // The tag is cleared even when it was already null, so the next attach builds a fresh
        // child.
        termsTag = null;
    }

    public final void openBrowser(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        Bundle bundle = new Bundle();
        // The locale goes into a Bundle under the browser headers extra, keyed "locale".
        bundle.putString("locale", networkLocaleProvider.provide());
        intent.putExtra("com.android.browser.headers", bundle);
        startActivity(intent);
    }
}
