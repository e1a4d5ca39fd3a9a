package app.core;

import androidx.annotation.Nullable;

/**
 * An object that can tell whether another object is equivalent to it.
 */
public interface Equivalent {
    /**
     * Determine whether the given parameter object is equivalent to this object.
     *
     * @param object the object to be tested for equivalence with this objects.
     * @return {@code true} if the objects are equivalent, {@code false} if they are not.
     */
    boolean isEquivalentTo(@Nullable Object object);
}
