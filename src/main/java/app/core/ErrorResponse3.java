/*
 * Parses an error payload whose top-level "error" value is itself JSON, reading its code and
 * message into a new ErrorResponse3.
 */
package app.core;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorResponse3 {

    public String errorMessage;

    public int errorCode;

    @NonNull
    public static ErrorResponse3 fromJsonString(@NonNull String str) throws JSONException {
        // optString returns the "error" value as text, which is parsed again as a separate
        // JSONObject; text that is not a JSON object throws JSONException.
        String errorJson = new JSONObject(str).optString("error");
        JSONObject jSONObject = new JSONObject(errorJson);
        // optInt and optString fall back to defaults when code or message is absent, so missing
        // fields do not throw.
        int code = jSONObject.optInt("code");
        String message = jSONObject.optString("message");
        ErrorResponse3 errorResponse3 = new ErrorResponse3();
        errorResponse3.errorCode = code;
        errorResponse3.errorMessage = message;
        return errorResponse3;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    @NonNull
    public String getErrorMessage() {
        return this.errorMessage;
    }
}
