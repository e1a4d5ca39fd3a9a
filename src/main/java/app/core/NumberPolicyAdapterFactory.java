package app.core;

import com.google.gson.Gson;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Hands out an ObjectTypeAdapter, reading numbers with the given strategy, for the declared type
 * Object only; every other type is left to the other factories (null).
 */
public final class NumberPolicyAdapterFactory implements TypeAdapterFactory {
    public final ToNumberStrategy numberStrategy;

    public NumberPolicyAdapterFactory(ToNumberStrategy numberStrategy) {
        this.numberStrategy = numberStrategy;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() == Object.class) {
            return (TypeAdapter<T>) new ObjectTypeAdapter(gson, numberStrategy);
        }
        return null;
    }
}
