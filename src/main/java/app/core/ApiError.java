/*
 * Immutable error record: an index handed to IndexedBase, a message, and an optional numeric code.
 * hasCode tells whether the code was given, because code is otherwise 0.
 */
package app.core;

public final class ApiError extends IndexedBase {
    public final String message;

    public final boolean hasCode;

    public final int code;

    public ApiError(final int index, final String message) {
        super(index);
        this.hasCode = false;
        this.code = 0;
        this.message = message;
    }

    public ApiError(final int index, final String message, final int code) {
        super(index);
        this.hasCode = true;
        this.code = code;
        this.message = message;
    }
}
