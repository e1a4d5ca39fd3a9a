/*
 * Setters for release, environment, SDK and tag metadata applied to a Sentry event.
 */
package app.core;

import java.util.Map;

public interface SentryEventConfigurer {
    void setDist(String dist);

    void setEnvironment(String environment);

    void setProguardUuid(String uuid);

    void setRelease(String release);

    void setSdkVersion(io.sentry.protocol.SdkVersion sdkVersion);

    void setTags(Map<String, String> tags);
}
