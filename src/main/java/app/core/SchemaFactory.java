/*
 * Creates the protobuf Schema for the given message class.
 */
package app.core;

public interface SchemaFactory {
    <T> com.google.protobuf.Schema<T> createSchema(Class<T> messageClass);
}
