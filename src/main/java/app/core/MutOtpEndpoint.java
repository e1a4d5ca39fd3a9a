package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tag of the mutable-OTP auth service (key mutotp, NetworkConfig.URL_MUTABLE_OTP). Kept at runtime so the network module reads the base URL (and the header set) from it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
@BaseUrl(baseUrl = "https://oauth-driver.rides.example/v3/mutotp")
public @interface MutOtpEndpoint {
}
