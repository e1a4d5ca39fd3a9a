/*
 * Contract for writing a value into a context object, where writing may fail with IOException.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface Encoder2<TValue, TContext> {
    void encode(@NonNull TValue value, @NonNull TContext context) throws IOException;
}
