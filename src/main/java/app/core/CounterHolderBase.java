package app.core;

/** Padding base of CounterHolder (keeps the counter off the object header cache line); no members. */
public abstract class CounterHolderBase {
}
