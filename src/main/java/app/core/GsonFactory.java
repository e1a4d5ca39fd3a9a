/*
 * Zero-argument function that builds a new Gson on each call. That Gson leaves HTML characters
 * unescaped, writes null fields and pretty-prints its output.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonFactory extends Lambda<Gson> implements Function0<Gson> {
    public static final GsonFactory INSTANCE = new GsonFactory();

    public GsonFactory() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return new GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create();
    }
}
