/*
 * Reading always uses the declared delegate. Writing may switch to the adapter for the value's
 * runtime class, and a non-reflective adapter is preferred, with the runtime one winning when both
 * are non-reflective.
 */
package app.core;
import com.google.gson.internal.bind.SerializationDelegatingTypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class DelegatingTypeAdapter<T> extends TypeAdapter<T> {

  public final Gson gson;
  public final TypeAdapter<T> delegate;
  public final Type declaredType;

  public DelegatingTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type declaredType) {
    this.gson = gson;
    this.delegate = delegate;
    this.declaredType = declaredType;
  }

  @Override
  public T read(JsonReader in) throws IOException {
    return delegate.read(in);
  }

  @Override
  public void write(JsonWriter out, T value) throws IOException {
    // The runtime class is used only for a non-null value whose declared type is a plain class or
    // a type variable. For example, a field declared as Object that holds a String is written with
    // the String adapter, while parameterized types keep the declared adapter.
    Type runtimeType = declaredType;
    if (value != null &&
        (declaredType instanceof Class || declaredType instanceof TypeVariable)) {
      runtimeType = value.getClass();
    }
    TypeAdapter<T> adapter = delegate;
    if (runtimeType != declaredType) {
      TypeAdapter<T> runtimeAdapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(runtimeType));
      // A reflective runtime adapter is only used when the declared adapter is reflective too.
      if (runtimeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
        TypeAdapter<T> delegate = adapter;
        // Unwraps chained delegating adapters to reach the one that really serializes. The loop
        // stops if an adapter returns itself, which would otherwise loop forever.
        while (delegate instanceof SerializationDelegatingTypeAdapter) {
          TypeAdapter<T> v = ((SerializationDelegatingTypeAdapter<T>) delegate).getSerializationDelegate();
          if (v == delegate) {
            break;
          }
          delegate = v;
        }
        if (delegate instanceof ReflectiveTypeAdapterFactory.Adapter) {
          adapter = runtimeAdapter;
        }
      } else {
        adapter = runtimeAdapter;
      }
    }
    adapter.write(out, value);
  }
}
