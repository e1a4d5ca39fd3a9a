/*
 * Base for auth request bodies. Each instance starts with the map from NetworkHeaders' secure
 * device id header, and subclasses supply the body getter and the client id, client secret and
 * grant type setters.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.HashMap;

/*
  abstract class for auth request bodies
 */
@StabilityInferred(parameters = 0)
public abstract class BaseAuthBody{

    public static final int $stable = 8;

    /**
     * Filled once per instance at construction; the setter below can replace the whole map later.
     */
    public HashMap<String, String> bodyHashMap = NetworkHeaders.Companion.getSecureDeviceIdHeader();

    public final HashMap<String, String> getBodyHashMap$auth_ProdRelease() {
        return this.bodyHashMap;
    }

    public final void setBodyHashMap$auth_ProdRelease(HashMap<String, String> bodyHashMap) {
        this.bodyHashMap = bodyHashMap;
    }

    public abstract HashMap<String, String> getBody$auth_ProdRelease();

    public abstract void setClientId$auth_ProdRelease();

    public abstract void setClientSecret$auth_ProdRelease();

    public abstract void setGrantType$auth_ProdRelease();
}
