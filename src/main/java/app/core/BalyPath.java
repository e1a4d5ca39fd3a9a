/*
 * Wraps a single String in the Kotlin inline-class style: the instance methods forward to static
 * *_impl helpers that take the raw string, so callers can work with either the boxed object or the
 * bare String.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;
public final class BalyPath {
    public final String value;

    public BalyPath(String str) {
        this.value = str;
    }

    public final String unbox_impl() {
        return this.value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    /**
     * Only checks that the argument is non-null and returns it unchanged; box_impl is what builds
     * the wrapper object.
     */
    public static String constructor_impl(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        return str;
    }

    public static final BalyPath box_impl(String value2) {
        return new BalyPath(value2);
    }

    /**
     * Equal only to another BalyPath holding an equal string; a bare String with the same text
     * compares false.
     */
    public static boolean equals_impl(String $this, Object obj) {
        if (!(obj instanceof BalyPath)) {
            return false;
        }
        return Intrinsics.areEqual($this, ((BalyPath) obj).unbox_impl());
    }

    /**
     * Compares two raw strings null-safely without boxing either of them.
     */
    public static final boolean equals_impl0(String p1, String p2) {
        return Intrinsics.areEqual(p1, p2);
    }

    public static int hashCode_impl(String $this) {
        return $this.hashCode();
    }

    public static String toString_impl(String $this) {
        // For example, the value "a/b" renders as BalyPath(value=a/b).
        return "BalyPath(value=" + $this + ")";
    }
}
