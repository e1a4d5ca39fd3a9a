/*
 * Holds a user agent and a list of used dates, rejects null for either, and compares and hashes by
 * both fields against any RequestMetadata.
 */
package app.core;

import java.util.List;

/**
 * The value class behind RequestMetadata (what AutoValue generates for it): the user agent and
 * the used dates, with value equality.
 */
final class RequestMetadataImpl extends RequestMetadata {
    private final String userAgent;
    private final List<String> usedDates;

    /**
     * Failing fast here with a NullPointerException that names the field lets equals, hashCode and
     * toString use both fields without null checks.
     */
    RequestMetadataImpl(String userAgent, List<String> usedDates) {
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }
        if (usedDates == null) {
            throw new NullPointerException("Null usedDates");
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public List<String> getUsedDates() {
        return usedDates;
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public String toString() {
        return "RequestMetadata{userAgent=" + userAgent + ", usedDates=" + usedDates + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RequestMetadata)) {
            return false;
        }
        RequestMetadata other = (RequestMetadata) o;
        // Compares through the other object's getters, so any RequestMetadata with an equal string
        // and an equal list matches, not only this class.
        return userAgent.equals(other.getUserAgent()) && usedDates.equals(other.getUsedDates());
    }

    @Override
    public int hashCode() {
        // Int overflow wraps silently and the result still mixes both fields.
        return (userAgent.hashCode() * 1000003) ^ usedDates.hashCode();
    }
}
