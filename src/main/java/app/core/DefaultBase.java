/*
 * Concrete subclass of CountingBase that declares no members of its own.
 */
package app.core;

public class DefaultBase extends CountingBase {}
