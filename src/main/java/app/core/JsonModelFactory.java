/*
 * Contract for building a JsonModel from one JSONObject with a ParseContext, allowed to fail with
 * JSONException.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonModelFactory {

    public abstract JsonModel buildFromJson(ParseContext json, JSONObject jObj) throws JSONException;
}
