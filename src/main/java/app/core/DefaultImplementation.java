/*
 * A concrete subclass of BaseImplementation that adds nothing and inherits all its behavior.
 */
package app.core;

public class DefaultImplementation extends BaseImplementation {}
