/*
 * Supplies settings for opening internal web links: a DeepLinkConfig naming the back and
 * open-in-browser schemes, and QueryParams carrying the user's token. Both are built fresh on each
 * call through the static Companion.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class InternalUrls {
    public static final int $stable = 0;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DeepLinkConfig getInternalUrlOptions() {
            return new DeepLinkConfig().backUrlScheme("snpdriverback://").openInBrowserScheme("openinbrowser://");
        }

        public final QueryParams queryParamOptions(String userToken) {
            // A null token fails here with an exception naming userToken.
            Intrinsics.checkNotNullParameter(userToken, "userToken");
            return new QueryParams().addParam("token", userToken);
        }

        private Companion() {
        }
    }
}
