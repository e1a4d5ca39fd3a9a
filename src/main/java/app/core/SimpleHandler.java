package app.core;

/** Plain base class of SimpleHandlerBase; it adds no members of its own. */
public class SimpleHandler {
}
