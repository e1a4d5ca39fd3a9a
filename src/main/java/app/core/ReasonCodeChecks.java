/*
 * Classifies reason codes; only isError reads the code, treating 128 and above as errors, while
 * the other checks return fixed answers.
 */
package app.core;

public final class ReasonCodeChecks {
    public static boolean isSuccessful(ErrorCode reasonCode) {
        return false;
    }

    public static boolean isAccepted(ErrorCode reasonCode) {
        return true;
    }

    public static boolean isIgnored(ErrorCode reasonCode) {
        return false;
    }

    public static boolean isError(ErrorCode reasonCode) {
        return reasonCode.getCode() >= 128;
    }
}
