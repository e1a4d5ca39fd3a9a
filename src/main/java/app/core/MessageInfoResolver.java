/*
 * Contract for asking whether a class is supported and for getting its MessageSchemaInfo.
 */
package app.core;

public interface MessageInfoResolver {
    boolean isSupported(Class<?> kClass);

    MessageSchemaInfo messageInfoFor(Class<?> kClass);
}
