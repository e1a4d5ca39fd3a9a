/*
 * Serializable fluent configuration holding a back-URL scheme, an open-in-browser scheme and a
 * list of supported deeplinks. Each setter returns this so calls can be chained.
 */
package app.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkConfig implements Serializable {
    public String backUrl;
    public final ArrayList<String> deeplinks = new ArrayList<>();
    public String openInBrowser;

    public final DeepLinkConfig backUrlScheme(String scheme) {
        this.backUrl = scheme;
        return this;
    }

    public final String getBackUrlScheme() {
        return this.backUrl;
    }

    public final ArrayList<String> getDeeplinks() {
        // Returns the live list, so a caller that edits it changes this configuration.
        return this.deeplinks;
    }

    public final String getOpenInBrowserScheme() {
        return this.openInBrowser;
    }

    public final DeepLinkConfig openInBrowserScheme(String scheme) {
        this.openInBrowser = scheme;
        return this;
    }

    public final DeepLinkConfig supportedDeeplinks(List<String> deeplinks) {
        Intrinsics.checkNotNullParameter(deeplinks, "deeplinks");
        // The new entries are appended rather than replacing the old ones, so calling this twice
        // keeps both lists, including any duplicates.
        this.deeplinks.addAll(deeplinks);
        return this;
    }
}
