/*
 * Supplies the text of an empty JSON object, built fresh on each call.
 */
package app.core;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public final class EmptyJsonProvider {

    @NonNull
    public String toJsonString() {
        return new JSONObject().toString();
    }
}
