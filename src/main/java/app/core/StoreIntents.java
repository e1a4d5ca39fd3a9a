/*
 * Builds an ACTION_VIEW intent for the given URL, limited to the given package so that only that
 * app resolves it; both arguments must be non-null.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;

public final class StoreIntents {
    public final static Intent buildStoreIntent(String updateURL, String storePackageName) {
        Intrinsics.checkNotNullParameter(updateURL, "updateURL");
        Intrinsics.checkNotNullParameter(storePackageName, "storePackageName");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(updateURL));
        intent.setPackage(storePackageName);
        return intent;
    }
}
