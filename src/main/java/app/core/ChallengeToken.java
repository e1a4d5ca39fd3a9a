/*
 * Holds a challenge string and its time-to-live, both parsed from a JSON server response by
 * fromJsonString, the only method in this code that fills them. Parsing needs non-empty
 * "challenge" and "ttl" values. When either one is missing or empty, no token is built and a
 * FirebaseException is thrown instead.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Strings;
import com.google.firebase.FirebaseException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChallengeToken {
    public String challenge;
    public String timeToLive;

    @NonNull
    public String getChallenge() {
        return this.challenge;
    }

    @NonNull
    public String getTimeToLive() {
        return this.timeToLive;
    }

    @NonNull
    public static ChallengeToken fromJsonString(@NonNull String p_JsonString) throws FirebaseException, JSONException {
        // Throws JSONException when the input is not a JSON object.
        JSONObject object = new JSONObject(p_JsonString);
        // optString yields an empty string for a missing key, and emptyToNull turns that into
        // null, so a response with "challenge" but no "ttl" ends in the FirebaseException below.
        // The ttl is kept as text and is not parsed as a number.
        String storeResult = Strings.emptyToNull(object.optString("challenge"));
        String storeResult2 = Strings.emptyToNull(object.optString("ttl"));
        if (storeResult == null || storeResult2 == null) {
            throw new FirebaseException("Unexpected server response.");
        }
        ChallengeToken result = new ChallengeToken();
        Preconditions.checkNotNull(storeResult);
        Preconditions.checkNotNull(storeResult2);
        result.challenge = storeResult;
        result.timeToLive = storeResult2;
        return result;
    }
}
