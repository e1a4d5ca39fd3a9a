package app.core;

import com.google.gson.Gson;

public final class GsonFactory extends LambdaBase<Gson> implements NoArgFunction<Gson> {
    public static final GsonFactory INSTANCE = new GsonFactory();

    public GsonFactory() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        // Output keeps null fields, is pretty-printed, and leaves HTML characters unescaped.
        return new Gson2().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create();
    }
}
