/*
 * Router for the message detail screen. It attaches and detaches one full-screen image child, and
 * it opens links in a browser with a locale header. The imageTag field tracks the attached image
 * child between the attach and detach calls.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class MessageComponent
        extends ComposeRouter<MessageComponent, MessageDetailInteractor> {

    public static final int $stable = 8;

    private final LocaleProvider networkLocaleProvider;
    private final FullScreenImageBuilder fullScreenImageBuilder;

    private String imageTag;

    public MessageComponent(
            final ComponentBase<? super MessageDetailInteractor, ?> component,
            final MessageDetailInteractor interactor,
            final ComposableRegistry composableHolders,
            final LocaleProvider networkLocaleProvider,
            final FullScreenImageBuilder fullScreenImageBuilder
    ) {
        super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
        this.networkLocaleProvider = networkLocaleProvider;
        this.fullScreenImageBuilder = fullScreenImageBuilder;
    }

    public void attachFullScreenImage() {
        // Builds a new child only when no child is attached under the remembered tag, so repeated
        // calls do not stack images.
        if (!containsChild(imageTag)) {
            ComposeRouter fullScreenImageComponent = fullScreenImageBuilder.build();
            // If the builder returns null, the tag is cleared and nothing is attached.
            imageTag = fullScreenImageComponent == null ? null : fullScreenImageComponent.getTag();
            if (fullScreenImageComponent != null) {
                attachChild(fullScreenImageComponent, "MESSAGE_FULL_SCREEN_CONTAINER");
            }
        }
    }

    public void detachFullScreenImage() {
        final String currentTag = imageTag;

        if (currentTag != null) {
            detachChild(currentTag);
            // The tag is cleared so the next attach builds a fresh child.
            imageTag = null;
        }
    }

    public void openBrowser(final String uri) {
        final Intent openWebPage = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));

        final Bundle businessExtras = new Bundle();
        final String language = networkLocaleProvider.provide();
        businessExtras.putString("locale", language);
        // Browser.EXTRA_HEADERS takes a Bundle of extra HTTP headers; here it carries a "locale"
        // header whose value comes from the locale provider.
        openWebPage.putExtra(Browser.EXTRA_HEADERS, businessExtras);
        startActivity(openWebPage);
    }
}
