package app.core;

import java.io.Serializable;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Query parameters the web view adds to the URL it opens (WebViewLauncher.Builder.queryParamOptions);
 * kept in insertion order, a repeated key replaces the earlier value.
 */
public final class QueryParams implements Serializable {

    public final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public final LinkedHashMap<String, String> getParams() {
        return params;
    }

    public final QueryParams addParam(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        params.put(key, value);
        return this;
    }
}
