package app.core;

import com.google.gson.Gson;

/**
 * Network pieces a unit reads from a parent component: the service builder and the app's Gson.
 */
public interface NetworkDependencies {
    ServiceBuilder networkServiceBuilder();

    Gson getGson();
}
