package app.core;

public final class Preconditions6 {
    /**
     * error checking for required value
     *
     * @param reference reference instance to check its nullity
     * @param error message which should be delivered with exception incase of null
     * @return the reference itself in case everything was fine
     */
    public static Object checkNotNull(Object reference, Object error) {
        if (reference == null) {
            // The error object is cast to String, so a non-String message throws
            // ClassCastException instead.
            throw new NullPointerException((String) error);
        }
        return reference;
    }
}
