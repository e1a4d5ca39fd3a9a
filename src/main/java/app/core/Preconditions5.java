/*
 * Static guards that throw NullPointerException with the parameter name in the message.
 */
package app.core;

public final class Preconditions5 {
    private Preconditions5() {
    }

    public static void checkNull(String parameterName, Object value) {
        if (value == null) {
            throw new NullPointerException(parameterName + " should not be null");
        }
    }

    /**
     * Blank strings fail as well: "  " throws NullPointerException even though it is not null.
     */
    public static void checkNullOrEmpty(String parameterName, String value) {
        if (isEmpty(value)) {
            throw new NullPointerException(parameterName + " should not be null or empty");
        }
    }

    public static boolean isEmpty(String value) {
        // trim strips leading and trailing characters up to and including space, so
        // whitespace-only input counts as empty.
        return value == null || value.trim().length() == 0;
    }
}
