package app.core;

import org.json.JSONObject;

/**
 * {@code JsonInvoker} is an interface whose implementation
 * executes a {@link JsonRequest} and returns the result as JSON.
 *
 */
public interface JsonInvoker {

    /**
     * Executes a {@link JsonRequest}.
     *<p>
     * @param mainRequest {@link JsonRequest} to be executed.
     *
     * @return the result as a {@link JSONObject}.
     */
    JSONObject invoke(JsonRequest mainRequest, boolean throwExc);

}
