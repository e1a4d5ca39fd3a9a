/*
 * Value object wrapping a non-null encoding name, with equality, hash and string form all based on
 * that name.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Encoding {
    public final String name;

    public Encoding(final @NonNull String name) {
        // The annotation is not enforced at run time, so this explicit check rejects null with a
        // NullPointerException.
        if (name != null) this.name = name;
        else throw new NullPointerException("name is null");
    }

    public static Encoding of(final @NonNull String name) {
        return new Encoding(name);
    }

    @Override
    public boolean equals(final @Nullable Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof Encoding)) return false;

        final Encoding other = (Encoding) obj;
        // Compared with String.equals, so case matters: "gzip" and "GZIP" are different encodings.
        return this.name.equals(other.name);
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return 1000003 ^ this.name.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
