package app.core;

// A callback interface that receives data.
public interface DataListener<T> {
    // Callback invoked when new data arrives.
    void onData(T data);
}
