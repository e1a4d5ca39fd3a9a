/*
 * Holds a Play Integrity token and serializes it as a one-key JSON object; for example, token
 * "abc" becomes {"playIntegrityToken":"abc"}.
 */
package app.core;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayIntegrityToken {

    public final String token;

    public PlayIntegrityToken(@NonNull String token) {
        this.token = token;
    }

    @NonNull
    public String toJsonString() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("playIntegrityToken", this.token);
        return jsonObj.toString();
    }
}
