package app.core;

/** Plain base class of IteratorUtilsKt; it adds no members of its own. */
public class IteratorUtilsBase {
}
