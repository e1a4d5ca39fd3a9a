package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tag of the driver API v2 services (key baseApi, NetworkConfig.URL_BASE_API). Kept at runtime so the network module reads the base URL (and the header set) from it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
@BaseUrl(baseUrl = "https://api.rides.example/v2/driver")
public @interface RideHistoryApiTag {
}
