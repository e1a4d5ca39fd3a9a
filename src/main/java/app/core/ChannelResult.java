/*
 * Wraps the outcome of a channel operation in one holder object: a plain value means success, the
 * shared FAILURE instance means a failed attempt, and a Closed instance means a closed channel
 * with an optional cause. The static *_impl methods take the raw holder rather than an instance.
 * Callers can therefore work on bare holders and wrap one with box_impl only when an object is
 * needed. The instance methods forward to them with their own holder. The Companion builds bare
 * holders for the three cases, and because Closed extends Failed, every failure check also matches
 * closed results.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChannelResult<T> {

    /**
     * Represents an unsuccessful channel result.
     */
    public static final Failed FAILURE = new Failed();

    /**
     * The internal holder of the underlying result, which is either [Failed], [Closed] or a successfully retrieved
     * value.
     * */
    public final Object holder;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public ChannelResult(Object holder) {
        this.holder = holder;
    }

    /**
     * Each call allocates a new wrapper, so two boxes of one holder are equal by equals but not
     * identical.
     */
    public static final ChannelResult box_impl(Object holder) {
        return new ChannelResult<>(holder);
    }

    /**
     * Returns the holder unchanged with no checks, so the holder alone decides success or failure.
     */
    public static <T> Object constructor_impl(Object holder) {
        return holder;
    }

    /**
     * Equal only to another ChannelResult whose holder matches by null-safe equality; comparing
     * against a bare holder gives false.
     */
    public static boolean equals_impl(Object holder, Object other) {
        if (!(other instanceof ChannelResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(holder, ((ChannelResult) other).unbox_impl())) {
            return false;
        }
        return true;
    }

    public static final boolean equals_impl0(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Yields the cause only for a Closed holder; a plain Failed, a Closed without a cause and any
     * success all give null.
     */
    public static final Throwable exceptionOrNull_impl(Object holder) {
        Closed closed = holder instanceof Closed ? (Closed) holder : null;
        return closed != null ? closed.cause : null;
    }

    public static void getHolder$annotations() {
    }

    /**
     * Closed is a Failed, so closed results also give null, and a successful null value reads the
     * same as a failure here.
     */
    public static final Object getOrNull_impl(Object holder) {
        return holder instanceof Failed ? null : holder;
    }

    /**
     * A success returns its value. A Closed with a cause rethrows that cause as is, even if it is
     * checked. Any other failure, Closed(null) included, ends in IllegalStateException naming the
     * holder, for example "...: Closed(null)".
     */
    public static final Object getOrThrow_impl(Object holder) {
        if (!(holder instanceof Failed)) {
            return holder;
        }
        if (holder instanceof Closed) {
            Throwable cause = ((Closed) holder).cause;
            if (cause != null) {
                throw ChannelResult.<RuntimeException>sneakyThrow(cause);
            }
        }
        throw new IllegalStateException(("Trying to call 'getOrThrow' on a failed channel result: " + holder).toString());
    }

    public static int hashCode_impl(Object holder) {
        return holder == null ? 0 : holder.hashCode();
    }

    /**
     * Returns `true` if this instance represents a closed channel.
     * */
    public static final boolean isClosed_impl(Object holder) {
        return holder instanceof Closed;
    }

    /**
     * True for FAILURE and for every Closed, since Closed extends Failed.
     */
    public static final boolean isFailure_impl(Object holder) {
        return holder instanceof Failed;
    }

    public static final boolean isSuccess_impl(Object holder) {
        return !(holder instanceof Failed);
    }

    /**
     * Example: a Closed with no cause prints "Closed(null)", and a holder of 5 prints "Value(5)".
     */
    public static String toString_impl(Object holder) {
        return holder instanceof Closed ? ((Closed) holder).toString() : "Value(" + holder + ')';
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(holder, other);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(holder);
    }

    @Override
    public String toString() {
        return toString_impl(holder);
    }

    /**
     * Exposes the raw holder so equals_impl can compare it with another instance's holder.
     */
    public final Object unbox_impl() {
        return holder;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so any Throwable leaves without a throws clause;
        // the RuntimeException return type only lets callers write throw in front of the call.
        throw (E) thrown;
    }

    /**
     * Represents a failed channel result.
     *
     * See subclasses [Closed] for more details.
     * */
    public static class Failed {
        /**
         * Failed keeps identity equality, so distinct Failed instances are never equal to each
         * other.
         */
        @Override
        public String toString() {
            return "Failed";
        }
    }

    /**
     * Represents a failed channel result, which is returned if the channel is closed.
     *
     * If the channel was closed because of an exception, it is represented by a closed instance
     * with this exception in [cause], otherwise, [cause] is `null`.
     * */
    public static final class Closed extends ChannelResult.Failed {

        public final Throwable cause;

        public Closed(Throwable cause) {
            this.cause = cause;
        }

        public String toString() {
            return "Closed(" + this.cause + ')';
        }

        /**
         * equals and hashCode both rest on cause alone, so two Closed results with equal causes,
         * or both with null, are equal and share a hash of the cause or 0.
         */
        public int hashCode() {
            Throwable cause = this.cause;
            return cause != null ? cause.hashCode() : 0;
        }

        public boolean equals(Object other) {
            return other instanceof ChannelResult.Closed && Intrinsics.areEqual(this.cause, ((ChannelResult.Closed) other).cause);
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The value itself becomes the holder; the result is a bare holder, not a boxed
         * ChannelResult.
         */
        public final <E> Object success_JP2dKIU(E value) {
            return ChannelResult.constructor_impl(value);
        }

        /**
         * Every failure built here reuses the single FAILURE instance.
         */
        public final <E> Object failure_PtdJZtk() {
            return ChannelResult.constructor_impl(ChannelResult.FAILURE);
        }

        /**
         * Each call creates a fresh Closed, yet results from separate calls with equal causes
         * still compare equal.
         */
        public final <E> Object closed_JP2dKIU(Throwable cause) {
            return ChannelResult.constructor_impl(new ChannelResult.Closed(cause));
        }

    }
}
