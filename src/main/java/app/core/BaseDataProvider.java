package app.core;

/**
 * Base of the data providers that units get injected into their interactors.
 */
public abstract class BaseDataProvider {
}
