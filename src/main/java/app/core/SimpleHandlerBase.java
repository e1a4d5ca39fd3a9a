/*
 * Non-final subclass of SimpleHandler with no members of its own.
 */
package app.core;

public class SimpleHandlerBase extends SimpleHandler {
}
