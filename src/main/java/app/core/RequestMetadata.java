/*
 * AutoValue value type holding a user agent and a list of used dates; create is its factory and
 * returns a RequestMetadataImpl.
 */
package app.core;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class RequestMetadata {
    public static RequestMetadata create(String userAgent, List<String> usedDates) {
        return new RequestMetadataImpl(userAgent, usedDates);
    }

    public abstract List<String> getUsedDates();

    public abstract String getUserAgent();
}
